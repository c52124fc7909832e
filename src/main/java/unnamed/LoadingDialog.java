/*
 * Builds a small loading dialog entirely in code: a vertical box with an indeterminate spinner
 * above a line of text, on a rounded translucent background, inside a transparent window that does
 * not dim the screen. The constructor creates the views once. setText, setTextColor and
 * setProgressColor change them afterwards, and showDialog displays the dialog with guards.
 */
package unnamed;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * 加载中对话框：半透明深色圆角框内一个转圈进度和一行文字。
 * It cannot be cancelled by back or an outside touch; the owner closes it with dismiss().
 */
public class LoadingDialog extends Dialog {
    private ProgressBar progressBar;
    private TextView textView;

    public LoadingDialog(Context context) {
        super(context);
        // requestWindowFeature has to run before setContentView below, or the platform throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        // All sizes are given in dp through the dp helper so they scale with density. At density
        // 2, for example, 16dp padding becomes 32px.
        int padding = dp(context, 16);
        root.setPadding(padding, padding, padding, padding);
        root.setMinimumWidth(dp(context, 110));
        root.setMinimumHeight(dp(context, 100));
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#B3000000"));
        background.setCornerRadius(dp(context, 8));
        // The minimum width and height keep the box from shrinking around short or empty text.
        root.setBackground(background);

        progressBar = new ProgressBar(context);
        progressBar.setIndeterminate(true);
        root.addView(progressBar, new LinearLayout.LayoutParams(dp(context, 40), dp(context, 40)));

        textView = new TextView(context);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        textView.setTextColor(Color.WHITE);
        textView.setGravity(Gravity.CENTER);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.topMargin = dp(context, 10);
        root.addView(textView, textParams);

        setContentView(root);
        Window window = getWindow();
        if (window != null) {
            // The window's own background would frame the rounded box. A transparent one leaves
            // only the drawable visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 背景不变暗
            window.setDimAmount(0f);
        }
    }

    /**
     * The cast truncates toward zero, so 4.5px becomes 4.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    public void setProgressColor(int color) {
        Drawable drawable = progressBar.getIndeterminateDrawable();
        if (drawable != null) {
            // mutate() gives this bar its own drawable state, so the tint does not reach other
            // views that share the same drawable.
            drawable.mutate().setColorFilter(color, PorterDuff.Mode.SRC_IN);
        }
    }

    public void setText(String text) {
        textView.setText(text);
    }

    public void setTextColor(int color) {
        textView.setTextColor(color);
    }

    /**
     * Shows the dialog unless it is already showing or its activity is finishing, where show()
     * would throw a BadTokenException.
     */
    public void showDialog() {
        Context context = getContext();
        // Unwraps ContextWrapper layers, such as theme wrappers, until an Activity turns up or
        // none remain. A non-Activity context skips the finishing check.
        while (!(context instanceof Activity) && context instanceof ContextWrapper) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        if (context instanceof Activity && ((Activity) context).isFinishing()) {
            return;
        }
        if (!isShowing()) {
            show();
        }
    }
}
