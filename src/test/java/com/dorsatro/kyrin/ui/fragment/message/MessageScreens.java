package com.dorsatro.kyrin.ui.fragment.message;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.ui.activity.MainActivity;

import org.robolectric.Robolectric;

/**
 * Opens the messages tab as a user does: the app's main screen, then its 消息 tab, then a sub-tab
 * by its title.
 */
public abstract class MessageScreens extends AppTest {

    protected MainActivity main;
    protected View messages;

    protected void openMessagesTab(String phone) throws Exception {
        loggedIn(phone);
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.binding.tabLayout.getTabAt(1).select();
        settled(main.binding.viewPager);
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof MessageFragment) {
                messages = fragment.getView();
            }
        }
    }

    /**
     * Presses a sub-tab's title and returns the rows' list of the page it shows (null if none).
     */
    protected RecyclerView openSubTab(String title) throws Exception {
        withText(messages.findViewById(R.id.magic_indicator), title).performClick();
        settled(messages.findViewById(R.id.viewpager));
        return find(page(), RecyclerView.class);
    }

    /**
     * Waits for the list's rows, then lets their bindings apply.
     */
    protected static void waitForRows(RecyclerView rows, int count) throws Exception {
        waitFor(count + " rows", () -> rows.getChildCount() == count);
        idle();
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

    protected static View withText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    protected static <T> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
