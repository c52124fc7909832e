/*
 * Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no
 * registry serves: a SimplePagerTitleView whose colour also blends between the normal and the
 * selected colour while the pager is dragged between its page and a neighbour.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.animation.ArgbEvaluator;
import android.content.Context;

public class ColorTransitionPagerTitleView extends SimplePagerTitleView {

    private static final ArgbEvaluator EVALUATOR = new ArgbEvaluator();

    public ColorTransitionPagerTitleView(Context context) {
        super(context);
    }

    /** 0 shows the normal colour, 1 the selected colour. */
    public void setSelectedFraction(float fraction) {
        float f = Math.max(0f, Math.min(1f, fraction));
        setTextColor((Integer) EVALUATOR.evaluate(f, normalColor, selectedColor));
    }
}
