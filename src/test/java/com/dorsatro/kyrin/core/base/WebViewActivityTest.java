/*
 * Exercises WebViewActivity's title bar and page lifecycle with the recording WebView shadow, so
 * pageCalls can read every script sent to the page. Pages are opened from a host H5 page by toUrl.
 * Either a path and title are passed, or an H5_ToUrlEntity whose barType chooses the header button
 * and whose optBar list supplies the target URL or page function. Tests then press header buttons,
 * menus or the load-failed view. They check the next started intent, toasts, the loaded URL or the
 * recorded page calls.
 */
package com.dorsatro.kyrin.core.base;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import com.anupcowkur.reservoir.Reservoir;
import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.app.AppApplication;
import com.dorsatro.kyrin.app.H5ActionRegistry;
import com.dorsatro.kyrin.entity.H5_ToUrlEntity;
import com.google.gson.Gson;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.Arrays;

import static com.dorsatro.kyrin.core.base.Pages.loaded;
import static com.dorsatro.kyrin.core.base.Pages.pageCalls;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Without this shadow, pageCalls would fail to cast the extracted WebView shadow to
 * Pages.Recording.
 */
@Config(shadows = Pages.Recording.class)
public class WebViewActivityTest extends AppTest {

    /**
     * optBars is spliced into the JSON raw, so it must be a JSON array literal such as "[]".
     */
    private static H5_ToUrlEntity entity(String barType, String optBars) {
        return new Gson().fromJson("{\"url\":\"/views/list.html\",\"name\":\"列表\",\"barType\":\"" + barType
                + "\",\"optBar\":" + optBars + "}", H5_ToUrlEntity.class);
    }

    /** Opens the entity's page as WebViewActivity.toUrl does from another screen (an H5 page here). */
    private static WebViewActivity openFrom(H5_ToUrlEntity entity) {
        WebViewActivity host = h5Page("/views/index.html", "首页");
        WebViewActivity.toUrl(host, entity);
        return next(host, WebViewActivity.class);
    }

    @Test
    public void toUrlOpensTheRelativePathUnderTheH5BaseWithItsTitle() {
        WebViewActivity main = h5Page("/views/index.html", "首页");
        WebViewActivity.toUrl(main, "/views/news/index.html", "资讯");
        WebViewActivity page = next(main, WebViewActivity.class);
        // A relative path is resolved under the backend's h5 root: "/views/news/index.html" loads
        // backend.url() + "h5/views/news/index.html".
        assertEquals(backend.url() + "h5/views/news/index.html", loaded(page.binding.webView));
        assertTrue(texts(page.binding.getRoot()).startsWith("资讯\n"));

        // With an absolute URL and the two extra "1" arguments, the URL is loaded as given and the
        // screen shows no text at all.
        WebViewActivity.toUrl(main, backend.url() + "h5/full.html", "全屏", "1", "1");
        page = next(main, WebViewActivity.class);
        assertEquals(backend.url() + "h5/full.html", loaded(page.binding.webView));
        assertEquals("", texts(page.binding.getRoot()));
    }

    @Test
    public void barButtonsOpenTheOptBarPage() {
        String optBar = "[{\"url\":\"/views/next.html\",\"name\":\"下一页\"}]";
        for (String bar : Arrays.asList(H5ActionRegistry.BAR_SEARCH, H5ActionRegistry.BAR_ADD, H5ActionRegistry.BAR_CITY,
                H5ActionRegistry.BAR_MINE, H5ActionRegistry.BAR_DESCRIPTION)) {
            WebViewActivity page = openFrom(entity(bar, optBar));
            // The mine and description bars are pressed through their text buttons; the other bars
            // act through the header icon's parent.
            if (H5ActionRegistry.BAR_MINE.equals(bar) || H5ActionRegistry.BAR_DESCRIPTION.equals(bar)) {
                view(page.binding.getRoot(), bar.equals(H5ActionRegistry.BAR_MINE) ? "我的" : "说明").performClick();
            } else {
                ((View) page.findViewById(R.id.headMenuIv).getParent()).performClick();
            }
            Intent next = shadowOf(page).getNextStartedActivity();
            // bar is the failure message, so a failing assertion names the bar type that broke.
            assertEquals(bar, "/views/next.html", next.getStringExtra(WebViewActivity.EXTRA_URL));
            assertEquals("下一页", next.getStringExtra(WebViewActivity.EXTRA_TITLE));
        }
        // With an empty optBar list there is no target, and the press only shows a toast.
        WebViewActivity page = openFrom(entity(H5ActionRegistry.BAR_SEARCH, "[]"));
        ((View) page.findViewById(R.id.headMenuIv).getParent()).performClick();
        // The toast is read only after idle() runs pending main-looper work.
        idle();
        assertEquals("没有跳转url!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pkAndClearButtonsCallThePageFunction() throws Exception {
        WebViewActivity page = openFrom(entity(H5ActionRegistry.BAR_PK, "[{\"func\":\"pkComparison\"}]"));
        ((View) page.findViewById(R.id.headMenuIv).getParent()).performClick();
        // The PK button calls the optBar func with data "1" and stores false under SP_PK_COUNT;
        // the clear button below sends "0" instead.
        assertEquals(Arrays.asList("pkComparison(1)"), pageCalls(page.binding.webView));
        assertFalse(Reservoir.get("SP_PK_COUNT", Boolean.class));

        page = openFrom(entity(H5ActionRegistry.BAR_CLEAR, "[{\"func\":\"clearHistory\"}]"));
        ((View) page.findViewById(R.id.headMenuIv).getParent()).performClick();
        assertEquals(Arrays.asList("clearHistory(0)"), pageCalls(page.binding.webView));
    }

    @Test
    public void moreMenuListsTheOptBarsAndCallsTheChosenOne() {
        WebViewActivity page = openFrom(entity(H5ActionRegistry.BAR_MORE,
                "[{\"id\":\"11\",\"name\":\"分享\",\"func\":\"share\"},{\"id\":\"12\",\"name\":\"收藏\",\"func\":\"collect\"}]"));
        ((View) page.findViewById(R.id.headMenuIv).getParent()).performClick();
        idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        assertEquals("分享\n收藏\n", texts(popup.getContentView()));
        ((View) view(popup.getContentView(), "收藏").getParent()).performClick();
        // Choosing the second item sends two calls: its func with the item id 12, and a send with
        // no handler name (null) carrying the same id; the popup then closes.
        assertEquals(Arrays.asList("collect(12)", "null(12)"), pageCalls(page.binding.webView));
        assertFalse(popup.isShowing());
    }

    @Test
    public void loadFailedViewShowsOnAnErrorPageAndReloadsOnTapAndOnResume() {
        ActivityController<WebViewActivity> controller = Robolectric.buildActivity(WebViewActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                        .putExtra(WebViewActivity.EXTRA_URL, "/views/news/index.html").putExtra(WebViewActivity.EXTRA_TITLE, "资讯")).setup();
        WebViewActivity page = controller.get();
        String url = loaded(page.binding.webView);
        // A title of "404 Not Found" marks the page as failed and shows rlLoadFailed.
        shadowOf(page.binding.webView).getWebChromeClient().onReceivedTitle(page.binding.webView, "404 Not Found");
        assertEquals(View.VISIBLE, page.binding.rlLoadFailed.getVisibility());
        // Loading about:blank first makes the next assertion prove a reload of the original URL.
        page.binding.webView.loadUrl("about:blank");
        page.binding.rlLoadFailed.performClick();
        assertEquals(url, loaded(page.binding.webView));
        // Progress 100 after the reload hides the failure view again.
        shadowOf(page.binding.webView).getWebChromeClient().onProgressChanged(page.binding.webView, 100);
        assertEquals(View.GONE, page.binding.rlLoadFailed.getVisibility());

        page.binding.webView.loadUrl("about:blank");
        // Pausing and resuming also reloads the original URL.
        controller.pause().resume();
        assertEquals(url, loaded(page.binding.webView));
    }

    @Test
    public void pageReceivesSpecStatusAndLocationOnceLoaded() throws Exception {
        // Static location fields that the page later receives through getLocal.
        AppApplication.cityCode = "310100";
        AppApplication.address = "上海市浦东新区";
        WebViewActivity main = h5Page("/views/index.html", "首页");
        // Request code 104 with a spec JSON opens the spec page for a result and hands the JSON on
        // to it.
        WebViewActivity.toUrl(main, "/views/supplier/spec.html?cateId=3", "商品规格", 104, "[{\"price\":\"100\"}]");
        WebViewActivity page = nextForResult(main, WebViewActivity.class);
        shadowOf(page.binding.webView).getWebChromeClient().onProgressChanged(page.binding.webView, 100);
        // Nothing is sent at the moment loading reaches 100; the three calls arrive in this order
        // only after the main looper advances one second.
        assertEquals(Arrays.asList(), pageCalls(page.binding.webView));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Arrays.asList("getEditedSpec([{\"price\":\"100\"}])", "onPlayChange(0)",
                "getLocal({\"code\":\"310100\",\"address\":\"上海市浦东新区\"})"), pageCalls(page.binding.webView));
    }
}
