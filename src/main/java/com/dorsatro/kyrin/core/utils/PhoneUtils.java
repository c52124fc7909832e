/*
 * Format-only regular-expression checks: null gives false, and no check digit, region or carrier
 * is verified.
 */
package com.dorsatro.kyrin.core.utils;

import java.util.regex.Pattern;

public class PhoneUtils {

    /**
     * 简单验证手机号：1开头的11位数字
     */
    public static boolean isMobileSimple(String phone) {
        return phone != null && Pattern.matches("^1\\d{10}$", phone);
    }

    /**
     * 身份证号：15位数字，或17位数字加数字或X
     */
    public static boolean isIDCard(String idCard) {
        return idCard != null && Pattern.matches("^(\\d{15}|\\d{17}[0-9Xx])$", idCard);
    }
}
