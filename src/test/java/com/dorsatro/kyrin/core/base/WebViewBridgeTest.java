/*
 * Tests how WebViewActivity answers the handlers an H5 page calls. call sends a handler with data
 * through fromPage and returns the next intent the page started, and assertOpens compares that
 * intent's target class. Navigation handlers open pages and finish others. Order handlers open
 * payment and voucher screens. Result handlers return data to the screen that opened the page for
 * a result, and route handlers open native screens with extras built from the JSON. Pages opened
 * earlier in a test are still open when later handlers run, which the closing checks rely on.
 */
package com.dorsatro.kyrin.core.base;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.app.H5ActionRegistry;
import com.dorsatro.kyrin.entity.H5_ToUrlEntity;
import com.dorsatro.kyrin.entity.body.AddCommodityBody;
import com.dorsatro.kyrin.ui.activity.DetailsRoyaltyInfoActivity;
import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.dorsatro.kyrin.ui.activity.PayTypeChooseActiivty;
import com.dorsatro.kyrin.ui.activity.PublishGoods.PublishVehicleInfoActivity;
import com.dorsatro.kyrin.ui.activity.customer.MyCustomerActivity;
import com.dorsatro.kyrin.ui.activity.salesPartner.UploadPaymentVoucherActivity;
import com.dorsatro.kyrin.ui.activity.user.LoginActivity;
import com.dorsatro.kyrin.ui.fragment.MainFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebViewBridgeTest extends AppTest {

    /** The page calls handler with data; returns the screen the app opened for it. */
    private static Intent call(WebViewActivity page, String handler, String data) {
        fromPage(page, handler, data);
        // Yields null when the handler started nothing, as the empty toUrl case relies on.
        return shadowOf(page).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, Intent intent) {
        assertEquals(screen.getName(), intent.getComponent().getClassName());
    }

    @Test
    public void toUrlOpensThePageAndClosesTheOneOpenAtThatPath() {
        WebViewActivity list = h5Page("/views/goods/list.html", "商品");
        WebViewActivity page = h5Page("/views/goods/detail.html", "详情");
        // Opening a path whose page is already open finishes that page, matched here despite the
        // added query, but not the caller; hideNavi passes through as EXTRA_ISHIDENAVI.
        Intent next = call(page, "toUrl", "{\"url\":\"/views/goods/list.html?brand=3\",\"name\":\"同品牌\",\"hideNavi\":\"1\"}");
        assertTrue(list.isFinishing());
        assertFalse(page.isFinishing());
        assertEquals("/views/goods/list.html?brand=3", next.getStringExtra(WebViewActivity.EXTRA_URL));
        assertEquals("同品牌", next.getStringExtra(WebViewActivity.EXTRA_TITLE));
        assertEquals("1", next.getStringExtra(WebViewActivity.EXTRA_ISHIDENAVI));

        // With a barType, toUrl passes the whole entity in EXTRA_H5_ENTITY.
        next = call(page, "toUrl", "{\"url\":\"/views/cart.html\",\"name\":\"对比\",\"barType\":\"" + H5ActionRegistry.BAR_CLEAR + "\"}");
        assertEquals(H5ActionRegistry.BAR_CLEAR, ((H5_ToUrlEntity) next.getSerializableExtra(WebViewActivity.EXTRA_H5_ENTITY)).getBarType());

        // Empty data opens nothing and shows an error toast.
        assertNull(call(page, "toUrl", ""));
        assertEquals("js params error!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void toHomeToCartAndToLoginCloseEveryScreenAndOpenTheirOwn() {
        WebViewActivity home = h5Page("/views/index.html", "首页");
        WebViewActivity page = h5Page("/views/shop/index.html", "商城");
        // toHome finishes every open page, here both home and page, and also opens the target page
        // and MainActivity on its first tab.
        Intent hot = call(page, "toHome", "{\"url\":\"/views/shop/hot.html\",\"name\":\"热卖\"}");
        assertTrue(home.isFinishing() && page.isFinishing());
        assertEquals("/views/shop/hot.html", hot.getStringExtra(WebViewActivity.EXTRA_URL));
        MainActivity mainActivity = next(page, MainActivity.class);
        ViewPager tabs = mainActivity.binding.viewPager;
        assertEquals(0, tabs.getCurrentItem());
        assertTrue(mainActivity.getSupportFragmentManager().getFragments().get(0) instanceof MainFragment);

        page = h5Page("/views/shop/index.html", "商城");
        // toCart also finishes MainActivity, and starting its intent selects tab index 2.
        Intent cart = call(page, "toCart", "");
        assertTrue(mainActivity.isFinishing() && page.isFinishing());
        assertEquals(2, start(MainActivity.class, cart).binding.viewPager.getCurrentItem());

        page = h5Page("/views/shop/index.html", "商城");
        // toLogin opens LoginActivity and finishes the page.
        assertOpens(LoginActivity.class, call(page, "toLogin", ""));
        assertTrue(page.isFinishing());
    }

    @Test
    public void orderHandlersOpenPaymentAndTheOrderList() {
        WebViewActivity page = h5Page("/my/order/sendOrder.html", "提交订单");
        Intent next = call(page, "settlement", "{\"url\":\"/my/order/confirm.html?orderNo=D7\"}");
        // settlement passes the current page's title as the entity name.
        assertEquals("提交订单", ((H5_ToUrlEntity) next.getSerializableExtra(WebViewActivity.EXTRA_H5_ENTITY)).getName());

        next = call(page, "toPayFirst", "{\"tradeNo\":\"T7\",\"orderNo\":\"D7\"}");
        assertOpens(UploadPaymentVoucherActivity.class, next);
        // toPayFirst sends tradeNo as orderNo with receiptType 4; toPayEnd below sends orderNo
        // with receiptType 9.
        assertEquals(4, next.getIntExtra("receiptType", 0));
        assertEquals("T7", next.getStringExtra("orderNo"));
        next = call(page, "toPayEnd", "{\"orderNo\":\"D7\"}");
        assertEquals(9, next.getIntExtra("receiptType", 0));
        assertEquals("D7", next.getStringExtra("orderNo"));

        // The payment screen is started for a result, so it is read with
        // getNextStartedActivityForResult instead of through call.
        page.binding.webView.dispatchFromPage("toPay", "{\"orderNo\":\"D7\"}", null);
        ShadowActivity.IntentForResult pay = shadowOf(page).getNextStartedActivityForResult();
        assertOpens(PayTypeChooseActiivty.class, pay.intent);
        assertEquals("D7", ((H5_ToUrlEntity) pay.intent.getSerializableExtra("h5_toUrlEntity")).getOrderNo());
        // Even a cancelled payment result finishes the page and opens the order list.
        shadowOf(page).receiveResult(pay.intent, Activity.RESULT_CANCELED, null);
        assertTrue(page.isFinishing());
        next = shadowOf(page).getNextStartedActivity();
        assertEquals("/my/order/index.html", next.getStringExtra(WebViewActivity.EXTRA_URL));
        assertEquals("我的订单", next.getStringExtra(WebViewActivity.EXTRA_TITLE));
    }

    @Test
    public void specListAndSelectedCityAnswerTheScreenThatOpenedThePage() {
        WebViewActivity host = h5Page("/views/index.html", "首页");
        WebViewActivity.toUrl(host, "/views/supplier/spec.html?cateId=3", "商品规格", 104, "");
        WebViewActivity spec = nextForResult(host, WebViewActivity.class);
        String json = "{\"productList\":[{\"prodPrice\":12000,\"prodStock\":5}]}";
        // specList sets RESULT_OK with the parsed product list and the raw JSON, and finishes the
        // page.
        call(spec, "specList", json);
        assertTrue(spec.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(spec).getResultCode());
        List<?> specList = (List<?>) shadowOf(spec).getResultIntent().getSerializableExtra("specList");
        assertEquals(12000, ((AddCommodityBody.ProductListBean) specList.get(0)).getProdPrice());
        assertEquals(json, shadowOf(spec).getResultIntent().getStringExtra("specListJson"));

        WebViewActivity.toUrl(host, "/views/home/city.html", "选择城市", 626, "");
        WebViewActivity city = nextForResult(host, WebViewActivity.class);
        // Empty city data only shows a toast and keeps the page open; a city object returns its
        // name and finishes.
        call(city, "selectedCity", "");
        assertEquals("没有返回城市数据！", ShadowToast.getTextOfLatestToast());
        assertFalse(city.isFinishing());
        call(city, "selectedCity", "{\"city\":\"杭州市\"}");
        assertTrue(city.isFinishing());
        assertEquals("杭州市", shadowOf(city).getResultIntent().getStringExtra("city"));
    }

    @Test
    public void pageRoutesOpenTheNativeScreensWithTheirExtras() {
        WebViewActivity page = h5Page("/views/salesPartner/index.html", "销售合伙人");
        // customer passes role as the int extra "type", which is 1 when role is absent.
        Intent next = call(page, "customer", "{\"role\":\"2\"}");
        assertOpens(MyCustomerActivity.class, next);
        assertEquals(2, next.getIntExtra("type", 0));
        assertEquals(1, call(page, "customer", "{}").getIntExtra("type", 0));

        // releaseGoods with type "1" opens PublishVehicleInfoActivity.
        assertOpens(PublishVehicleInfoActivity.class, call(page, "releaseGoods", "{\"type\":\"1\"}"));

        // invoiceUpload copies fields into extras under other keys, such as confirmMonth to
        // ConfirmMonth, saleAmout to SaleAmout and invoiceAuditId to id.
        next = call(page, "invoiceUpload", "{\"confirmMonth\":\"2019-05\",\"distributeRatio\":\"10%\",\"myProfit\":\"300\","
                + "\"saleVolume\":\"2\",\"saleAmout\":\"3000\",\"invoiceAuditId\":41,\"memberId\":9}");
        assertOpens(DetailsRoyaltyInfoActivity.class, next);
        assertEquals("2019-05", next.getStringExtra("ConfirmMonth"));
        assertEquals("3000", next.getStringExtra("SaleAmout"));
        assertEquals(41, next.getIntExtra("id", 0));
        assertEquals(9, next.getIntExtra("memberId", 0));
    }
}
