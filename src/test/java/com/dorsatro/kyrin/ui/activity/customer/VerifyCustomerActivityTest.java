package com.dorsatro.kyrin.ui.activity.customer;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.stub.backend.ApiCustomer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.dorsatro.kyrin.ui.activity.customer.MyCustomerActivityTest.dialogSays;
import static com.dorsatro.kyrin.ui.activity.customer.MyCustomerActivityTest.enter;
import static com.dorsatro.kyrin.ui.activity.customer.MyCustomerActivityTest.openFromMine;
import static com.dorsatro.kyrin.ui.activity.customer.MyCustomerActivityTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VerifyCustomerActivityTest extends AppTest {

    static VerifyCustomerActivity verifyScreen(int type, ApiCustomer.Customer customer) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyCustomerActivity.class)
                .putExtra("type", type).putExtra("id", customer.id).putExtra("phone", customer.loginName)
                .putExtra("name", customer.realName).putExtra("sex", customer.sex);
        return Robolectric.buildActivity(VerifyCustomerActivity.class, intent).setup().get();
    }

    /**
     * Enters code and submits it; the screen then closes on success.
     */
    static void submit(VerifyCustomerActivity activity, String code) {
        View screen = activity.findViewById(android.R.id.content);
        enter(screen, "请输入验证码", code);
        press(screen, "提交");
    }

    @Test
    public void salesPartnerCustomerVerifiedByCodeIsThenCertified() throws Exception {
        String me = loggedIn("13700000311").phone;
        final ApiCustomer.Customer customer = backend.customer.addCustomer(me, 1, "李四", "13900000003", 1, 0);
        VerifyCustomerActivity activity = verifyScreen(1, customer);
        View screen = activity.findViewById(android.R.id.content);
        assertTrue(texts(screen), texts(screen).contains("李四\n性别\n女\n手机号\n13900000003\n"));

        press(screen, "获取验证码");
        waitFor("code sent", () -> dialogSays("验证码已发送"));
        assertTrue(texts(screen), texts(screen).contains("已发送(5"));
        submit(activity, customer.code + "1");
        waitFor("refusal", () -> ShadowToast.showedToast("验证码错误"));
        assertEquals(0, customer.status);

        submit(activity, customer.code);
        waitFor("verified", activity::isFinishing);
        assertEquals(1, customer.status);
        Intent done = shadowOf(activity).getNextStartedActivity();
        addCustomerSucessActivity success = Robolectric.buildActivity(addCustomerSucessActivity.class, done).setup().get();
        press(success.findViewById(android.R.id.content), "完成");
        assertTrue(success.isFinishing());

        MyCustomerActivity customers = openFromMine("我的客户");
        final RecyclerView list = customers.findViewById(R.id.customerrecyclerview);
        waitFor("certified customer", () -> list.getChildCount() == 1);
        assertTrue(texts(list).contains("李四\n13900000003"));
    }

    @Test
    public void partTimeCustomerWrongCodeShownInDialog() throws Exception {
        String me = loggedIn("13700000312").phone;
        final ApiCustomer.Customer customer = backend.customer.addCustomer(me, 2, "赵六", "13900000004", 0, 0);
        VerifyCustomerActivity activity = verifyScreen(2, customer);
        press(activity.findViewById(android.R.id.content), "获取验证码");
        waitFor("code sent", () -> dialogSays("验证码已发送"));

        submit(activity, customer.code + "1");
        waitFor("refusal", () -> dialogSays("验证码错误"));
        submit(activity, customer.code);
        waitFor("verified", activity::isFinishing);
        assertEquals(1, customer.status);
        assertEquals(addCustomerSucessActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void codeIsSentOnlyToAValidPhone() throws Exception {
        String me = loggedIn("13700000313").phone;
        ApiCustomer.Customer customer = backend.customer.addCustomer(me, 2, "钱九", "1390000", 0, 0);
        VerifyCustomerActivity activity = verifyScreen(2, customer);
        press(activity.findViewById(android.R.id.content), "获取验证码");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(customer.code);
    }
}
