/*
 * Pairs a reason text with an order number and a selection flag; the only constructor needs all
 * three.
 */
package com.dorsatro.kyrin.entity;

import java.io.Serializable;

//取消订单的原因
public class OrderReasonEntity implements Serializable {
    private String reason;
    private String orderNo;  //订单的id
    private boolean isSelect;

    public OrderReasonEntity(String reason, String orderNo, boolean isSelect) {
        this.reason = reason;
        this.orderNo = orderNo;
        this.isSelect = isSelect;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public boolean isSelect() {
        return isSelect;
    }

    /**
     * Changes only this instance's flag; no code here keeps the flags of other instances in step.
     */
    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }
}
