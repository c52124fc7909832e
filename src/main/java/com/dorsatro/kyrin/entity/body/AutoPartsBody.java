/*
 * Request body for a parts inquiry. It carries the vehicle name, the contact's real name and
 * mobile number, the selected quality ids, an invoice flag and one entry for each requested part.
 * Each PartsListBean carries an id, a part name, a remark and picture urls. Its id, name and
 * message can be read back, while picList can only be written.
 */
package com.dorsatro.kyrin.entity.body;

import java.io.Serializable;
import java.util.List;

/**
 * 配件询价
 */
public class AutoPartsBody implements Serializable {

    private String seekName; //车型
    private String realName;
    private String mobile;
    private String qualityType; //品质 ids, e.g. "1,4"
    /**
     * This flag is an int rather than a boolean, and it is stored exactly as given.
     */
    private int needInvoice;
    private List<PartsListBean> partsList;

    public void setSeekName(String seekName) {
        this.seekName = seekName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setQualityType(String qualityType) {
        this.qualityType = qualityType;
    }

    public void setNeedInvoice(int needInvoice) {
        this.needInvoice = needInvoice;
    }

    public void setPartsList(List<PartsListBean> partsList) {
        this.partsList = partsList;
    }

    public static class PartsListBean implements Serializable {

        private int id;
        private String prodName;
        private String message;
        /**
         * Holds the picture urls as separate strings, unlike AddCommodityBody.PhotoListBean, which
         * expects them joined with commas in one string.
         */
        private List<String> picList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getProdName() {
            return prodName;
        }

        public void setProdName(String prodName) {
            this.prodName = prodName;
        }

        public String getMessage() {
            return message;
        }

        public void setMessage(String message) {
            this.message = message;
        }

        public void setPicList(List<String> picList) {
            this.picList = picList;
        }
    }
}
