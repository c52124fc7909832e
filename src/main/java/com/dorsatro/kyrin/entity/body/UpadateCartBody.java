/*
 * Cart update body carrying one prodNo with its count and a list of productNos, stored as the
 * caller's own list.
 */
package com.dorsatro.kyrin.entity.body;

import java.util.ArrayList;

public class UpadateCartBody {

    public UpadateCartBody(String prodNo, int count, ArrayList<String> productNos) {
        this.prodNo = prodNo;
        this.count = count;
        this.productNos = productNos;
    }

    private String prodNo; //商品sku编号
    private int count;


    private ArrayList<String> productNos; //更新时ids


}
