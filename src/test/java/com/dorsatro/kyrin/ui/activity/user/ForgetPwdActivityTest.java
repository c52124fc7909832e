/*
 * Drives the password-reset screen against the stub backend. The login screen's link reaches it as
 * an H5 page. The native screen sends an SMS code and compares the two new passwords before
 * submitting. Afterwards only the new password logs in. The refusal test walks the checks in the
 * order the screen reports them.
 */
package com.dorsatro.kyrin.ui.activity.user;

import com.dorsatro.kyrin.core.base.WebViewActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class ForgetPwdActivityTest extends AccountCase {

    @Test
    public void loginLinkOpensTheH5FindPasswordPage() {
        // The link opens a WebViewActivity, not the native ForgetPwdActivity. Its URL extra is the
        // relative H5 path, and its only visible text is the title.
        WebViewActivity page = open(start(LoginActivity.class, null), "忘记密码？", WebViewActivity.class);
        assertEquals("/views/login/findPwd.html", page.getIntent().getStringExtra(WebViewActivity.EXTRA_URL));
        assertEquals("忘记密码\n", texts(page.getWindow().getDecorView()));
    }

    @Test
    public void resetWithSmsCodeThenNewPasswordLogsIn() throws Exception {
        backend.accounts.add("13800000004", "oldpass4");
        ForgetPwdActivity forget = start(ForgetPwdActivity.class, null);
        type(forget, "请输入手机号", "13800000004");
        press(forget, "获取验证码");
        // The code is read back from the stub backend under the "reset" purpose. The test waits
        // until that request has arrived rather than reading it at once.
        waitFor("code sent", () -> backend.account.lastCode("reset", "13800000004") != null);
        type(forget, "请输入验证码", backend.account.lastCode("reset", "13800000004"));
        type(forget, "请输入新密码(不少于6位)", "newpass4");
        // a confirmation that differs is refused before anything is sent
        type(forget, "请再次输入新密码(不少于6位)", "newpass5");
        press(forget, "提交");
        waitForToast("两次密码不一致，请重新输入");
        assertFalse(forget.isFinishing());
        type(forget, "请再次输入新密码(不少于6位)", "newpass4");
        press(forget, "提交");
        waitForToast("修改成功");
        assertTrue(forget.isFinishing());
        // The old password must stop working, and the new one is proven by a real login round
        // trip.
        assertFalse(logsIn("13800000004", "oldpass4"));
        assertTrue(logsIn("13800000004", "newpass4"));
        // The new password must not appear as a password= parameter in any logged request.
        assertNotInRequestLog("newpass4", "password=");
    }

    @Test
    public void checksAndRefusals() throws Exception {
        ForgetPwdActivity forget = start(ForgetPwdActivity.class, null);
        press(forget, "获取验证码");
        waitForToast("请输入手机号");
        type(forget, "请输入手机号", "13800000014");
        press(forget, "获取验证码");
        waitForToast("该手机号未注册");
        // With no new password the submit is refused, and the toast repeats the field's hint. This
        // happens before the confirmation or the code is looked at.
        press(forget, "提交");
        waitForToast("请输入新密码(不少于6位)");
        type(forget, "请输入新密码(不少于6位)", "newpass");
        press(forget, "提交");
        waitForToast("请再次输入新密码(不少于6位)");
        type(forget, "请再次输入新密码(不少于6位)", "newpass");
        // With every field now filled, the only refusal left is the one for the code.
        type(forget, "请输入验证码", "000000");
        press(forget, "提交");
        waitForToast("验证码错误");
    }
}
