/*
 * Follows the first-payment path from the orders web page. Its toPayFirst call, carrying the
 * order's orderNo and tradeNo as JSON, must open the upload screen titled for the first payment.
 * An empty submit is refused with a toast. After two album photos are added, the voucher is stored
 * against the order as receipt type 4 with two uploaded files. The screen then gives way to the
 * success screen, whose go-home button opens MainActivity on pager page 3.
 */
package com.dorsatro.kyrin.ui.activity.salesPartner;

import android.support.v7.widget.RecyclerView;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.stub.backend.ApiOrder;
import com.dorsatro.kyrin.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class UploadPaymentVoucherActivityTest extends AppTest {

    @Test
    public void firstPaymentVoucherFromTheOrdersPageIsUploadedWithTheOrderAndShowsSuccess() throws Exception {
        String phone = "13900000042";
        loggedIn(phone);
        ApiOrder.Order order = backend.order.buyNow(phone, "C42", "P42", "比亚迪汉", "红色", 230000);
        WebViewActivity orders = h5Page("/my/order/index.html", "我的订单");
        fromPage(orders, "toPayFirst", "{\"orderNo\":\"" + order.orderNo + "\",\"tradeNo\":\"" + order.tradeNo + "\"}");
        UploadPaymentVoucherActivity upload = next(orders, UploadPaymentVoucherActivity.class);
        assertTrue(texts(header(upload.getWindow().getDecorView()).headLayout).contains("上传首款凭证"));

        press(upload, "提交凭证");
        assertEquals("请至少上传一张凭证", ShadowToast.getTextOfLatestToast());

        RecyclerView grid = find(upload.getWindow().getDecorView(), RecyclerView.class);
        press(grid.getChildAt(0));
        choose("相册");
        answerImageGrid(upload, "v", 2);
        // Two photos yield three grid items, so the grid holds one item besides the photos.
        assertEquals(3, grid.getAdapter().getItemCount());
        press(upload, "提交凭证");
        waitFor("voucher kept", () -> !backend.order.receipts(phone).isEmpty());
        ApiOrder.Receipt receipt = backend.order.receipts(phone).get(0);
        assertEquals(order.orderNo, receipt.orderNo);
        assertEquals(4, receipt.receiptType);
        assertEquals(2, receipt.picUrls.size());
        // The second picture URL must resolve to a file the stub backend received, showing that
        // the photos were uploaded and not only named.
        assertNotNull(backend.fileAt(receipt.picUrls.get(1)));

        waitFor("success screen", upload::isFinishing);
        PaymentVoucherSucessActivity success = next(upload, PaymentVoucherSucessActivity.class);
        assertTrue(texts(header(success.getWindow().getDecorView()).headLayout).contains("上传首款凭证"));
        press(success, "返回首页");
        assertEquals(3, next(success, MainActivity.class).binding.viewPager.getCurrentItem());
    }
}
