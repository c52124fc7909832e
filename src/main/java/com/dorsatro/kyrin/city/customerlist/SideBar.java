/*
 * Draws the letter index down the view and maps touches to letters. onDraw and dispatchTouchEvent
 * share the choose field: the touch handler sets it and calls invalidate, and drawing reads it to
 * pick the highlighted letter. Both divide the same padded height into LETTERS.length equal slots,
 * so the letter drawn in a slot is the one that touching there selects.
 */
package com.dorsatro.kyrin.city.customerlist;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * 右侧字母索引条 A–Z、#。
 * The letters share the view's height evenly. Touching or sliding reports each newly touched
 * letter once to the listener; the touched letter is drawn highlighted until the finger lifts.
 */
public class SideBar extends View {
    /**
     * These 27 entries give the drawing order from top to bottom, and a letter's position here is
     * the index the touch code computes.
     */
    public static final String[] LETTERS = {"A", "B", "C", "D", "E", "F", "G", "H", "I",
            "J", "K", "L", "M", "N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X",
            "Y", "Z", "#"};

    private OnTouchingLetterChangedListener onTouchingLetterChangedListener;
    /** Index of the touched letter, -1 when not touched. */
    private int choose = -1;
    /**
     * One Paint is reused for every letter; onDraw sets its colour and typeface for each letter,
     * so both must be set on every pass.
     */
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public SideBar(Context context) {
        this(context, null);
    }

    public SideBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SideBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Centre alignment makes the x computed in onDraw the middle of each letter rather than
        // its left edge.
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                getResources().getDisplayMetrics()));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (height <= 0) {
            return;
        }
        // Example: 540 px of inner height gives 20 px per slot.
        float singleHeight = (float) height / LETTERS.length;
        float x = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        for (int i = 0; i < LETTERS.length; i++) {
            boolean chosen = i == choose;
            paint.setColor(chosen ? Color.parseColor("#4C87FF") : Color.parseColor("#666666"));
            paint.setTypeface(chosen ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            // Subtracting half of descent plus ascent places the text's middle at the slot's
            // centre; ascent is negative, so this term moves the baseline down.
            float y = getPaddingTop() + singleHeight * i + singleHeight / 2
                    - (paint.descent() + paint.ascent()) / 2;
            canvas.drawText(LETTERS[i], x, y, paint);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        // Example with top padding 5 and height 540: y 105 gives (100 / 540) * 27 = 5, letter F.
        // The int cast truncates toward zero, so y 0 gives -0.25, becomes 0 and still selects A,
        // while y -25 gives -1.5, becomes -1 and is ignored below.
        int index = height <= 0 ? -1
                : (int) ((event.getY() - getPaddingTop()) / height * LETTERS.length);
        switch (event.getAction()) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // Lifting or cancelling clears the highlight and the tint without notifying the
                // listener.
                setBackgroundColor(Color.TRANSPARENT);
                choose = -1;
                invalidate();
                break;
            default:
                setBackgroundColor(Color.parseColor("#1A000000"));
                // Down and move events report a letter only when it differs from the last one, so
                // sliding within one slot calls the listener once.
                if (index != choose && index >= 0 && index < LETTERS.length) {
                    choose = index;
                    if (onTouchingLetterChangedListener != null) {
                        onTouchingLetterChangedListener.onTouchingLetterChanged(LETTERS[index]);
                    }
                    invalidate();
                }
                break;
        }
        // Returning true without calling super consumes every event here, so no touch or click
        // listener set on this view is ever called.
        return true;
    }

    public void setOnTouchingLetterChangedListener(OnTouchingLetterChangedListener onTouchingLetterChangedListener) {
        this.onTouchingLetterChangedListener = onTouchingLetterChangedListener;
    }

    public interface OnTouchingLetterChangedListener {
        void onTouchingLetterChanged(String s);
    }
}
