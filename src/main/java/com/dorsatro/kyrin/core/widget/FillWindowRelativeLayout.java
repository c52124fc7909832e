package com.dorsatro.kyrin.core.widget;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.RelativeLayout;

/**
 * 沉浸式状态栏下的根布局：填满整个窗口，只为底部（软键盘）留出空间。
 * With android:fitsSystemWindows="true" a plain layout would also pad for the status bar; this one
 * keeps only the bottom inset, so adjustResize still lifts the content above the keyboard.
 */
public class FillWindowRelativeLayout extends RelativeLayout {

    public FillWindowRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected boolean fitSystemWindows(Rect insets) {
        insets.left = 0;
        insets.top = 0;
        insets.right = 0;
        return super.fitSystemWindows(insets);
    }

    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT_WATCH) {
            return super.onApplyWindowInsets(insets.replaceSystemWindowInsets(0, 0, 0,
                    insets.getSystemWindowInsetBottom()));
        }
        return super.onApplyWindowInsets(insets);
    }
}
