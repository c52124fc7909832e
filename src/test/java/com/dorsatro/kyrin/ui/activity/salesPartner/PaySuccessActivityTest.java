/*
 * Starts the pay-success screen with no intent, checks that its title and success text open the
 * visible text, and expects its go-home button to start MainActivity and finish the success
 * screen.
 */
package com.dorsatro.kyrin.ui.activity.salesPartner;

import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.dorsatro.kyrin.AppTest;

import org.junit.Test;

import static org.junit.Assert.assertTrue;

public class PaySuccessActivityTest extends AppTest {

    @Test
    public void paySuccessScreenLeadsHome() {
        PaySuccessActivity success = start(PaySuccessActivity.class, null);
        assertTrue(texts(success.getWindow().getDecorView()), texts(success.getWindow().getDecorView()).startsWith("付款详情\n支付成功\n"));
        press(success, "返回首页");
        next(success, MainActivity.class);
        assertTrue(success.isFinishing());
    }
}
