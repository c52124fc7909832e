/*
 * Static string helpers for display: a blank-input check and two price formatters, one rounding to
 * two decimals as plain text and one that also groups thousands.
 */
package com.dorsatro.kyrin.core.utils;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class StringUtils {

    /**
     * null, empty or only whitespace
     */
    public static boolean isTrimEmpty(String s) {
        return s == null || s.trim().length() == 0;
    }

    /**
     * 价格保留两位小数
     */
    public static String getStringPrice(double price) {
        // BigDecimal.valueOf goes through the double's shortest decimal form, so 2.345 rounds
        // half-up to 2.35 and toPlainString never gives exponent notation.
        return BigDecimal.valueOf(price).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }

    /**
     * 总价：保留两位小数并按千位分隔
     */
    public static String getStringAllPrice(double price) {
        return new DecimalFormat("#,##0.00").format(price);
    }
}
