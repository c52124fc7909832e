/*
 * Builds a prompt dialog without showing it. With autoDismiss off, the caller's button callback
 * must dismiss the dialog itself.
 */
package com.dorsatro.kyrin.core.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

public class DialogUtils {

    /**
     * 无标题的提示框，只有一个确定按钮；按钮的点击由调用方设置
     */
    public static MaterialDialog.Builder showBasicDialogNoTitle(Context context, String content) {
        return new MaterialDialog.Builder(context)
                .content(content)
                .positiveText("确定")
                .autoDismiss(false);
    }
}
