/*
 * Stand-in for the AndroidUtilCode library (com.blankj.utilcode.util), which the app uses only
 * for this conversion: dp to pixels with the system display density.
 */
package com.blankj.utilcode.util;

import android.content.res.Resources;

public final class ConvertUtils {

    private ConvertUtils() {
    }

    public static int dp2px(float dpValue) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * density + 0.5f);
    }
}
