/*
 * Builds an alert dialog entirely in code: a white rounded card holding an optional bold title, a
 * centred message, a hairline, and a row of two equal-width buttons split by a vertical divider.
 * The constructor makes the window background transparent and sizes the window to 80% of the
 * screen width. createContentView creates the views once and keeps them in fields. The chained
 * setters then change those same views, and the getters expose them for further styling. Both
 * buttons start with a listener that only closes the dialog.
 */
package com.dorsatro.kyrin.core.widget.alertdialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 通用提示框：标题、内容和左右两个按钮。
 * Every setter returns the builder, so a dialog is built in one chain and shown with show(). The
 * title stays hidden until withTitle is called; a button without a click listener only dismisses.
 */
public class NiftyDialogBuilder extends Dialog {

    /**
     * The constructor calls createContentView, which assigns all of these, so they are non-null
     * for the life of the dialog.
     */
    private TextView titleView;
    private TextView messageView;
    private Button button1;
    private Button button2;
    /**
     * Hidden together with button2 by setButton2Visible.
     */
    private View buttonDivider;

    /**
     * Returns a new builder on every call, so two callers never share one dialog.
     */
    public static NiftyDialogBuilder getInstance(Context context) {
        return new NiftyDialogBuilder(context);
    }

    public NiftyDialogBuilder(Context context) {
        super(context);
        // Must come before setContentView, which follows.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContentView(context));
        Window window = getWindow();
        if (window != null) {
            // Without this, the default window background would show as a square frame around the
            // rounded card.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 宽度为屏幕的 80%
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            // For example, a 1080px-wide screen gives 864px; the int cast truncates any fraction.
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View createContentView(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 8));
        root.setBackground(background);

        titleView = new TextView(context);
        titleView.setTextColor(Color.parseColor("#333333"));
        titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setGravity(Gravity.CENTER);
        titleView.setPadding(dp(context, 16), dp(context, 18), dp(context, 16), 0);
        // GONE takes no space, so the card starts at the message until withTitle supplies a
        // non-empty title.
        titleView.setVisibility(View.GONE);
        root.addView(titleView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        messageView = new TextView(context);
        messageView.setTextColor(Color.parseColor("#666666"));
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        messageView.setGravity(Gravity.CENTER);
        // Keeps a short or empty message from shrinking the card below 60dp.
        messageView.setMinHeight(dp(context, 60));
        messageView.setPadding(dp(context, 20), dp(context, 20), dp(context, 20), dp(context, 20));
        root.addView(messageView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // Exactly 1px high, whatever the screen density.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        button1 = createButton(context, Color.parseColor("#999999"));
        button2 = createButton(context, Color.parseColor("#4C87FF"));
        buttonDivider = new View(context);
        buttonDivider.setBackgroundColor(Color.parseColor("#E5E5E5"));
        // Zero width with weight 1 on both buttons splits the width left after the 1px divider; on
        // an 864px card that is about 431px each.
        buttons.addView(button1, new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        buttons.addView(buttonDivider, new LinearLayout.LayoutParams(1, ViewGroup.LayoutParams.MATCH_PARENT));
        buttons.addView(button2, new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        root.addView(buttons, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // 未设置点击事件时，按钮只关闭对话框
        View.OnClickListener dismissListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        };
        // setButton1Click and setButton2Click replace this listener, so a custom listener has to
        // call dismiss itself to close the dialog.
        button1.setOnClickListener(dismissListener);
        button2.setOnClickListener(dismissListener);
        button1.setText("取消");
        button2.setText("确定");
        return root;
    }

    private Button createButton(Context context, int textColor) {
        Button button = new Button(context);
        // The transparent background lets the white card show through instead of the platform
        // button background.
        button.setBackgroundColor(Color.TRANSPARENT);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setGravity(Gravity.CENTER);
        button.setAllCaps(false);
        // TextView's minimum height and View's minimum height are two separate limits, so both are
        // cleared to let the 48dp layout height apply.
        button.setMinHeight(0);
        button.setMinimumHeight(0);
        return button;
    }

    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    /**
     * Also sets whether a touch outside the dialog closes it. The last call in a chain wins.
     */
    public NiftyDialogBuilder isCancelable(boolean cancelable) {
        // Sets both flags together, so back-press cancel and outside-tap cancel always match.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(cancelable);
        return this;
    }

    public NiftyDialogBuilder withTitle(CharSequence title) {
        titleView.setText(title);
        // Null or empty hides the title: withTitle("") gives GONE, and withTitle("提示") gives
        // VISIBLE.
        titleView.setVisibility(title == null || title.length() == 0 ? View.GONE : View.VISIBLE);
        return this;
    }

    public NiftyDialogBuilder withMessage(CharSequence message) {
        // The message view is always visible, even when this method is never called.
        messageView.setText(message);
        return this;
    }

    public NiftyDialogBuilder withButton1Text(CharSequence text) {
        button1.setText(text);
        return this;
    }

    public NiftyDialogBuilder withButton2Text(CharSequence text) {
        button2.setText(text);
        return this;
    }

    public NiftyDialogBuilder setButton1Click(View.OnClickListener listener) {
        // Replaces the default dismiss-only listener.
        button1.setOnClickListener(listener);
        return this;
    }

    public NiftyDialogBuilder setButton2Click(View.OnClickListener listener) {
        // Replaces the default dismiss-only listener.
        button2.setOnClickListener(listener);
        return this;
    }

    /**
     * 隐藏右侧按钮，只保留按钮1（单按钮提示框）。
     */
    public NiftyDialogBuilder setButton2Visible() {
        // With button2 and the divider gone, button1's weight of 1 lets it fill the whole row.
        button2.setVisibility(View.GONE);
        buttonDivider.setVisibility(View.GONE);
        // 单按钮时按钮1即确认按钮，使用确认色
        button1.setTextColor(Color.parseColor("#4C87FF"));
        return this;
    }

    /**
     * These getters return the live views, so any change to them shows directly in the dialog.
     */
    public TextView getTitleView() {
        return titleView;
    }

    public TextView getMessageView() {
        return messageView;
    }

    public Button getButton1() {
        return button1;
    }

    public Button getButton2() {
        return button2;
    }
}
