/*
 * Carries a login name and an int audit status, with field names that keep the underscore keys
 * listed in its comment; the status reads 0 and the name null until they are set.
 */
package com.dorsatro.kyrin.entity;

public class CheckAuthenticationEntity {

    /**
     * login_name :
     * personal_audit_status : 1
     */

    private String login_name;
    private int personal_audit_status;


    public String getLogin_name() {
        return login_name;
    }

    public void setLogin_name(String login_name) {
        this.login_name = login_name;
    }

    public int getPersonal_audit_status() {
        return personal_audit_status;
    }

    public void setPersonal_audit_status(int personal_audit_status) {
        this.personal_audit_status = personal_audit_status;
    }

}
