package com.dorsatro.kyrin.ui.activity.salesPartner;

import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.dorsatro.kyrin.ui.activity.OrderCase;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertTrue;

public class PaySuccessActivityTest extends OrderCase {

    @Test
    public void paySuccessScreenLeadsHome() {
        PaySuccessActivity success = Robolectric.buildActivity(PaySuccessActivity.class).setup().get();
        idle();
        assertTrue(texts(success.getWindow().getDecorView()), texts(success.getWindow().getDecorView()).startsWith("付款详情\n支付成功\n"));
        press(success, "返回首页");
        next(success, MainActivity.class);
        assertTrue(success.isFinishing());
    }
}
