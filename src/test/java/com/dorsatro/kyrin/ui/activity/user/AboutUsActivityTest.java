/*
 * Walks the about-us screen reached from the mine page's header icon. Each of its four rows must
 * start its own activity. Logout must remove the stored token and open the login screen on a
 * cleared task, while the backend still knows the token. Two further tests compare the contact and
 * about-app texts, and check that the bank-account screen's text follows its pager.
 */
package com.dorsatro.kyrin.ui.activity.user;

import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.anupcowkur.reservoir.Reservoir;
import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.ui.activity.FeedbackActivity;
import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.dorsatro.kyrin.ui.fragment.MineFragment;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class AboutUsActivityTest extends AppTest {

    @Test
    public void headerIconOpensAboutUsWhoseRowsOpenTheirPagesAndLogoutForgetsTheTokenLocally() throws Exception {
        loggedIn("13800000046");
        // The token is read before logout so the end can check that the backend still recognises
        // it: logout forgets it only on the device.
        String token = Reservoir.get("SP_TOKEN", String.class);
        MainActivity main = mineTab();
        press(page(main, MineFragment.class), "关于我们");
        AboutUsActivity about = next(main, AboutUsActivity.class);
        assertTrue(texts(about.getWindow().getDecorView()).startsWith("关于我们\n"));
        // Each pair is a row's label and the activity class its press must start;
        // getNextStartedActivity consumes each intent, so each check sees only its own press.
        String[][] rows = {{"联系我们", AboutCallUsActivity.class.getName()}, {"平台银行账户", BankInfoActivity.class.getName()},
                {"关于APP", AboutAppActivity.class.getName()}, {"意见反馈", FeedbackActivity.class.getName()}};
        for (String[] row : rows) {
            press(about, row[0]);
            assertEquals(row[1], shadowOf(about).getNextStartedActivity().getComponent().getClassName());
        }
        press(about, "退出登录");
        assertFalse(Reservoir.contains("SP_TOKEN"));
        Intent login = shadowOf(about).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // The login intent must carry exactly these two flags, which clear the task instead of
        // stacking login on the about screen.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
        assertNotNull(backend.accounts.userForToken(token));
    }

    @Test
    public void contactUsAndAboutAppShowTheirTexts() throws Exception {
        loggedIn("13800000047");
        AboutUsActivity about = start(AboutUsActivity.class, null);
        // The whole text of the contact screen is compared, title first, so any changed or added
        // field fails this.
        assertEquals("联系我们\n应用名称\n赤兔App\n客服电话\n000-00000000\n官方网站\nwww.baidu.com\n公司地址\n北京市天安门广场\n",
                texts(open(about, "联系我们", AboutCallUsActivity.class).getWindow().getDecorView()));
        String aboutApp = texts(open(about, "关于APP", AboutAppActivity.class).getWindow().getDecorView());
        assertTrue(aboutApp, aboutApp.startsWith("关于APP\n") && aboutApp.contains("赤兔App\n检查更新\n分享给好友\n去评分\n"));
    }

    @Test
    public void bankAccountsFollowThePager() throws Exception {
        loggedIn("13800000048");
        BankInfoActivity bank = open(start(AboutUsActivity.class, null), "平台银行账户", BankInfoActivity.class);
        String shown = texts(bank.getWindow().getDecorView());
        assertTrue(shown, shown.contains("星河示范商贸集团\n账号\n6623  ****  ****  ****\n开户行\n建设银行广州支行\n"));
        ((ViewPager) bank.findViewById(R.id.viewpager)).setCurrentItem(1);
        idle();
        shown = texts(bank.getWindow().getDecorView());
        assertTrue(shown, shown.contains("账号\n5463  ****  ****  ****\n开户行\n中国银行广州支行\n"));
    }
}
