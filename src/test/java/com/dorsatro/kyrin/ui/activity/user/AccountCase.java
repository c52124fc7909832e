package com.dorsatro.kyrin.ui.activity.user;

import com.dorsatro.kyrin.AppTest;

import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertFalse;

/**
 * Account screens: try a login, look into the requests the app logged.
 */
abstract class AccountCase extends AppTest {

    /** Logs in on a new LoginActivity; true when it ends in MainActivity, false when the backend refuses. */
    boolean logsIn(String phone, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, "请输入手机号", phone);
        type(login, "请输入密码", password);
        press(login, "登录");
        waitFor("login answer", () -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return login.isFinishing();
    }

    /** Fails when no request was logged, or when a logged request (method and URL) holds one of the texts. */
    static void assertNotInRequestLog(String... texts) {
        assertFalse(ShadowLog.getLogsForTag("Request").isEmpty());
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Request")) {
            for (String text : texts) {
                assertFalse(item.msg, item.msg.contains(text));
            }
        }
    }
}
