/*
 * Builds two payment vouchers through the upload screen and checks how the voucher list shows
 * them. The first is uploaded for an order, using the receipt type 4 and orderNo extras, with two
 * album photos. The second is uploaded from the mine tab with one camera photo and no order. The
 * voucher screen opened from the mine tab must then list only the voucher without an order, with
 * its upload time. The commission-voucher entry must report that none exist, and a voucher screen
 * started with the order's extras must list that order's two photos.
 */
package com.dorsatro.kyrin.ui.activity.salesPartner;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.stub.backend.ApiOrder;
import com.dorsatro.kyrin.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class PaymentVoucherActivityTest extends AppTest {

    @Test
    public void voucherUploadedFromTheMineTabIsShownWithItsTimeAndAMissingOneIsReported() throws Exception {
        String phone = "13900000043";
        loggedIn(phone);
        // an earlier voucher of an order, with two photos
        ApiOrder.Order order = backend.order.buyNow(phone, "C43", "P43", "比亚迪汉", "红色", 230000);
        UploadPaymentVoucherActivity forOrder = start(UploadPaymentVoucherActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                UploadPaymentVoucherActivity.class).putExtra("receiptType", 4).putExtra("orderNo", order.orderNo));
        press(find(forOrder.getWindow().getDecorView(), RecyclerView.class).getChildAt(0));
        choose("相册");
        answerImageGrid(forOrder, "o43", 2);
        press(forOrder, "提交凭证");
        waitFor("order's voucher kept", forOrder::isFinishing);
        MainActivity main = mineTab();
        UploadPaymentVoucherActivity upload = open(main, "上传付款凭证", UploadPaymentVoucherActivity.class);
        press(find(upload.getWindow().getDecorView(), RecyclerView.class).getChildAt(0));
        choose("拍照");
        answerImageGrid(upload, "v43", 1);
        press(upload, "提交凭证");
        waitFor("voucher kept", upload::isFinishing);
        next(upload, PaymentVoucherSucessActivity.class);
        // Index 1 is the voucher uploaded second, from the mine tab; its null orderNo shows that
        // this path sends no order.
        ApiOrder.Receipt receipt = backend.order.receipts(phone).get(1);
        assertNull(receipt.orderNo);

        PaymentVoucherActivity vouchers = open(main, "付款凭证", PaymentVoucherActivity.class);
        View root = vouchers.getWindow().getDecorView();
        // The row text is the receipt's stored uploadTime followed by the word for uploaded, so
        // the wait ends once the backend's exact time is on screen.
        waitFor("voucher time", () -> find(root, receipt.uploadTime + "上传") != null);
        // One item: the voucher tied to the order does not appear on this mine-tab list.
        assertEquals(1, find(root, RecyclerView.class).getAdapter().getItemCount());

        open(main, "提成凭证", PaymentVoucherActivity.class);
        waitForToast("暂无付款凭证");

        // opened for the order, the screen shows that order's voucher
        PaymentVoucherActivity ofOrder = start(PaymentVoucherActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                PaymentVoucherActivity.class).putExtra("receiptType", 4).putExtra("orderNo", order.orderNo));
        // The wait is for an adapter to exist before its count of 2, one per photo of the order's
        // voucher, is read.
        waitFor("order's voucher", () -> find(ofOrder.getWindow().getDecorView(), RecyclerView.class).getAdapter() != null);
        assertEquals(2, find(ofOrder.getWindow().getDecorView(), RecyclerView.class).getAdapter().getItemCount());
    }
}
