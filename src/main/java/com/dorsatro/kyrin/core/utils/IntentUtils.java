package com.dorsatro.kyrin.core.utils;

import android.content.Intent;

public class IntentUtils {

    /**
     * null when there is no intent or no such extra.
     */
    public static String getStringExtra(Intent intent, String key) {
        return intent == null ? null : intent.getStringExtra(key);
    }
}
