/*
 * Represents one cart line: commodity and SKU numbers, names, a picture, the original price, a
 * deposit, the quantity and two flags for stock state and shelf state. Only buyState can change
 * after loading, through setBuyState; every other field is read-only.
 */
package com.dorsatro.kyrin.entity.shoppingcar;

import java.io.Serializable;

/**
 * 功能：购物车——购物车明细
 */
public class ItemcartInfo implements Serializable {

    private String commodityNo;
    private String prodNo; //商品sku编号
    private String prodName;
    private String specificName;
    private String picUrl;
    private double originalPrice;
    private double deposit; //定金
    private int quantity;
    private int stockState; //0 无库存
    private int underCart; //1 已下架
    /**
     * Defaults to false, so each line starts out unselected until setBuyState(true) is called.
     */
    private boolean buyState; //选中

    public String getCommodityNo() {
        return commodityNo;
    }

    public String getProdNo() {
        return prodNo;
    }

    public String getProdName() {
        return prodName;
    }

    public String getSpecificName() {
        return specificName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public double getOriginalPrice() {
        return originalPrice;
    }

    public double getDeposit() {
        return deposit;
    }

    public int getQuantity() {
        return quantity;
    }

    public int getStockState() {
        return stockState;
    }

    public int getUnderCart() {
        return underCart;
    }

    public boolean isBuyState() {
        return buyState;
    }

    public void setBuyState(boolean buyState) {
        this.buyState = buyState;
    }
}
