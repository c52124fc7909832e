package com.dorsatro.kyrin.ui.activity.salesPartner;

import android.support.v7.widget.RecyclerView;

import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.stub.backend.ApiOrder;
import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.dorsatro.kyrin.ui.activity.OrderCase;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

public class UploadPaymentVoucherActivityTest extends OrderCase {

    private static ImageItem image(String name) throws Exception {
        ImageItem item = new ImageItem();
        item.path = photo(name);
        return item;
    }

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

        ImagePicker.supply(Arrays.asList(image("v1"), image("v2")));
        RecyclerView grid = first(upload.getWindow().getDecorView(), RecyclerView.class);
        press(grid.getChildAt(0));
        choose("相册");
        answer(upload);
        assertEquals(3, grid.getAdapter().getItemCount());
        press(upload, "提交凭证");
        waitFor("voucher kept", () -> !backend.order.receipts(phone).isEmpty());
        ApiOrder.Receipt receipt = backend.order.receipts(phone).get(0);
        assertEquals(order.orderNo, receipt.orderNo);
        assertEquals(4, receipt.receiptType);
        assertEquals(2, receipt.picUrls.size());
        assertNotNull(backend.fileAt(receipt.picUrls.get(1)));

        waitFor("success screen", upload::isFinishing);
        PaymentVoucherSucessActivity success = next(upload, PaymentVoucherSucessActivity.class);
        assertTrue(texts(header(success.getWindow().getDecorView()).headLayout).contains("上传首款凭证"));
        press(success, "返回首页");
        assertEquals(3, next(success, MainActivity.class).binding.viewPager.getCurrentItem());
    }
}
