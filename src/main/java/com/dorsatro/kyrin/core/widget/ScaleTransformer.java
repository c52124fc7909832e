package com.dorsatro.kyrin.core.widget;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * 卡片画廊效果：当前页原大小，两侧页面缩小到 MIN_SCALE。
 * position is the page's offset from the centre in page widths; the scale shrinks linearly from
 * 1 at 0 to MIN_SCALE at ±1 and stays there further out.
 */
public class ScaleTransformer implements ViewPager.PageTransformer {
    private static final float MIN_SCALE = 0.85f;

    @Override
    public void transformPage(View page, float position) {
        float scale;
        if (position < -1 || position > 1) {
            scale = MIN_SCALE;
        } else {
            scale = MIN_SCALE + (1 - Math.abs(position)) * (1 - MIN_SCALE);
        }
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}
