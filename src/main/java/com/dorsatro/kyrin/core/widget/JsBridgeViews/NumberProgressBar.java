/*
 * A custom View that draws one horizontal row: a reached bar, the percentage text right after it,
 * and an unreached bar filling the rest. setProgress and setMax keep progress within 0..max and
 * trigger a redraw. onMeasure sizes the height to fit the text, and onDraw works out every
 * position from the padded width on each draw.
 */
package com.dorsatro.kyrin.core.widget.JsBridgeViews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * 网页加载进度条：已加载部分、百分比文字、未加载部分排成一行。
 * Progress is clamped to 0..max; the text shows progress as a percentage of max.
 */
public class NumberProgressBar extends View {
    private int max = 100;
    private int progress = 0;

    private final int reachedColor = Color.parseColor("#4C87FF");
    private final int unreachedColor = Color.parseColor("#CCCCCC");

    /**
     * Bar thickness (2dp) and the gap on each side of the text (3dp), converted to pixels once in
     * the constructor.
     */
    private final float barHeight;
    private final float textOffset;
    private final Paint reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public NumberProgressBar(Context context) {
        this(context, null);
    }

    public NumberProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumberProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        barHeight = dp(2);
        textOffset = dp(3);
        reachedPaint.setColor(reachedColor);
        unreachedPaint.setColor(unreachedColor);
        textPaint.setColor(reachedColor);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10,
                getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        // With max 100, a value of 150 stores 100 and -5 stores 0; an unchanged value skips
        // invalidate.
        int clamped = Math.max(0, Math.min(progress, max));
        if (clamped != this.progress) {
            this.progress = clamped;
            invalidate();
        }
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        // A max of zero or less is ignored, which keeps the divisions by max in onDraw well
        // defined.
        if (max > 0) {
            this.max = max;
            if (progress > max) {
                progress = max;
            }
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The taller of the text's ascent-to-descent height and the bar, rounded up, plus the
        // vertical padding.
        int desiredHeight = (int) Math.ceil(Math.max(textPaint.descent() - textPaint.ascent(), barHeight))
                + getPaddingTop() + getPaddingBottom();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // Any other mode takes the full width offered, so wrap_content fills the space the same
        // way match_parent does.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = getSuggestedMinimumWidth() + getPaddingLeft() + getPaddingRight();
        }
        setMeasuredDimension(width, resolveSize(desiredHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float right = getWidth() - getPaddingRight();
        float available = right - left;
        if (available <= 0) {
            return;
        }
        // Integer division truncates: progress 33 of max 200 gives 3300/200 = 16, shown as "16%".
        String text = (progress * 100 / max) + "%";
        float textWidth = textPaint.measureText(text);
        float centerY = getHeight() / 2f;
        float barTop = centerY - barHeight / 2;
        float barBottom = centerY + barHeight / 2;

        // 已加载部分
        float reachedEnd = left + (available - textWidth - textOffset * 2) * progress / max;
        // The reached length scales only the width left after the text and both gaps: with
        // available 300, text 30 and gaps of 3, progress 50 gives 264 × 50/100 = 132. At 0,
        // nothing is drawn.
        if (reachedEnd > left) {
            canvas.drawRect(left, barTop, reachedEnd, barBottom, reachedPaint);
        }
        // 百分比文字
        float textStart = reachedEnd + textOffset;
        // Centers the text vertically: ascent is negative, so subtracting half of descent+ascent
        // moves the baseline below centerY by half the glyph height.
        float textBaseline = centerY - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(text, textStart, textBaseline, textPaint);
        // 未加载部分
        float unreachedStart = textStart + textWidth + textOffset;
        // At full progress the text ends exactly at right, so no unreached bar is drawn.
        if (unreachedStart < right) {
            canvas.drawRect(unreachedStart, barTop, right, barBottom, unreachedPaint);
        }
    }
}
