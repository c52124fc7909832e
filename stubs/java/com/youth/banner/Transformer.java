/*
 * Stand-in for the youth Banner library 1.4 (com.youth.banner), which no registry serves: page
 * transformer classes for Banner.setBannerAnimation. Only Default, which changes nothing (the
 * ViewPager's own sliding), is provided.
 */
package com.youth.banner;

import android.support.v4.view.ViewPager;
import android.view.View;

public final class Transformer {

    public static final Class<? extends ViewPager.PageTransformer> Default = DefaultTransformer.class;

    private Transformer() {
    }

    /** Leaves every page as the ViewPager places it. */
    public static class DefaultTransformer implements ViewPager.PageTransformer {
        @Override
        public void transformPage(View page, float position) {
        }
    }
}
