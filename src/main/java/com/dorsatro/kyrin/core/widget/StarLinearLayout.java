/*
 * Builds a horizontal row of five tappable ImageViews in code. star holds the current score, and
 * refreshStars paints that many leading images as checked and the rest as unchecked. Each image's
 * click handler captures its own 1-based count, applies it and forwards it to the listener. All
 * three constructors funnel into init.
 */
package com.dorsatro.kyrin.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorsatro.kyrin.R;

/**
 * 评分控件：一排 5 颗星，点第 n 颗即评 n 星。
 * Starts at 1 star, the default score of the comment screens, and never goes below 1. Every tap
 * reports the new count to the ChangeListener.
 */
public class StarLinearLayout extends LinearLayout {
    /**
     * Sets both the number of image views and the upper bound enforced in setStar.
     */
    private static final int STAR_COUNT = 5;

    private ChangeListener changeListener;
    /**
     * init fills this array left to right, and refreshStars indexes it, so it must be full before
     * the first refresh.
     */
    private ImageView[] stars = new ImageView[STAR_COUNT];
    private int star = 1;

    public StarLinearLayout(Context context) {
        super(context);
        init(context);
    }

    public StarLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StarLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        // Each star is 24dp square, with a gap of one third of that; at density 3 that is 72px
        // stars and 24px gaps before every star after the first.
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24,
                context.getResources().getDisplayMetrics());
        int margin = size / 3;
        for (int i = 0; i < STAR_COUNT; i++) {
            // A per-iteration final copy of i + 1, so each listener keeps its own value; the third
            // star reports 3.
            final int count = i + 1;
            ImageView imageView = new ImageView(context);
            imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            imageView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setStar(count);
                    if (changeListener != null) {
                        // Reports count rather than the clamped star; the two are equal, since
                        // count is always 1 to 5.
                        changeListener.Change(count);
                    }
                }
            });
            LayoutParams params = new LayoutParams(size, size);
            if (i > 0) {
                params.leftMargin = margin;
            }
            stars[i] = imageView;
            addView(imageView, params);
        }
        // Paints the initial one-star state before any tap.
        refreshStars();
    }

    private void setStar(int star) {
        // Clamps the value to 1..5: 0 becomes 1 and 7 becomes 5.
        this.star = Math.max(1, Math.min(STAR_COUNT, star));
        refreshStars();
    }

    private void refreshStars() {
        for (int i = 0; i < STAR_COUNT; i++) {
            // With star 3, indices 0 to 2 are checked and 3 to 4 are unchecked.
            stars[i].setImageResource(i < star ? R.mipmap.radio_checked : R.mipmap.radio_unchecked);
        }
    }

    /**
     * Replaces any earlier listener; with null, taps still update the stars but report nothing.
     */
    public void setChangeListener(ChangeListener changeListener) {
        this.changeListener = changeListener;
    }

    public interface ChangeListener {
        void Change(int star);
    }
}
