/*
 * Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no
 * registry serves: a line along the bottom edge under the current title, sliding to the next
 * title as the pager scrolls. MODE_MATCH_EDGE spans the whole title, MODE_WRAP_CONTENT its text.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Unlike the library's LinePagerIndicator, this stub offers no line height, offset or corner
 * radius settings: the line is always 3dp tall with fully rounded ends.
 */
public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float lineHeight;
    private int mode = MODE_MATCH_EDGE;
    private List<Integer> colors = Collections.singletonList(Color.BLACK);
    private List<TitleBounds> titleBounds = Collections.emptyList();
    private int position;
    private float positionOffset;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = 3 * context.getResources().getDisplayMetrics().density;
        paint.setStyle(Paint.Style.FILL);
    }

    public void setMode(int mode) {
        // The library also accepts MODE_EXACTLY (2); this stub throws for it.
        if (mode != MODE_MATCH_EDGE && mode != MODE_WRAP_CONTENT) {
            throw new IllegalArgumentException("mode " + mode + " not supported");
        }
        this.mode = mode;
        invalidate();
    }

    public int getMode() {
        return mode;
    }

    public void setColors(Integer... colors) {
        this.colors = colors == null || colors.length == 0
                ? Collections.singletonList(Color.BLACK) : Arrays.asList(colors);
        invalidate();
    }

    public List<Integer> getColors() {
        return colors;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        this.position = position;
        this.positionOffset = positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        this.position = position;
        this.positionOffset = 0f;
        invalidate();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<TitleBounds> titleBounds) {
        this.titleBounds = titleBounds;
        invalidate();
    }

    /** Where the line is drawn now (empty before the titles are laid out). */
    public RectF getLineBounds() {
        RectF rect = new RectF();
        int count = titleBounds.size();
        if (count == 0) {
            return rect;
        }
        TitleBounds current = titleBounds.get(Math.max(0, Math.min(position, count - 1)));
        TitleBounds next = titleBounds.get(Math.max(0, Math.min(position + 1, count - 1)));
        boolean wrap = mode == MODE_WRAP_CONTENT;
        float l0 = wrap ? current.contentLeft : current.left;
        float r0 = wrap ? current.contentRight : current.right;
        float l1 = wrap ? next.contentLeft : next.left;
        float r1 = wrap ? next.contentRight : next.right;
        rect.set(l0 + (l1 - l0) * positionOffset, getHeight() - lineHeight,
                r0 + (r1 - r0) * positionOffset, getHeight());
        return rect;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF line = getLineBounds();
        if (line.isEmpty()) {
            return;
        }
        // With several colours the library blends the current and next page's colours by the
        // scroll offset; here the colour jumps from one page's colour to the next.
        paint.setColor(colors.get(Math.max(0, position) % colors.size()));
        canvas.drawRoundRect(line, lineHeight / 2, lineHeight / 2, paint);
    }
}
