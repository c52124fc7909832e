package com.dorsatro.kyrin.core.utils;

import android.app.Activity;
import android.view.WindowManager;

/**
 * Keeps the web page's inputs visible above the soft keyboard.
 */
public class ActivityAssistUtils {

    public static void assistActivity(Activity activity) {
        activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }
}
