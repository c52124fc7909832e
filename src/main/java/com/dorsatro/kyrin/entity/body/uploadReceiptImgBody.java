/*
 * Body carrying a list of picture URLs, an order number and a receiptType; the list is held as the
 * caller's own object.
 */
package com.dorsatro.kyrin.entity.body;

import java.util.List;

public class uploadReceiptImgBody {


    public uploadReceiptImgBody(List<String> picUrl, String orderNo, int receiptType) {
        this.picUrl = picUrl;
        this.orderNo = orderNo;
        this.receiptType = receiptType;
    }

    private List<String> picUrl;
    private String orderNo;
    private int receiptType;
}
