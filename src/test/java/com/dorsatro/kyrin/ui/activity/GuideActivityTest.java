package com.dorsatro.kyrin.ui.activity;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class GuideActivityTest extends AppTest {

    @Test
    public void launcherGuideEndsInMainActivityOnHomeTab() {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dorsatro.kyrin");
        assertEquals(GuideActivity.class.getName(), launch.getComponent().getClassName());
        GuideActivity guide = Robolectric.buildActivity(GuideActivity.class, launch).setup().get();

        ViewPager pager = guide.findViewById(R.id.viewpager);
        assertEquals(4, pager.getAdapter().getCount());
        pager.setCurrentItem(3, false);
        idle();
        guide.findViewById(R.id.btnGo).performClick();

        Intent next = shadowOf(guide).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(guide.isFinishing());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle();
        assertEquals(0, main.binding.viewPager.getCurrentItem());
        assertEquals("首页", main.binding.tabLayout.getTabAt(0).getText().toString());
    }

    @Test
    public void extraPageChoosesTheTab() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)
                .putExtra(MainActivity.EXTRA_PAGE, 3);
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        idle();
        assertEquals(3, main.binding.viewPager.getCurrentItem());
        assertTrue(main.binding.tabLayout.getTabAt(3).isSelected());
    }
}
