/*
 * Carries one shopping cart's summary figures together with its line items as a plain mutable
 * bean: every accessor reads or writes a single field and nothing is computed. The totals,
 * quantity and weight are stored exactly as set and are never derived from cartItems, so whoever
 * fills the object must keep them consistent. Because it is Serializable, the whole cart can go
 * through Java serialization in one piece.
 */
package com.dorsatro.kyrin.entity.shoppingcar;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 功能：购物车——购物车信息
 */
public class ShowCartInfo implements Serializable{

    /**
     * Null until setCartItems is called; serializing the cart also serializes each element, so
     * ItemcartInfo has to be serializable too.
     */
    private ArrayList<ItemcartInfo> cartItems;//明细
    private String  cartNo;//购物车编号
    private double  couponsFee;//优惠券金额
    private double  discountTotal;//促销总额
    private String  memberId;//用户id
    private double  paymentFee;//支付手续费
    private double  priceTotal;//实际总额
    private int     prodQuantity;//商品数量
    private String  updateTime;//更新时间
    private double  weightTotal;//总重量

    public ArrayList<ItemcartInfo> getCartItems() {
        return cartItems;
    }

    /**
     * Stores the caller's list itself rather than a copy, so later edits to that list show up in
     * this cart.
     */
    public void setCartItems(ArrayList<ItemcartInfo> cartItems) {
        this.cartItems = cartItems;
    }

    public String getCartNo() {
        return cartNo;
    }

    public void setCartNo(String cartNo) {
        this.cartNo = cartNo;
    }

    public double getCouponsFee() {
        return couponsFee;
    }

    public void setCouponsFee(double couponsFee) {
        this.couponsFee = couponsFee;
    }

    public double getDiscountTotal() {
        return discountTotal;
    }

    public void setDiscountTotal(double discountTotal) {
        this.discountTotal = discountTotal;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public double getPaymentFee() {
        return paymentFee;
    }

    public void setPaymentFee(double paymentFee) {
        this.paymentFee = paymentFee;
    }

    public double getPriceTotal() {
        return priceTotal;
    }

    public void setPriceTotal(double priceTotal) {
        this.priceTotal = priceTotal;
    }

    public int getProdQuantity() {
        return prodQuantity;
    }

    public void setProdQuantity(int prodQuantity) {
        this.prodQuantity = prodQuantity;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }

    public double getWeightTotal() {
        return weightTotal;
    }

    public void setWeightTotal(double weightTotal) {
        this.weightTotal = weightTotal;
    }
}
