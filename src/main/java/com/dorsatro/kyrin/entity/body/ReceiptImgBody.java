package com.dorsatro.kyrin.entity.body;

public class ReceiptImgBody {


    /**
     * Only the constructor sets type. Build a new body to change it.
     */
    public ReceiptImgBody(int type) {
        this.type = type;
    }

    private int type;
}
