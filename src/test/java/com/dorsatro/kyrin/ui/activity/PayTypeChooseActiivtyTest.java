/*
 * Covers the payment chooser opened by the H5 order page's toPay handler. payScreen starts it from
 * the page and checks that it was started for a result with the settlement request code. The tests
 * check which pay channel each choice asks the stub backend for, recorded in order.payRequests.
 * They also check the refusals for a missing WeChat app, a missing order number and an unknown
 * order. In the unpaid case the screen finishes and opens the orders page.
 */
package com.dorsatro.kyrin.ui.activity;

import android.content.pm.PackageInfo;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.stub.backend.ApiOrder;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PayTypeChooseActiivtyTest extends AppTest {

    /** The H5 order page asks to pay with data; the pay screen it opens for a result. */
    private static PayTypeChooseActiivty payScreen(String data) {
        WebViewActivity sendOrder = h5Page("/my/order/sendOrder.html", "提交订单");
        fromPage(sendOrder, "toPay", data);
        // peekNextStartedActivityForResult leaves the start in the queue, so next can still take
        // it. The request code must be REQUEST_CODE_SETTLEMENT for the page to receive the result.
        assertEquals(sendOrder.REQUEST_CODE_SETTLEMENT, shadowOf(sendOrder).peekNextStartedActivityForResult().requestCode);
        return next(sendOrder, PayTypeChooseActiivty.class);
    }

    @Test
    public void alipayAsksAPaymentOrderAndUnpaidEndsOnTheOrdersPage() throws Exception {
        loggedIn("13900000040");
        // buyNow creates an order on the stub backend. Its payRequests list records each pay
        // channel the app asks for.
        ApiOrder.Order order = backend.order.buyNow("13900000040", "C40", "P40", "理想ONE", "白色", 328000);
        PayTypeChooseActiivty pay = payScreen("{\"orderNo\":\"" + order.orderNo + "\",\"tradeNo\":\"" + order.tradeNo + "\"}");

        // WeChat is chosen at first and is not installed here
        press(pay, "确认支付");
        // With WeChat missing, the app refuses locally and sends no pay request.
        assertEquals("设备未安装微信程序！", ShadowToast.getTextOfLatestToast());
        assertTrue(order.payRequests.isEmpty());

        press(pay, "支付宝支付");
        press(pay, "确认支付");
        // The payment does not complete: no payment time is stored, the screen finishes, and it
        // opens the orders page.
        waitForToast("支付失败！");
        assertEquals(Arrays.asList("alipay"), order.payRequests);
        assertNull(backend.order.order("13900000040", order.orderNo).paymentTime);
        assertTrue(pay.isFinishing());
        assertEquals("/my/order/index.html", shadowOf(pay).getNextStartedActivity().getStringExtra(WebViewActivity.EXTRA_URL));
    }

    @Test
    public void wechatWhenInstalledAsksAPrepayAndUnpaidEndsOnTheOrdersPage() throws Exception {
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        // Registering a package with the WeChat package name makes the screen treat WeChat as
        // installed.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        loggedIn("13900000140");
        ApiOrder.Order order = backend.order.buyNow("13900000140", "C140", "P140", "蔚来ES6", "蓝色", 358000);
        // A tradeNo is not needed; orderNo alone is enough to request a prepay.
        PayTypeChooseActiivty pay = payScreen("{\"orderNo\":\"" + order.orderNo + "\"}");

        press(pay, "确认支付");
        waitForToast("支付失败！");
        assertEquals(Arrays.asList("wxpay"), order.payRequests);
        assertEquals("/my/order/index.html", shadowOf(pay).getNextStartedActivity().getStringExtra(WebViewActivity.EXTRA_URL));
    }

    @Test
    public void payingWithoutOrderNumberOrForAnUnknownOrderIsRefused() throws Exception {
        loggedIn("13900000240");
        // Data without orderNo is refused as soon as the screen opens, and the screen finishes at
        // once.
        PayTypeChooseActiivty pay = payScreen("{\"name\":\"支付\"}");
        assertEquals("支付参数异常！", ShadowToast.getTextOfLatestToast());
        assertTrue(pay.isFinishing());

        // An unknown order number gets past the local check and is refused by the backend, so the
        // screen stays open.
        pay = payScreen("{\"orderNo\":\"DD000\"}");
        press(pay, "支付宝支付");
        press(pay, "确认支付");
        waitForToast("订单不存在");
        assertFalse(pay.isFinishing());
    }
}
