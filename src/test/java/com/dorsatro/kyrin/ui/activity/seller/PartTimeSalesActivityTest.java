/*
 * Reaches the part-time sales application through the mine tab and the intro screen, using
 * application(). Agreeing registers the phone as part-time sales in the stub backend and opens the
 * success hub. The hub's buttons start MyCustomerActivity with type 2 and AddBankCardActivity. A
 * phone already registered gets a refusal toast and no new screen.
 */
package com.dorsatro.kyrin.ui.activity.seller;

import android.content.Intent;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.ui.activity.customer.MyCustomerActivity;
import com.dorsatro.kyrin.ui.activity.user.AddBankCardActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PartTimeSalesActivityTest extends AppTest {

    /**
     * Logs the phone in first, since both screens are opened from that user's mine tab; returns
     * the application screen untouched.
     */
    private PartTimeSalesAppliacationActivity application(String phone) throws Exception {
        loggedIn(phone);
        PartTimeSalesActivity intro = open(mineTab(), "兼职销售", PartTimeSalesActivity.class);
        return open(intro, "申请兼职销售", PartTimeSalesAppliacationActivity.class);
    }

    @Test
    public void applicationLeadsToTheSuccessHub() throws Exception {
        PartTimeSalesAppliacationActivity application = application("13600080030");
        press(application, "同意协议并申请");
        waitFor("success screen", () -> shadowOf(application).peekNextStartedActivity() != null);
        assertTrue(backend.team.isPartTimeSales("13600080030"));
        ParTimeSalesSucessActivity hub = next(application, ParTimeSalesSucessActivity.class);

        press(hub, "我的客户");
        // getNextStartedActivity removes the intent it returns, so the bank-card check below reads
        // only the intent from its own press.
        Intent customers = shadowOf(hub).getNextStartedActivity();
        assertEquals(MyCustomerActivity.class.getName(), customers.getComponent().getClassName());
        assertEquals(2, customers.getIntExtra("type", 0));
        press(hub, "添加银行卡");
        assertEquals(AddBankCardActivity.class.getName(), shadowOf(hub).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void secondApplicationIsRefused() throws Exception {
        backend.team.addPartTimeSales("13600080031");
        PartTimeSalesAppliacationActivity application = application("13600080031");
        press(application, "同意协议并申请");
        waitForToast("您已是兼职销售");
        // A null next activity shows that the refusal started nothing, not even the hub.
        assertNull(shadowOf(application).getNextStartedActivity());
    }
}
