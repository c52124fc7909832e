/*
 * A RelativeLayout that can lay a centered hint text over its children. showEmpty adds the
 * TextView once, then makes it visible and topmost; stopShow hides it without removing it.
 */
package com.dorsatro.kyrin.core.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * 列表容器：没有数据时在内容上方居中显示“暂无数据”。
 * The hint is created on the first showEmpty and laid over the children, which stay in place, so a
 * pull-to-refresh child still receives touches.
 */
public class EmptyRelativeLayout extends RelativeLayout {
    private TextView emptyView;

    public EmptyRelativeLayout(Context context) {
        super(context);
    }

    public EmptyRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EmptyRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showEmpty() {
        if (emptyView == null) {
            emptyView = new TextView(getContext());
            emptyView.setText("暂无数据");
            emptyView.setTextColor(Color.parseColor("#999999"));
            emptyView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            emptyView.setGravity(Gravity.CENTER);
            LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            params.addRule(CENTER_IN_PARENT);
            // Added once and kept for the life of the layout, so repeated calls reuse the same
            // view.
            addView(emptyView, params);
        }
        emptyView.setVisibility(View.VISIBLE);
        // Children added after the hint would otherwise draw over it; bringToFront moves it back
        // to the end of the child order.
        emptyView.bringToFront();
    }

    public void stopShow() {
        if (emptyView != null) {
            // Set to GONE rather than removed, so the next showEmpty only flips visibility; before
            // any showEmpty this does nothing.
            emptyView.setVisibility(View.GONE);
        }
    }
}
