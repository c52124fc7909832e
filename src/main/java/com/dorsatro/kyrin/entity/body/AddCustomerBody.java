/*
 * Request body carrying a customer's real name, phone and sex, set only through the constructor.
 */
package com.dorsatro.kyrin.entity.body;

public class AddCustomerBody {
    public AddCustomerBody(String realName, String phone, int sex) {
        this.realName = realName;
        this.phone = phone;
        this.sex = sex;
    }

    private String realName;
    private String phone;

    private int sex;
}
