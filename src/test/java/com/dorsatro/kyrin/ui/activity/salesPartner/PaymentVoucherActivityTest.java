package com.dorsatro.kyrin.ui.activity.salesPartner;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorsatro.kyrin.stub.backend.ApiOrder;
import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.dorsatro.kyrin.ui.activity.OrderCase;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import org.junit.Test;

import java.util.Collections;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class PaymentVoucherActivityTest extends OrderCase {

    @Test
    public void voucherUploadedFromTheMineTabIsShownWithItsTimeAndAMissingOneIsReported() throws Exception {
        String phone = "13900000043";
        loggedIn(phone);
        MainActivity main = tab(3);
        press(main, "上传付款凭证");
        UploadPaymentVoucherActivity upload = next(main, UploadPaymentVoucherActivity.class);
        ImageItem taken = new ImageItem();
        taken.path = photo("v43");
        ImagePicker.supply(Collections.singletonList(taken));
        press(first(upload.getWindow().getDecorView(), RecyclerView.class).getChildAt(0));
        choose("拍照");
        answer(upload);
        press(upload, "提交凭证");
        waitFor("voucher kept", upload::isFinishing);
        next(upload, PaymentVoucherSucessActivity.class);
        ApiOrder.Receipt receipt = backend.order.receipts(phone).get(0);
        assertNull(receipt.orderNo);

        press(main, "付款凭证");
        PaymentVoucherActivity vouchers = next(main, PaymentVoucherActivity.class);
        View root = vouchers.getWindow().getDecorView();
        waitFor("voucher time", () -> find(root, receipt.uploadTime + "上传") != null);
        assertEquals(1, first(root, RecyclerView.class).getAdapter().getItemCount());

        press(main, "提成凭证");
        next(main, PaymentVoucherActivity.class);
        waitForToast("暂无付款凭证");
    }
}
