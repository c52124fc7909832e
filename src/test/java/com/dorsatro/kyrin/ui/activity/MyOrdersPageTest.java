/*
 * Opens the H5 orders page the way payment does and checks its header title and loaded URL. Its
 * back button then finishes the page and opens MainActivity on tab index 3 instead of only
 * returning.
 */
package com.dorsatro.kyrin.ui.activity;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.core.base.WebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MyOrdersPageTest extends AppTest {

    @Test
    public void ordersPageShowsTheH5OrdersAndItsBackLeadsToTheMineTab() throws Exception {
        loggedIn("13900000041");
        // as the pay screen and WebViewActivity open it after paying
        WebViewActivity orders = h5Page("/my/order/index.html", "我的订单");
        assertTrue(texts(header(orders.getWindow().getDecorView()).headLayout).contains("我的订单"));
        // The page path is prefixed with the backend URL plus "h5".
        assertEquals(backend.url() + "h5/my/order/index.html", shadowOf(orders.binding.webView).getLastLoadedUrl());

        // Pressing back finishes the page and also starts MainActivity, which next picks up.
        header(orders.getWindow().getDecorView()).backLayout.performClick();
        idle();
        assertTrue(orders.isFinishing());
        MainActivity main = next(orders, MainActivity.class);
        // Tab index 3 is the mine tab, both as the current pager page and as the selected tab.
        assertEquals(3, main.binding.viewPager.getCurrentItem());
        assertTrue(main.binding.tabLayout.getTabAt(3).isSelected());
    }
}
