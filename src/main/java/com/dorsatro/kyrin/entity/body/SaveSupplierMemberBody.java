/*
 * Request body pairing a login name with a verification code, both fixed at construction.
 */
package com.dorsatro.kyrin.entity.body;

public class SaveSupplierMemberBody {
    public SaveSupplierMemberBody(String loginName, String verificationCode) {
        this.loginName = loginName;
        this.verificationCode = verificationCode;
    }

    private String loginName;
    private String verificationCode;
}
