/*
 * Holds one order number, set in the constructor and never changed.
 */
package com.dorsatro.kyrin.entity;

public class AliOrder {

    private String orderNo;

    public AliOrder(String orderNo) {
        this.orderNo = orderNo;
    }
}
