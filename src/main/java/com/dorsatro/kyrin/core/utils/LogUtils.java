/*
 * Logs an error with its stack trace under one fixed tag.
 */
package com.dorsatro.kyrin.core.utils;

import android.util.Log;

public class LogUtils {

    private static final String TAG = "kyrin";

    public static void e(String msg, Exception e) {
        Log.e(TAG, msg, e);
    }
}
