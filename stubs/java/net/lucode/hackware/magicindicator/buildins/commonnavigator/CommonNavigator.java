/*
 * Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no
 * registry serves: lays the adapter's title views out in a row (equal widths in adjust mode,
 * natural widths otherwise) with the adapter's indicator drawn over them, marks the title of
 * the current page selected and the others normal, and passes the titles' bounds and the page
 * events on to the indicator. Taps are left to the click listeners the caller puts on titles.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library's CommonNavigator, which puts the titles in a HorizontalScrollView outside
 * adjust mode and scrolls to keep the current one in view, this stub never scrolls, so the row of
 * titles only has the navigator's own width.
 */
public class CommonNavigator extends FrameLayout {

    private final LinearLayout titleContainer;
    private final List<IPagerTitleView> titleViews = new ArrayList<>();
    private CommonNavigatorAdapter adapter;
    private IPagerIndicator indicator;
    private boolean adjustMode;
    private boolean attached;
    private int currentIndex;

    public CommonNavigator(Context context) {
        super(context);
        titleContainer = new LinearLayout(context);
        titleContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(titleContainer, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /** In adjust mode every title gets an equal share of the width. */
    public void setAdjustMode(boolean adjustMode) {
        this.adjustMode = adjustMode;
        if (attached) {
            rebuild();
        }
    }

    public boolean isAdjustMode() {
        return adjustMode;
    }

    /**
     * The library's adapter can tell the navigator of data changes through notifyDataSetChanged;
     * this stub has no such hook, so titles are rebuilt only on attachment, setAdapter or
     * setAdjustMode.
     */
    public void setAdapter(CommonNavigatorAdapter adapter) {
        this.adapter = adapter;
        if (attached) {
            rebuild();
        }
    }

    public CommonNavigatorAdapter getAdapter() {
        return adapter;
    }

    /** Called by MagicIndicator.setNavigator: builds the title views and the indicator. */
    public void onAttachToMagicIndicator() {
        attached = true;
        rebuild();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public IPagerTitleView getPagerTitleView(int index) {
        return index >= 0 && index < titleViews.size() ? titleViews.get(index) : null;
    }

    public IPagerIndicator getPagerIndicator() {
        return indicator;
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionOffset == 0f) {
            applySelection();
        } else {
            blendTitle(position, 1f - positionOffset);
            blendTitle(position + 1, positionOffset);
        }
        if (indicator != null) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    public void onPageSelected(int position) {
        currentIndex = position;
        applySelection();
        if (indicator != null) {
            indicator.onPageSelected(position);
        }
    }

    public void onPageScrollStateChanged(int state) {
        if (indicator != null) {
            indicator.onPageScrollStateChanged(state);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (indicator == null) {
            return;
        }
        int originX = indicator instanceof View ? ((View) indicator).getLeft() : 0;
        List<IPagerIndicator.TitleBounds> bounds = new ArrayList<>();
        for (IPagerTitleView title : titleViews) {
            if (!(title instanceof View)) {
                continue;
            }
            View view = (View) title;
            int l = titleContainer.getLeft() + view.getLeft() - originX;
            int r = titleContainer.getLeft() + view.getRight() - originX;
            if (title instanceof SimplePagerTitleView) {
                SimplePagerTitleView text = (SimplePagerTitleView) title;
                bounds.add(new IPagerIndicator.TitleBounds(l, r, l + text.getContentLeft(), l + text.getContentRight()));
            } else {
                bounds.add(new IPagerIndicator.TitleBounds(l, r, l, r));
            }
        }
        indicator.onPositionDataProvide(bounds);
    }

    private void rebuild() {
        titleContainer.removeAllViews();
        titleViews.clear();
        if (indicator instanceof View) {
            removeView((View) indicator);
        }
        indicator = null;
        if (adapter == null) {
            return;
        }
        int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = adapter.getTitleView(getContext(), i);
            titleViews.add(title);
            if (title instanceof View) {
                LinearLayout.LayoutParams lp = adjustMode
                        ? new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                titleContainer.addView((View) title, lp);
            }
        }
        indicator = adapter.getIndicator(getContext());
        if (indicator instanceof View) {
            addView((View) indicator, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
        if (currentIndex >= count) {
            currentIndex = 0;
        }
        applySelection();
        if (indicator != null) {
            indicator.onPageSelected(currentIndex);
        }
        requestLayout();
    }

    private void applySelection() {
        int count = titleViews.size();
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = titleViews.get(i);
            if (title == null) {
                continue;
            }
            if (i == currentIndex) {
                title.onSelected(i, count);
            } else {
                title.onDeselected(i, count);
            }
        }
    }

    private void blendTitle(int index, float selectedFraction) {
        IPagerTitleView title = getPagerTitleView(index);
        if (title instanceof ColorTransitionPagerTitleView) {
            ((ColorTransitionPagerTitleView) title).setSelectedFraction(selectedFraction);
        }
    }
}
