/*
 * Starts the app from its launch intent, goes through the guide's last page into MainActivity, and
 * tests the home tab. A city is chosen through an H5 page, then VINs are scanned through
 * CameraActivity. A VIN the backend resolves opens the search H5 page with brand, series and model
 * in its URL. That page then gets the chosen city through a getLocal call. An unknown VIN is
 * answered with a toast. Pages.Recording is installed as a shadow so pageCalls can list the calls
 * made on a WebView.
 */
package com.dorsatro.kyrin.ui.fragment;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.Pages;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.ui.activity.GuideActivity;
import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.dorsatro.kyrin.ui.activity.PublishGoods.CameraActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.time.Duration;

import static com.dorsatro.kyrin.core.base.Pages.pageCalls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@Config(shadows = Pages.Recording.class)
public class MainFragmentTest extends AppTest {

    /**
     * Scans vin on the home tab's VIN entry and types it into the camera screen.
     */
    private static void scan(MainActivity main, View home, String vin) {
        press(home, "扫描VIN码查车");
        CameraActivity camera = nextForResult(main, CameraActivity.class);
        camera.vinEdit.setText(vin);
        press(camera.confirmButton);
        // Clearing the started-activity queue before going back leaves only activities started by
        // the scan result, such as the search page, for the caller to read.
        shadowOf(main).clearNextStartedActivities();
        back(main, camera);
    }

    @Test
    public void homeTabChoosesTheCityOfThePagesAndSearchesByVin() throws Exception {
        GuideActivity guide = start(GuideActivity.class, RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.dorsatro.kyrin"));
        ((ViewPager) guide.findViewById(R.id.viewpager)).setCurrentItem(3, false);
        idle();
        guide.findViewById(R.id.btnGo).performClick();
        MainActivity main = next(guide, MainActivity.class);
        View home = page(main, MainFragment.class);
        // No city is shown before one is chosen.
        assertEquals("", ((TextView) find(home, "选择城市")).getText().toString());

        press(home, "选择城市");
        WebViewActivity cities = nextForResult(main, WebViewActivity.class);
        assertEquals("选择城市", cities.getIntent().getStringExtra(WebViewActivity.EXTRA_TITLE));
        // The city page answers through the selectedCity handler with JSON naming the city. Going
        // back delivers the result to main.
        fromPage(cities, "selectedCity", "{\"city\":\"深圳市\"}");
        back(main, cities);
        assertTrue(texts(home).startsWith("深圳市\n"));

        scan(main, home, "LBV8V3103LMN12345");
        // The search page starts only after the VIN lookup answers, so its start is awaited.
        waitFor("the search page", () -> shadowOf(main).peekNextStartedActivity() != null);
        WebViewActivity search = next(main, WebViewActivity.class);
        assertEquals("搜索结果", search.getIntent().getStringExtra(WebViewActivity.EXTRA_TITLE));
        assertEquals("/views/shopping/shopping.html?type=7&brandName=宝马&vehicleTrainName=3系&vehicleTypeName=320Li 2020款 时尚型",
                search.getIntent().getStringExtra(WebViewActivity.EXTRA_URL));
        // Reports 100% progress, then idles the main looper for one second so that calls made
        // after loading can run. The recorded call carries the chosen city's code and name.
        shadowOf(search.binding.webView).getWebChromeClient().onProgressChanged(search.binding.webView, 100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertTrue(pageCalls(search.binding.webView).contains("getLocal({\"code\":\"440300\",\"address\":\"深圳市\"})"));

        scan(main, home, "LSVAA4182E2123456");
        // A VIN the backend has no vehicle for is answered with this toast.
        waitForToast("未查询到该VIN码对应的车辆信息");
    }
}
