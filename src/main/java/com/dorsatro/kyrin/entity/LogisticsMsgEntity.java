/*
 * Read-only message record: seven fields, each with a getter and no setter. orderStatus and
 * readStatus are plain ints returned unchanged, and createTime stays a String, so any meaning
 * given to a status and any date parsing happen outside this class.
 */
package com.dorsatro.kyrin.entity;

import java.io.Serializable;

/**
 * 物流消息
 */
public class LogisticsMsgEntity implements Serializable {

    private int id;
    private String orderNo;
    private int orderStatus;
    private String prodName;
    private String prodPic;
    private String createTime;
    private int readStatus;

    public int getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public String getProdName() {
        return prodName;
    }

    public String getProdPic() {
        return prodPic;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getReadStatus() {
        return readStatus;
    }
}
