package com.dorsatro.kyrin.ui.activity.user;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.stub.backend.ApiMine;
import com.dorsatro.kyrin.ui.activity.seller.ParTimeSalesSucessActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

import unnamed.AgreementBinding;

import static com.dorsatro.kyrin.ui.MineSteps.binding;
import static com.dorsatro.kyrin.ui.MineSteps.next;
import static com.dorsatro.kyrin.ui.MineSteps.press;
import static com.dorsatro.kyrin.ui.MineSteps.screen;
import static com.dorsatro.kyrin.ui.MineSteps.type;
import static com.dorsatro.kyrin.ui.MineSteps.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AddBankCardActivityTest extends AppTest {

    private static AddBankCardActivity open() {
        ParTimeSalesSucessActivity success = Robolectric.buildActivity(ParTimeSalesSucessActivity.class).setup().get();
        press(screen(success), success.getString(R.string.team_add_bank_card));
        return next(success, AddBankCardActivity.class);
    }

    private static void fill(View view, String cardNumber) {
        type(view, "请输入开户人姓名", "张三");
        type(view, "请输入银行卡号", cardNumber);
        type(view, "请输入开户银行", "招商银行深圳分行");
    }

    @Test
    public void completeAgreedFormKeepsTheCard() throws Exception {
        loggedIn("13800000053");
        AddBankCardActivity add = open();
        View view = screen(add);
        View submit = withText(view, "提交");
        fill(view, "6225880012345678");
        idle();
        assertFalse(submit.isClickable());
        press(view, "我已阅读并同意");
        idle();
        assertTrue(submit.isClickable());
        type(view, "请输入开户银行", "");
        idle();
        assertFalse(submit.isClickable());
        type(view, "请输入开户银行", "招商银行深圳分行");
        idle();
        assertTrue(submit.isClickable());
        submit.performClick();
        waitFor("card kept", () -> !backend.mine.bankCardsOf("13800000053").isEmpty());
        List<ApiMine.BankCard> cards = backend.mine.bankCardsOf("13800000053");
        assertEquals("张三 6225880012345678 招商银行深圳分行", cards.get(0).accountName + " " + cards.get(0).cardNumber + " " + cards.get(0).bankName);
        waitFor("form restarted", () -> shadowOf(add).peekNextStartedActivity() != null);
        Intent again = shadowOf(add).getNextStartedActivity();
        assertEquals(AddBankCardActivity.class.getName(), again.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, again.getFlags());
    }

    @Test
    public void wrongCardNumberIsRefused() throws Exception {
        loggedIn("13800000153");
        AddBankCardActivity add = open();
        View view = screen(add);
        fill(view, "1234");
        press(view, "我已阅读并同意");
        idle();
        press(view, "提交");
        waitForToast("银行卡号格式不正确");
        assertTrue(backend.mine.bankCardsOf("13800000153").isEmpty());
    }

    @Test
    public void agreementLinkShowsTheAgreementText() throws Exception {
        loggedIn("13800000054");
        AddBankCardActivity add = open();
        press(screen(add), "《用户协议》");
        AgreementActivity agreement = next(add, AgreementActivity.class);
        View view = screen(agreement);
        assertTrue(texts(view).startsWith("用户协议\n"));
        WebView web = ((AgreementBinding) binding(agreement)).webView;
        String html = shadowOf(web).getLastLoadDataWithBaseURL().data;
        assertTrue(html.startsWith("<h3>注册用户协议（示例文本）</h3>"));
    }
}
