/*
 * Plain serializable holder for one bank card's account details. Each field is a String with a
 * matching getter and setter, with no validation or formatting. Nothing is derived; values come
 * back exactly as set, and any of them may be null until assigned.
 */
package com.dorsatro.kyrin.entity;

import java.io.Serializable;

/**
 * 银行卡信息
 */
public class BankInfo implements Serializable {

    private String accountName; //开户名
    /**
     * Kept as a String, so leading zeros and long card numbers stay unchanged.
     */
    private String bankaccount; //卡号
    private String bankName;
    private String bankCardName; //卡类型
    private String bankOpeningName; //开户行

    public String getAccountName() {
        return accountName;
    }

    public void setAccountName(String accountName) {
        this.accountName = accountName;
    }

    public String getBankaccount() {
        return bankaccount;
    }

    public void setBankaccount(String bankaccount) {
        this.bankaccount = bankaccount;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankCardName() {
        return bankCardName;
    }

    public void setBankCardName(String bankCardName) {
        this.bankCardName = bankCardName;
    }

    public String getBankOpeningName() {
        return bankOpeningName;
    }

    public void setBankOpeningName(String bankOpeningName) {
        this.bankOpeningName = bankOpeningName;
    }
}
