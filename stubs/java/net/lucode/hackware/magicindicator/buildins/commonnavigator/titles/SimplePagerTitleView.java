/*
 * Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no
 * registry serves: a centred one-line title whose text colour is the selected colour while its
 * page is current and the normal colour otherwise.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.titles;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.TextView;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;

public class SimplePagerTitleView extends TextView implements IPagerTitleView {

    protected int normalColor;
    protected int selectedColor;

    public SimplePagerTitleView(Context context) {
        super(context, null);
        setGravity(Gravity.CENTER);
        int padding = Math.round(10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
        setEllipsize(TextUtils.TruncateAt.END);
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(selectedColor);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(normalColor);
    }

    public int getNormalColor() {
        return normalColor;
    }

    public void setNormalColor(int normalColor) {
        this.normalColor = normalColor;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        this.selectedColor = selectedColor;
    }

    /** Left edge of the (centred) text, relative to this view. */
    public int getContentLeft() {
        return Math.round((getWidth() - textWidth()) / 2f);
    }

    /** Right edge of the (centred) text, relative to this view. */
    public int getContentRight() {
        return Math.round((getWidth() + textWidth()) / 2f);
    }

    private float textWidth() {
        CharSequence text = getText();
        float width = text == null ? 0f : getPaint().measureText(text.toString());
        return Math.min(width, Math.max(0, getWidth() - getPaddingLeft() - getPaddingRight()));
    }
}
