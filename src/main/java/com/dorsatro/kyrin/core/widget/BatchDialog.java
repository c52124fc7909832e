/*
 * A dialog built in code with a title, two numeric inputs for price and stock, and cancel and
 * confirm buttons that share one click handler. The constructor builds and installs the view and
 * then sizes the window. setBatchListener has to be called before the user confirms, or the inputs
 * are dropped. On confirm, onClick passes both texts to BatchListener.getBatchData and then
 * dismisses; any other click only dismisses.
 */
package com.dorsatro.kyrin.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.text.InputType;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 批量设置规格的价格和库存。
 * Confirm hands both inputs, trimmed and possibly empty, to the listener and closes the dialog;
 * cancel only closes it.
 */
public class BatchDialog extends Dialog implements View.OnClickListener {
    private BatchListener batchListener;
    private EditText priceEdit;
    private EditText stockEdit;
    private Button cancelButton;
    private Button confirmButton;

    public BatchDialog(Context context, int theme) {
        super(context, theme);
        // Has to run before setContentView, since Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContentView(context));
        Window window = getWindow();
        if (window != null) {
            // Sets the width to 80% of the screen, e.g. 1080px becomes 864px; the height wraps the
            // content.
            int width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /**
     * Sets the only references to the edits and buttons; onClick compares against confirmButton,
     * so these fields must be assigned here before any click.
     */
    private View createContentView(Context context) {
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        int padding = dp(context, 16);
        root.setPadding(padding, padding, padding, 0);
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.WHITE);
        background.setCornerRadius(dp(context, 8));
        root.setBackground(background);

        TextView title = new TextView(context);
        title.setText("批量设置");
        title.setTextColor(Color.parseColor("#333333"));
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        title.setTypeface(Typeface.DEFAULT_BOLD);
        title.setGravity(Gravity.CENTER);
        root.addView(title, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        // whole yuan: the spec rows are read with Integer.parseInt
        priceEdit = createEdit(context, "输入价格（元）", InputType.TYPE_CLASS_NUMBER);
        stockEdit = createEdit(context, "输入库存（个）", InputType.TYPE_CLASS_NUMBER);
        LinearLayout.LayoutParams editParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        editParams.topMargin = dp(context, 12);
        root.addView(priceEdit, editParams);
        // Copied so each EditText owns its own LayoutParams with the same 12dp top margin, instead
        // of both sharing one object.
        root.addView(stockEdit, new LinearLayout.LayoutParams(editParams));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        cancelButton = createButton(context, "取消", Color.parseColor("#999999"));
        confirmButton = createButton(context, "确定", Color.parseColor("#4C87FF"));
        // Zero width with weight 1 on both buttons splits the row into two equal halves.
        buttons.addView(cancelButton, new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        buttons.addView(confirmButton, new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        LinearLayout.LayoutParams buttonsParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        buttonsParams.topMargin = dp(context, 12);
        root.addView(buttons, buttonsParams);
        return root;
    }

    private EditText createEdit(Context context, String hint, int inputType) {
        EditText editText = new EditText(context);
        editText.setHint(hint);
        editText.setInputType(inputType);
        editText.setSingleLine(true);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        editText.setTextColor(Color.parseColor("#333333"));
        return editText;
    }

    private Button createButton(Context context, String text, int textColor) {
        Button button = new Button(context);
        button.setText(text);
        button.setAllCaps(false);
        button.setTextColor(textColor);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setBackgroundColor(Color.TRANSPARENT);
        // Both buttons route to onClick, which tells them apart by identity.
        button.setOnClickListener(this);
        return button;
    }

    /**
     * Truncates toward zero, e.g. 16dp at density 2.75 is 44.0 and 12dp at density 1.5 is 18.
     */
    private static int dp(Context context, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                context.getResources().getDisplayMetrics());
    }

    public void setBatchListener(BatchListener batchListener) {
        this.batchListener = batchListener;
    }

    @Override
    public void onClick(View v) {
        // Only the confirm button reaches the listener; without a listener, confirm behaves like
        // cancel.
        if (v == confirmButton && batchListener != null) {
            // The texts are trimmed but not checked, so either one may be empty; the listener must
            // handle that before parsing.
            batchListener.getBatchData(priceEdit.getText().toString().trim(),
                    stockEdit.getText().toString().trim());
        }
        // Runs after the listener on every click, so the listener still sees the dialog open.
        dismiss();
    }

    /**
     * Receives price and stock as raw strings and leaves parsing to the implementer.
     */
    public interface BatchListener {
        void getBatchData(String price, String stock);
    }
}
