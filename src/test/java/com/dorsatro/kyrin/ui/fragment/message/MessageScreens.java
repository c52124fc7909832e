package com.dorsatro.kyrin.ui.fragment.message;

import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.ui.activity.MainActivity;

/**
 * Opens the messages tab as a user does: the app's main screen, then its 消息 tab, then a sub-tab
 * by its title.
 */
public abstract class MessageScreens extends AppTest {

    protected MainActivity main;
    protected View messages;

    protected void openMessagesTab(String phone) throws Exception {
        loggedIn(phone);
        main = start(MainActivity.class, null);
        main.binding.tabLayout.getTabAt(1).select();
        settled(main.binding.viewPager);
        messages = page(main, MessageFragment.class);
    }

    /**
     * Presses a sub-tab's title and returns the rows' list of the page it shows (null if none).
     */
    protected RecyclerView openSubTab(String title) throws Exception {
        press(messages.findViewById(R.id.magic_indicator), title);
        settled(messages.findViewById(R.id.viewpager));
        return find(page(), RecyclerView.class);
    }

    /**
     * Lets a page change end: the scroll a tab press starts advances on each drawn frame, which
     * the test runs as computeScroll.
     */
    private static void settled(ViewPager pager) throws Exception {
        waitFor("page shown", () -> {
            pager.computeScroll();
            return pager.getScrollX() == pager.getWidth() * pager.getCurrentItem();
        });
        idle();
    }

    /**
     * The page the messages tab shows now.
     */
    protected View page() {
        ViewPager pager = messages.findViewById(R.id.viewpager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }
}
