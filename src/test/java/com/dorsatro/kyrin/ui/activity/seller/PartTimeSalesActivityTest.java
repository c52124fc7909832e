package com.dorsatro.kyrin.ui.activity.seller;

import android.content.Intent;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.ui.activity.customer.MyCustomerActivity;
import com.dorsatro.kyrin.ui.activity.user.AddBankCardActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.dorsatro.kyrin.ui.activity.seller.Screen.click;
import static com.dorsatro.kyrin.ui.activity.seller.Screen.mineTab;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class PartTimeSalesActivityTest extends AppTest {

    private PartTimeSalesAppliacationActivity application(String phone) throws Exception {
        loggedIn(phone);
        PartTimeSalesActivity intro = Robolectric.buildActivity(PartTimeSalesActivity.class,
                click(mineTab(), "兼职销售")).setup().get();
        PartTimeSalesAppliacationActivity application = Robolectric.buildActivity(PartTimeSalesAppliacationActivity.class,
                click(intro, "申请兼职销售")).setup().get();
        idle();
        return application;
    }

    @Test
    public void applicationLeadsToTheSuccessHub() throws Exception {
        PartTimeSalesAppliacationActivity application = application("13600080030");
        click(application, "同意协议并申请");
        waitFor("success screen", () -> shadowOf(application).peekNextStartedActivity() != null);
        assertTrue(backend.team.isPartTimeSales("13600080030"));
        Intent success = shadowOf(application).getNextStartedActivity();
        ParTimeSalesSucessActivity hub = Robolectric.buildActivity(ParTimeSalesSucessActivity.class, success).setup().get();

        Intent customers = click(hub, "我的客户");
        assertEquals(MyCustomerActivity.class.getName(), customers.getComponent().getClassName());
        assertEquals(2, customers.getIntExtra("type", 0));
        Intent bankCard = click(hub, "添加银行卡");
        assertEquals(AddBankCardActivity.class.getName(), bankCard.getComponent().getClassName());
    }

    @Test
    public void secondApplicationIsRefused() throws Exception {
        backend.team.addPartTimeSales("13600080031");
        PartTimeSalesAppliacationActivity application = application("13600080031");
        click(application, "同意协议并申请");
        waitForToast("您已是兼职销售");
        assertNull(shadowOf(application).getNextStartedActivity());
    }
}
