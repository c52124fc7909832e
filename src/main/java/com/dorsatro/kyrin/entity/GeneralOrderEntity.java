/*
 * Read-only holder for four String fields of a payment order result. No setters are declared, and
 * no value is checked or converted; timestamp stays a String.
 */
package com.dorsatro.kyrin.entity;

import java.io.Serializable;

/**
 * 微信支付下单结果
 */
public class GeneralOrderEntity implements Serializable {

    private String noncestr;
    private String prepayid;
    private String sign;
    private String timestamp;

    public String getNoncestr() {
        return noncestr;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getSign() {
        return sign;
    }

    public String getTimestamp() {
        return timestamp;
    }
}
