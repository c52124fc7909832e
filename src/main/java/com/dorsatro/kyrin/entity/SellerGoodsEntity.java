/*
 * Represents one row of the seller's own goods list: its identity, audit status, two timestamps,
 * default picture, publisher, price range and total stock. Every field except select is read-only.
 * select is the only state held on the client, and it changes only through setSelect.
 */
package com.dorsatro.kyrin.entity;

import java.io.Serializable;

/**
 * 我的商品列表项
 */
public class SellerGoodsEntity implements Serializable {

    private int id;
    private String commoNo;
    private String commoName;
    private int auditStatus; //1 待审核, 3 审核不通过
    /**
     * createTime and publishTime are kept as unparsed strings, and no date conversion is done
     * here.
     */
    private String createTime;
    private String publishTime;
    private String defaultPic;
    private String loginName; //发布人
    private double maxPrice;
    private double minPrice;
    private int num; //总库存
    private int vehicleTypeId; //商品类型：1 汽车 2 电动车 3 配件 4 宠物用品
    /**
     * Defaults to false, so a newly built row starts out unselected.
     */
    private boolean select; //本地选中状态

    public int getId() {
        return id;
    }

    public String getCommoNo() {
        return commoNo;
    }

    public String getCommoName() {
        return commoName;
    }

    public int getAuditStatus() {
        return auditStatus;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getPublishTime() {
        return publishTime;
    }

    public String getDefaultPic() {
        return defaultPic;
    }

    public String getLoginName() {
        return loginName;
    }

    public double getMaxPrice() {
        return maxPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public int getNum() {
        return num;
    }

    public int getVehicleTypeId() {
        return vehicleTypeId;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
