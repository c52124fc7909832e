/*
 * Holds a member's personal and company verification data as a mutable, Serializable bean with one
 * plain getter and setter per field. The statuses and the two is-flags are raw ints, and no
 * allowed values are enforced here. Every field keeps Java's default (0 or null) until it is set.
 */
package com.dorsatro.kyrin.entity.user;

import java.io.Serializable;

public class MyAuthInfo implements Serializable {
    /**
     * An int here, while ShowCartInfo keeps memberId as a String, so moving the id between the two
     * needs a conversion.
     */
    private int memberId;


    private int personalAuditStatus;

    private String realName;
    private int isIdentityCard;

    /**
     * Spelled with a double s, and the accessors follow that spelling, so its bean property name
     * differs from companyAuditStatus in MyIdentityAuthEntity.
     */
    private int companyAuditStatuss;
    private String companyName;
    private String companyPhone;
    private String companyAddress;
    private String legalRepresentative;
    /**
     * Like isIdentityCard, an int that the setter takes unchecked, so callers decide which values
     * mean yes.
     */
    private int isLegalCard;

    public int getMemberId() {
        return memberId;
    }

    public void setMemberId(int memberId) {
        this.memberId = memberId;
    }

    public int getPersonalAuditStatus() {
        return personalAuditStatus;
    }

    public void setPersonalAuditStatus(int personalAuditStatus) {
        this.personalAuditStatus = personalAuditStatus;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getIsIdentityCard() {
        return isIdentityCard;
    }

    public void setIsIdentityCard(int isIdentityCard) {
        this.isIdentityCard = isIdentityCard;
    }

    public int getCompanyAuditStatuss() {
        return companyAuditStatuss;
    }

    public void setCompanyAuditStatuss(int companyAuditStatuss) {
        this.companyAuditStatuss = companyAuditStatuss;
    }

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public void setCompanyPhone(String companyPhone) {
        this.companyPhone = companyPhone;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public String getLegalRepresentative() {
        return legalRepresentative;
    }

    public void setLegalRepresentative(String legalRepresentative) {
        this.legalRepresentative = legalRepresentative;
    }

    public int getIsLegalCard() {
        return isLegalCard;
    }

    public void setIsLegalCard(int isLegalCard) {
        this.isLegalCard = isLegalCard;
    }
}
