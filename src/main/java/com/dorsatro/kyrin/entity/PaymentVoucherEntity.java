package com.dorsatro.kyrin.entity;

import java.io.Serializable;

/**
 * 付款凭证; picUrl is a comma-separated url list.
 */
public class PaymentVoucherEntity implements Serializable {

    private String picUrl;
    private String uploadTime;

    public String getPicUrl() {
        return picUrl;
    }

    public String getUploadTime() {
        return uploadTime;
    }
}
