/*
 * Holds one user's identity verification record, with the personal and company sides next to each
 * other, plus account fields such as login name, roles and platform. It is a mutable bean with a
 * plain getter and setter per field. Unlike MyAuthInfo, it does not implement Serializable, so it
 * cannot go through Java serialization as it stands. Int fields default to 0 and object fields to
 * null until set, so a 0 id or status cannot be told apart from one that was never filled in.
 */
package com.dorsatro.kyrin.entity.user;

import java.util.List;

public class MyIdentityAuthEntity {

    private String companyAddress;
    /**
     * Spelled companyAuditStatus here, unlike companyAuditStatuss in MyAuthInfo, so the two
     * classes don't share that property name.
     */
    private int companyAuditStatus;
    private String companyName;
    private String companyPhone;
    /**
     * Kept apart from companyAuditStatus; nothing in this class ties a reason to a particular
     * status value.
     */
    private String companyReason;
    /**
     * Holds the card number as a String, whereas MyAuthInfo carries only the int isIdentityCard
     * flag.
     */
    private String identityCard;
    private int isCompanyAgreement;
    /**
     * The is-prefixed fields are ints, not booleans, and their setters accept any value.
     */
    private int isCompanyPic;
    private int isIdentityPic;
    private int isPersonalAgreement;
    private String loginName;
    private String nickName;
    private int personalAuditStatus;
    /**
     * Like companyReason, set independently of its audit status.
     */
    private String personalReason;
    private int platformType;
    private String realName;
    private int saleRole;
    private int sellerRole;
    private int sex;
    private int supplierId;
    private int type;
    /**
     * Defaults to 0, so a record that was never filled in reports user 0.
     */
    private int userId;
    /**
     * Wildcard type: the setter takes a List of any element type and the getter yields elements
     * only as Object, so readers must cast to whatever type the filler used.
     */
    private List<?> cardPics;

    public String getCompanyAddress() {
        return companyAddress;
    }

    public void setCompanyAddress(String companyAddress) {
        this.companyAddress = companyAddress;
    }

    public int getCompanyAuditStatus() {
        return companyAuditStatus;
    }

    public void setCompanyAuditStatus(int companyAuditStatus) {
        this.companyAuditStatus = companyAuditStatus;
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

    public String getCompanyReason() {
        return companyReason;
    }

    public void setCompanyReason(String companyReason) {
        this.companyReason = companyReason;
    }

    public String getIdentityCard() {
        return identityCard;
    }

    public void setIdentityCard(String identityCard) {
        this.identityCard = identityCard;
    }

    public int getIsCompanyAgreement() {
        return isCompanyAgreement;
    }

    public void setIsCompanyAgreement(int isCompanyAgreement) {
        this.isCompanyAgreement = isCompanyAgreement;
    }

    public int getIsCompanyPic() {
        return isCompanyPic;
    }

    public void setIsCompanyPic(int isCompanyPic) {
        this.isCompanyPic = isCompanyPic;
    }

    public int getIsIdentityPic() {
        return isIdentityPic;
    }

    public void setIsIdentityPic(int isIdentityPic) {
        this.isIdentityPic = isIdentityPic;
    }

    public int getIsPersonalAgreement() {
        return isPersonalAgreement;
    }

    public void setIsPersonalAgreement(int isPersonalAgreement) {
        this.isPersonalAgreement = isPersonalAgreement;
    }

    public String getLoginName() {
        return loginName;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public int getPersonalAuditStatus() {
        return personalAuditStatus;
    }

    public void setPersonalAuditStatus(int personalAuditStatus) {
        this.personalAuditStatus = personalAuditStatus;
    }

    public String getPersonalReason() {
        return personalReason;
    }

    public void setPersonalReason(String personalReason) {
        this.personalReason = personalReason;
    }

    public int getPlatformType() {
        return platformType;
    }

    public void setPlatformType(int platformType) {
        this.platformType = platformType;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public int getSaleRole() {
        return saleRole;
    }

    public void setSaleRole(int saleRole) {
        this.saleRole = saleRole;
    }

    public int getSellerRole() {
        return sellerRole;
    }

    public void setSellerRole(int sellerRole) {
        this.sellerRole = sellerRole;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(int supplierId) {
        this.supplierId = supplierId;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public List<?> getCardPics() {
        return cardPics;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list are
     * visible here.
     */
    public void setCardPics(List<?> cardPics) {
        this.cardPics = cardPics;
    }
}
