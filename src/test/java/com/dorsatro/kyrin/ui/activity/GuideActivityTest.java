/*
 * Starts from the launcher intent, which must resolve to GuideActivity. The test jumps to the last
 * of the four guide pages and presses btnGo. It then checks that MainActivity opens on the first
 * tab, titled 首页, and that the guide finishes.
 */
package com.dorsatro.kyrin.ui.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class GuideActivityTest extends AppTest {

    @Test
    public void launcherGuideEndsInMainActivityOnHomeTab() {
        // The package name must match the application id, or the launch intent is null.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dorsatro.kyrin");
        assertEquals(GuideActivity.class.getName(), launch.getComponent().getClassName());
        GuideActivity guide = start(GuideActivity.class, launch);

        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        // Index 3 is the last of the four pages. Smooth scrolling is off, and idle lets the page
        // change settle before btnGo is pressed.
        pager.setCurrentItem(3, false);
        idle();
        guide.findViewById(R.id.btnGo).performClick();

        MainActivity main = next(guide, MainActivity.class);
        assertTrue(guide.isFinishing());
        assertEquals(0, main.binding.viewPager.getCurrentItem());
        assertEquals("首页", main.binding.tabLayout.getTabAt(0).getText().toString());
    }
}
