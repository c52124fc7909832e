package com.dorsatro.kyrin.entity.body;

public class ReceiptImgBody {


    /**
     * Only the constructor sets type and orderNo. Build a new body to change them.
     */
    public ReceiptImgBody(int type, String orderNo) {
        this.type = type;
        this.orderNo = orderNo;
    }

    private int type;
    private String orderNo;
}
