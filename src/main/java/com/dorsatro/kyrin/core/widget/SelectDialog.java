/*
 * Builds a bottom-sheet dialog entirely in code: a white ListView of centred options, and below it
 * a separate cancel button, with the window pinned to the bottom edge at full width. The
 * constructor copies the options into names, and the list adapter reads that same list, so
 * showOptions can swap the options by refilling names and notifying the adapter. A tapped option
 * flows through onItemClick to SelectDialogListener. The cancel button and outside taps only close
 * the dialog.
 */
package com.dorsatro.kyrin.core.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * 底部选择框：选项列表加一个取消按钮（如“拍照 / 相册”）。
 * Tapping an option dismisses the dialog and then reports the tap to the listener with the
 * option's position in names.
 */
public class SelectDialog extends Dialog implements AdapterView.OnItemClickListener, View.OnClickListener {
    /**
     * May be null; then tapping an option only closes the dialog.
     */
    private SelectDialogListener listener;
    /**
     * The adapter holds this same list, so it must be changed in place and never reassigned, or
     * the adapter would keep showing the old options.
     */
    private List<String> names;
    private ListView listView;
    private Button cancelButton;

    public SelectDialog(Context activity, int theme, SelectDialogListener listener, List<String> names) {
        super(activity, theme);
        this.listener = listener;
        // Copying keeps later edits to the caller's list from reaching the adapter without a
        // notify, and a null argument becomes an empty list so the adapter and showOptions never
        // see null.
        this.names = names == null ? new ArrayList<String>() : new ArrayList<String>(names);
        // Must run before setContentView, because Android rejects window features requested after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // createContentView also assigns listView and cancelButton, which showOptions and the
        // click handlers depend on.
        setContentView(createContentView(activity));
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        if (window != null) {
            // 贴底、横向铺满
            window.setGravity(Gravity.BOTTOM);
            // Zeroing x and y removes any offset from the bottom gravity, and MATCH_PARENT lets
            // the sheet span the screen width.
            WindowManager.LayoutParams params = window.getAttributes();
            params.x = 0;
            params.y = 0;
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
    }

    /**
     * The 10dp margin pads the sides and bottom but not the top; at density 2.0 that is 20px.
     */
    private View createContentView(Context activity) {
        int margin = dp(activity, 10);
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(margin, 0, margin, margin);

        listView = new ListView(activity);
        listView.setBackgroundColor(Color.WHITE);
        listView.setDivider(new android.graphics.drawable.ColorDrawable(Color.parseColor("#E5E5E5")));
        listView.setDividerHeight(1);
        // Passes this.names rather than the constructor argument, so the adapter shares the
        // private copy that showOptions refills.
        listView.setAdapter(new ArrayAdapter<String>(activity, android.R.layout.simple_list_item_1, this.names) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                // super.getView inflates simple_list_item_1, whose root is a TextView; the cast
                // relies on that layout.
                TextView view = (TextView) super.getView(position, convertView, parent);
                // Styling is reapplied on every call because recycled rows come back through here.
                view.setGravity(Gravity.CENTER);
                view.setTextColor(Color.parseColor("#333333"));
                view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
                return view;
            }
        });
        listView.setOnItemClickListener(this);
        root.addView(listView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        cancelButton = new Button(activity);
        cancelButton.setText("取消");
        cancelButton.setAllCaps(false);
        cancelButton.setTextColor(Color.parseColor("#4C87FF"));
        cancelButton.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        cancelButton.setBackgroundColor(Color.WHITE);
        cancelButton.setOnClickListener(this);
        // Fixed at 48dp high, separated from the list by the same 10dp margin.
        LinearLayout.LayoutParams cancelParams = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 48));
        cancelParams.topMargin = margin;
        root.addView(cancelButton, cancelParams);
        return root;
    }

    /**
     * The cast truncates toward zero; for example, 10dp at density 1.5 gives 15px.
     */
    private static int dp(Context activity, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }

    /**
     * Shows options in place of the current ones.
     */
    protected void showOptions(List<String> options) {
        // Cleared rather than replaced so the adapter keeps its reference; null options leave the
        // list empty.
        names.clear();
        if (options != null) {
            names.addAll(options);
        }
        ((ArrayAdapter<?>) listView.getAdapter()).notifyDataSetChanged();
        // Called after the notify, so the dialog opens showing the new rows.
        show();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Dismissed first, so the dialog is already closing when the listener runs.
        dismiss();
        if (listener != null) {
            // position indexes names; with options 拍照 and 相册, tapping 相册 reports 1.
            listener.onItemClick(parent, view, position, id);
        }
    }

    @Override
    public void onClick(View v) {
        // Cancel closes the dialog without telling the listener.
        dismiss();
    }

    /**
     * Same parameters as AdapterView.OnItemClickListener.onItemClick, passed straight through.
     */
    public interface SelectDialogListener {
        void onItemClick(AdapterView<?> parent, View view, int position, long id);
    }
}
