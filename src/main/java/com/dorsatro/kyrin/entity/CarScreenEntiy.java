/*
 * Holds one set of filter choices as mutable fields; every String getter returns "" in place of
 * null, while the int field num is returned as stored and reads 0 until set.
 */
package com.dorsatro.kyrin.entity;

/**
 * 筛选条件
 */
public class CarScreenEntiy {

    /**
     * 车辆类型
     */
    private String type;
    /**
     * 颜色
     */
    private String color;
    /**
     * 折扣 车码号
     */
    private String proNo;
    /**
     * 金额
     */
    private String money;
    /**
     * 分期数
     */
    private int num;
    /**
     * 首付比例
     */
    private String sfbl;
    /**
     * 分期期数
     */
    private String fqqs;
    /**
     * 保险公司
     */
    private String bxgs;
    /**
     * 附加保险
     */
    private String fjbx;
    /**
     * 保养方案
     */
    private String byfa;

    /**
     * Setters store any value, null included; the null is kept and only hidden when the field is
     * read.
     */
    public void setType(String type) {
        this.type = type;
    }

    public String getType() {
        // On a fresh instance type is null, so this returns "", which lets callers concatenate or
        // call equals on the result without a null check.
        return type == null ? "" : type;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getColor() {
        return color == null ? "" : color;
    }

    public void setProNo(String proNo) {
        this.proNo = proNo;
    }

    public String getProNo() {
        return proNo == null ? "" : proNo;
    }

    /**
     * num is a primitive, so it can never be null and starts at 0; a 0 here therefore looks the
     * same as a value that was never set.
     */
    public void setNum(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }


    public void setMoney(String money) {
        this.money = money;
    }

    public String getMoney() {
        return money == null ? "" : money;
    }



    public String getSfbl() {
        return sfbl == null ? "" : sfbl;
    }

    public void setSfbl(String sfbl) {
        this.sfbl = sfbl;
    }

    public String getFqqs() {
        return fqqs == null ? "" : fqqs;
    }

    public void setFqqs(String fqqs) {
        this.fqqs = fqqs;
    }

    public String getBxgs() {
        return bxgs == null ? "" : bxgs;
    }

    public void setBxgs(String bxgs) {
        this.bxgs = bxgs;
    }

    public String getFjbx() {
        return fjbx == null ? "" : fjbx;
    }

    public void setFjbx(String fjbx) {
        this.fjbx = fjbx;
    }

    public String getByfa() {
        return byfa == null ? "" : byfa;
    }

    public void setByfa(String byfa) {
        this.byfa = byfa;
    }

}
