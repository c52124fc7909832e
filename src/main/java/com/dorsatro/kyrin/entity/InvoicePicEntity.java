/*
 * Setters fill id, memberId, monthly and a list of picture beans; each bean wraps one picUrl given
 * at construction. No getters are declared, so the values can only be read through the object as a
 * whole, for example by serialization.
 */
package com.dorsatro.kyrin.entity;

import java.io.Serializable;
import java.util.List;

/**
 * 提成发票图片
 */
public class InvoicePicEntity implements Serializable {

    private int id;
    private int memberId;
    private String monthly;
    private List<ListPicBean> listPic;

    public void setId(int id) {
        this.id = id;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public void setMonthly(String monthly) {
        this.monthly = monthly;
    }

    public void setListPic(List<ListPicBean> listPic) {
        this.listPic = listPic;
    }

    public static class ListPicBean implements Serializable {

        private String picUrl;

        public ListPicBean(String picUrl) {
            this.picUrl = picUrl;
        }
    }
}
