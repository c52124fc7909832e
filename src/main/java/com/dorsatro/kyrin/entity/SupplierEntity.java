/*
 * Read-only supplier certification record holding the company name, address and phone, the legal
 * representative and that person's identity card number. AddSellerBody carries the same five
 * fields with setters, plus a type, a role type and pictures.
 */
package com.dorsatro.kyrin.entity;

import java.io.Serializable;

/**
 * 供应商认证信息
 */
public class SupplierEntity implements Serializable {

    private String companyName;
    private String companyAddress;
    private String companyPhone;
    private String legalRepresentative;
    private String identityCard;

    public String getCompanyName() {
        return companyName;
    }

    public String getCompanyAddress() {
        return companyAddress;
    }

    public String getCompanyPhone() {
        return companyPhone;
    }

    public String getLegalRepresentative() {
        return legalRepresentative;
    }

    public String getIdentityCard() {
        return identityCard;
    }
}
