/*
 * Shows toasts on the context from AppUtils.getContext(). The plain overloads call Toast at once
 * on the caller's thread. The Safe ones post that same call to a main-looper Handler, so it runs
 * later on the UI thread.
 */
package com.dorsatro.kyrin.core.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

/**
 * Toasts on the app context. The Safe variants may be called from any thread.
 */
public class ToastUtils {

    /**
     * Created with the main looper when the class loads, so every Runnable posted through it runs
     * on the UI thread, whatever thread made the call.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void showShort(String msg) {
        show(AppUtils.getContext(), msg, Toast.LENGTH_SHORT);
    }

    public static void showShort(int resId) {
        show(AppUtils.getContext(), resId, Toast.LENGTH_SHORT);
    }

    public static void showLong(String msg) {
        show(AppUtils.getContext(), msg, Toast.LENGTH_LONG);
    }

    public static void showLong(int resId) {
        show(AppUtils.getContext(), resId, Toast.LENGTH_LONG);
    }

    public static void showShortSafe(final String msg) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                showShort(msg);
            }
        });
    }

    public static void showLongSafe(final String msg) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                showLong(msg);
            }
        });
    }

    public static void show(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }

    public static void show(Context context, int resId, int duration) {
        Toast.makeText(context, resId, duration).show();
    }
}
