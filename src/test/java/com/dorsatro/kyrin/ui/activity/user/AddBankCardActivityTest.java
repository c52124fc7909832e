/*
 * Tests the bank-card form reached from the part-time sales hub. Submit becomes clickable only
 * with the agreement checked and every field filled. A valid card is stored in the stub backend,
 * and the form then finishes without starting another screen. A malformed number is refused with a
 * toast and nothing is stored. The agreement link opens the agreement screen with its HTML text
 * loaded.
 */
package com.dorsatro.kyrin.ui.activity.user;

import android.view.View;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.stub.backend.ApiMine;
import com.dorsatro.kyrin.ui.activity.seller.ParTimeSalesSucessActivity;

import org.junit.Test;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddBankCardActivityTest extends AppTest {

    /**
     * Uses the hub's add-bank-card string resource as the button text, so the press follows the
     * resource.
     */
    private static AddBankCardActivity open() {
        ParTimeSalesSucessActivity success = start(ParTimeSalesSucessActivity.class, null);
        return open(success, success.getString(R.string.team_add_bank_card), AddBankCardActivity.class);
    }

    /**
     * Fills the three fields with fixed values and the given card number; the agreement box is
     * left to the caller.
     */
    private static void fill(AddBankCardActivity add, String cardNumber) {
        type(add, "请输入开户人姓名", "张三");
        type(add, "请输入银行卡号", cardNumber);
        type(add, "请输入开户银行", "招商银行深圳分行");
    }

    @Test
    public void completeAgreedFormKeepsTheCard() throws Exception {
        loggedIn("13800000053");
        AddBankCardActivity add = open();
        View submit = view(add, "提交");
        fill(add, "6225880012345678");
        // Submit stays unclickable until the agreement is checked and every field is non-empty;
        // clearing the bank field disables it again.
        assertFalse(submit.isClickable());
        press(add, "我已阅读并同意");
        assertTrue(submit.isClickable());
        type(add, "请输入开户银行", "");
        assertFalse(submit.isClickable());
        type(add, "请输入开户银行", "招商银行深圳分行");
        assertTrue(submit.isClickable());
        submit.performClick();
        waitFor("card kept", () -> !backend.mine.bankCardsOf("13800000053").isEmpty());
        List<ApiMine.BankCard> cards = backend.mine.bankCardsOf("13800000053");
        assertEquals("张三 6225880012345678 招商银行深圳分行", cards.get(0).accountName + " " + cards.get(0).cardNumber + " " + cards.get(0).bankName);
        waitFor("form closed", add::isFinishing);
        assertNull(shadowOf(add).getNextStartedActivity());
    }

    @Test
    public void wrongCardNumberIsRefused() throws Exception {
        loggedIn("13800000153");
        AddBankCardActivity add = open();
        // A four-digit number passes the non-empty gate, so the refusal must come from the format
        // check.
        fill(add, "1234");
        press(add, "我已阅读并同意");
        press(add, "提交");
        waitForToast("银行卡号格式不正确");
        assertTrue(backend.mine.bankCardsOf("13800000153").isEmpty());
    }

    @Test
    public void agreementLinkShowsTheAgreementText() throws Exception {
        loggedIn("13800000054");
        AgreementActivity agreement = open(open(), "《用户协议》", AgreementActivity.class);
        assertTrue(texts(agreement.getWindow().getDecorView()).startsWith("用户协议\n"));
        // The agreement is loaded into the WebView as data with a base URL; the shadow's last such
        // call gives the HTML.
        String html = shadowOf(agreement.binding.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(html.startsWith("<h3>注册用户协议（示例文本）</h3>"));
    }
}
