/*
 * Request body for a commodity comment: text, commodity, product and order numbers, commodity
 * name, score and picture URLs. The constructor fills all of these except type, and every field,
 * type included, also has a setter, so a caller can build the body and then adjust any part of it
 * afterwards.
 */
package com.dorsatro.kyrin.entity.body;

import java.util.List;

public class CommodityCommentBody {
    /**
     * The picture list is stored by reference, so later changes to the caller's list show through
     * getPicUrls.
     */
    public CommodityCommentBody(String commentContent, String commoNo, String prodNo, String commoName, String orderNo, double commentScore, List<String> picUrls) {
        this.commentContent = commentContent;
        this.commoNo = commoNo;
        this.prodNo = prodNo;
        this.commoName = commoName;
        this.orderNo = orderNo;
        this.commentScore = commentScore;
        this.picUrls = picUrls;
    }

    public String getCommentContent() {
        return commentContent;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public String getCommoNo() {
        return commoNo;
    }

    public void setCommoNo(String commoNo) {
        this.commoNo = commoNo;
    }

    public String getProdNo() {
        return prodNo;
    }

    public void setProdNo(String prodNo) {
        this.prodNo = prodNo;
    }

    public String getCommoName() {
        return commoName;
    }

    public void setCommoName(String commoName) {
        this.commoName = commoName;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(String orderNo) {
        this.orderNo = orderNo;
    }

    public double getCommentScore() {
        return commentScore;
    }

    public void setCommentScore(double commentScore) {
        this.commentScore = commentScore;
    }

    public List<String> getPicUrls() {
        return picUrls;
    }

    public void setPicUrls(List<String> picUrls) {
        this.picUrls = picUrls;
    }

    private String commentContent;
    private String commoNo;
    private String prodNo;
    private String commoName;
    private String orderNo;
    /**
     * commentScore is a double with no range check, so any value, negative included, is stored as
     * given.
     */
    private double commentScore;
    private List<String> picUrls;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * type is not a constructor argument; it stays 0 unless setType is called after construction.
     */
    private int type = 0;
}
