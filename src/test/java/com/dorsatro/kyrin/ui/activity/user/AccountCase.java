package com.dorsatro.kyrin.ui.activity.user;

import com.dorsatro.kyrin.AppTest;

import org.robolectric.shadows.ShadowToast;

/**
 * Account screens: try a login.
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
}
