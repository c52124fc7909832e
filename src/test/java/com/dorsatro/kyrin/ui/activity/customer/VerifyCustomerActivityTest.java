/*
 * Tests for the code verification screen of a customer waiting to be certified. verifyScreen
 * passes the customer's type, id, phone, name and sex as extras, and submit types a code and
 * presses 提交. The stub backend stores a code on the customer when one is requested, and sets
 * status from 0 to 1 only when that code is submitted. A wrong code is refused with a toast for
 * type 1 and a dialog for type 2, and a malformed phone is refused before any code exists.
 */
package com.dorsatro.kyrin.ui.activity.customer;

import android.content.Intent;
import android.view.View;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.stub.backend.ApiCustomer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class VerifyCustomerActivityTest extends AppTest {

    /**
     * Dialog text shown once the backend has issued a code.
     */
    static final String CODE_SENT = "验证码已发送,请联系客户输入合法的验证码，时效24小时";

    static VerifyCustomerActivity verifyScreen(int type, ApiCustomer.Customer customer) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VerifyCustomerActivity.class)
                .putExtra("type", type).putExtra("id", customer.id).putExtra("phone", customer.loginName)
                .putExtra("name", customer.realName).putExtra("sex", customer.sex);
        return start(VerifyCustomerActivity.class, intent);
    }

    /**
     * Enters code and submits it; the screen then closes on success.
     */
    static void submit(VerifyCustomerActivity activity, String code) {
        type(activity, "请输入验证码", code);
        press(activity, "提交");
    }

    @Test
    public void salesPartnerCustomerVerifiedByCodeIsThenCertified() throws Exception {
        String me = loggedIn("13700000311").phone;
        final ApiCustomer.Customer customer = backend.customer.addCustomer(me, 1, "李四", "13900000003", 1, 0);
        VerifyCustomerActivity activity = verifyScreen(1, customer);
        View screen = activity.findViewById(android.R.id.content);
        // Sex 1 is shown as 女.
        assertTrue(texts(screen), texts(screen).contains("李四\n性别\n女\n手机号\n13900000003\n"));

        press(activity, "获取验证码");
        waitFor("code sent", () -> dialogShows(CODE_SENT));
        // Only the countdown prefix is matched, so the exact remaining seconds do not matter.
        assertTrue(texts(screen), texts(screen).contains("已发送(5"));
        // Appending a digit gives a code that cannot match, so status stays 0.
        submit(activity, customer.code + "1");
        waitFor("refusal", () -> ShadowToast.showedToast("验证码错误"));
        assertEquals(0, customer.status);

        submit(activity, customer.code);
        waitFor("verified", activity::isFinishing);
        assertEquals(1, customer.status);
        addCustomerSucessActivity success = next(activity, addCustomerSucessActivity.class);
        press(success, "完成");
        assertTrue(success.isFinishing());

        MyCustomerActivity customers = open(mineTab(), "我的客户", MyCustomerActivity.class);
        // Once verified, the customer appears in the certified list on the Mine tab.
        assertTrue(texts(waitForRows(customers.findViewById(R.id.customerrecyclerview), 1)).contains("李四\n13900000003"));
    }

    @Test
    public void partTimeCustomerWrongCodeShownInDialog() throws Exception {
        String me = loggedIn("13700000312").phone;
        final ApiCustomer.Customer customer = backend.customer.addCustomer(me, 2, "赵六", "13900000004", 0, 0);
        VerifyCustomerActivity activity = verifyScreen(2, customer);
        press(activity, "获取验证码");
        waitFor("code sent", () -> dialogShows(CODE_SENT));

        submit(activity, customer.code + "1");
        waitFor("refusal", () -> dialogShows("验证码错误"));
        submit(activity, customer.code);
        waitFor("verified", activity::isFinishing);
        assertEquals(1, customer.status);
        assertEquals(addCustomerSucessActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void codeIsSentOnlyToAValidPhone() throws Exception {
        String me = loggedIn("13700000313").phone;
        // A seven-digit phone fails the local check, so customer.code stays null because no code
        // was issued.
        ApiCustomer.Customer customer = backend.customer.addCustomer(me, 2, "钱九", "1390000", 0, 0);
        VerifyCustomerActivity activity = verifyScreen(2, customer);
        press(activity, "获取验证码");
        assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
        assertNull(customer.code);
    }
}
