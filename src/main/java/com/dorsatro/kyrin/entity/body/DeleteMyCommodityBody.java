/*
 * Request body carrying a publish status, a delete flag and a list of commodity numbers, each
 * wrapped in a CommodityNoListBean; it has no constructor arguments, so callers fill it through
 * setters.
 */
package com.dorsatro.kyrin.entity.body;

import java.util.List;

public class DeleteMyCommodityBody {

    private int publishStatus;

    private int deleteFlag;

    /**
     * Null until setCommodityNoList runs; each element holds a single commoNo string.
     */
    private List<CommodityNoListBean> commodityNoList;

    public int getPublishStatus() {
        return publishStatus;
    }

    public void setPublishStatus(int publishStatus) {
        this.publishStatus = publishStatus;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public List<CommodityNoListBean> getCommodityNoList() {
        return commodityNoList;
    }

    public void setCommodityNoList(List<CommodityNoListBean> commodityNoList) {
        this.commodityNoList = commodityNoList;
    }

    public static class CommodityNoListBean {

        private String commoNo;

        public String getCommoNo() {
            return commoNo;
        }

        public void setCommoNo(String commoNo) {
            this.commoNo = commoNo;
        }
    }
}
