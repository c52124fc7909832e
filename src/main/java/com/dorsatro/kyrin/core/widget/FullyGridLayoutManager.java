package com.dorsatro.kyrin.core.widget;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 用于嵌套在 ScrollView 中的图片网格。
 * Relies on the support library's auto-measure (on by default), so a wrap_content RecyclerView is measured to the height of all its rows
 * and the outer scroll view does the scrolling.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    public FullyGridLayoutManager(Context context, int spanCount, int orientation, boolean reverseLayout) {
        super(context, spanCount, orientation, reverseLayout);
    }
}
