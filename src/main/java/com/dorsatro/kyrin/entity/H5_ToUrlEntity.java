/*
 * Holds a page description as strings and ints: the url and title, display flags, an optional list
 * of title-bar actions, and a set of order, profit and invoice fields. Only url, name, barType and
 * optBar have setters; every other field is read-only from outside, so code that builds an entity
 * can set only those four. OptBar is an inner class, so each bar holds a hidden reference to the
 * entity that created it.
 */
package com.dorsatro.kyrin.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Page description handed over by the H5 pages (Gson) or built in code for WebViewActivity.
 * Flags such as hideNavi / hideBack / isReauth are "0"/"1" strings.
 */
public class H5_ToUrlEntity implements Serializable {

    private String url;
    private String name; //标题
    private String hideNavi;
    private String hideBack;
    private String barType;
    /**
     * May be null; getOptBar returns the stored list itself, not a copy.
     */
    private List<OptBar> optBar;
    private String isReauth;
    private String supplierId;
    private String type;
    private String role;
    private String orderNo;
    private String tradeNo;
    private String confirmMonth;
    private String distributeRatio;
    private String myProfit;
    private String saleVolume;
    private String saleAmout;
    /**
     * These int fields read 0 when never set.
     */
    private int invoiceAuditId;
    private int memberId;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getHideNavi() {
        return hideNavi;
    }

    public String getHideBack() {
        return hideBack;
    }

    public String getBarType() {
        return barType;
    }

    public void setBarType(String barType) {
        this.barType = barType;
    }

    public List<OptBar> getOptBar() {
        return optBar;
    }

    public void setOptBar(List<OptBar> optBar) {
        this.optBar = optBar;
    }

    public String getIsReauth() {
        return isReauth;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public String getType() {
        return type;
    }

    public String getRole() {
        return role;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public String getConfirmMonth() {
        return confirmMonth;
    }

    public String getDistributeRatio() {
        return distributeRatio;
    }

    public String getMyProfit() {
        return myProfit;
    }

    public String getSaleVolume() {
        return saleVolume;
    }

    public String getSaleAmout() {
        return saleAmout;
    }

    public int getInvoiceAuditId() {
        return invoiceAuditId;
    }

    public int getMemberId() {
        return memberId;
    }

    /**
     * Title-bar action. Inner (non-static) class: callers create it as entity.new OptBar(..).
     */
    public class OptBar implements Serializable {

        /**
         * id has no setter and is not a constructor parameter, so it stays null for bars built in
         * code.
         */
        private String id;
        private String name;
        private String url;
        private String func; //js handler name

        /**
         * Builds a bar that names a script handler; url and name stay null.
         */
        public OptBar(String func) {
            this.func = func;
        }

        /**
         * Builds a bar that links to a page; func stays null, so a bar made by these constructors
         * carries either a url or a func, never both.
         */
        public OptBar(String url, String name) {
            this.url = url;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        public String getFunc() {
            return func;
        }
    }
}
