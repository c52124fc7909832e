/*
 * Request body holding the old and new password strings, fixed by the constructor.
 */
package com.dorsatro.kyrin.entity.body;

public class UpdatePwdBody {
    public UpdatePwdBody(String oldPassword, String newPassword) {
        this.oldPassword = oldPassword;
        this.newPassword = newPassword;
    }

    private String oldPassword;
    private String newPassword;
}
