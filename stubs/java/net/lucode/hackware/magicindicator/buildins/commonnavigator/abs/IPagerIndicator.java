/*
 * Stand-in for the MagicIndicator library (net.lucode.hackware.magicindicator), which no
 * registry serves: the indicator CommonNavigator draws over its titles. It gets the titles'
 * horizontal bounds after each layout and the pager's page events.
 */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** One entry per title, in the indicator's own coordinates. */
    void onPositionDataProvide(List<TitleBounds> titleBounds);

    /** Left and right of a title view, and of its text within it. */
    final class TitleBounds {
        public final int left;
        public final int right;
        public final int contentLeft;
        public final int contentRight;

        public TitleBounds(int left, int right, int contentLeft, int contentRight) {
            this.left = left;
            this.right = right;
            this.contentLeft = contentLeft;
            this.contentRight = contentRight;
        }
    }
}
