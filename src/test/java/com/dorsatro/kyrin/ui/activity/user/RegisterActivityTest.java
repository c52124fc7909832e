/*
 * Checks registration opened from the login screen's link. The SMS code is read back from the stub
 * backend. The register button takes clicks only once the agreement is accepted. The new account's
 * password is stored and logs in. The refusal test walks the checks in the order the screen
 * reports them, ends at the code, and creates no account.
 */
package com.dorsatro.kyrin.ui.activity.user;

import android.widget.CheckBox;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class RegisterActivityTest extends AccountCase {

    @Test
    public void registerFromLoginThenLogIn() throws Exception {
        RegisterActivity register = open(start(LoginActivity.class, null), "立即注册", RegisterActivity.class);
        type(register, "请输入手机号", "13800000003");
        press(register, "获取验证码");
        // The code is read from the stub backend under the "register" purpose once the request has
        // arrived.
        waitFor("code sent", () -> backend.account.lastCode("register", "13800000003") != null);
        // Once the code is sent, the code button's text switches to a countdown starting with
        // 已发送(.
        waitFor("countdown", () -> register.binding.codeText.getText().toString().startsWith("已发送("));
        type(register, "请输入验证码", backend.account.lastCode("register", "13800000003"));
        type(register, "请输入密码(不少于6位)", "secret3");
        type(register, "请再次输入密码", "secret3");
        // All four fields are filled, yet the button stays unclickable until the agreement box is
        // checked.
        assertFalse(view(register, "注册").isClickable());
        ((CheckBox) view(register, "我已阅读并同意")).setChecked(true);
        idle();
        assertTrue(view(register, "注册").isClickable());
        press(register, "注册");
        waitForToast("注册成功");
        assertTrue(register.isFinishing());
        // The backend account holds the chosen password.
        assertEquals("secret3", backend.accounts.find("13800000003").password);
        assertTrue(logsIn("13800000003", "secret3"));
        // The password must not show as a password= parameter in the request log.
        assertNotInRequestLog("secret3", "password=");
    }

    @Test
    public void checksAndRefusals() throws Exception {
        backend.accounts.add("13800000013", "secret13");
        RegisterActivity register = start(RegisterActivity.class, null);
        press(register, "获取验证码");
        waitForToast("请输入手机号");
        type(register, "请输入手机号", "13800000013");
        press(register, "获取验证码");
        // An already registered phone is refused when asking for a code.
        waitForToast("该手机号已注册");
        // 注册 takes clicks once the four fields are filled and the agreement is accepted
        type(register, "请输入手机号", "13800000023");
        type(register, "请输入验证码", "000000");
        // Five characters are one short of the six the hint asks for. The refusal toast repeats
        // that hint.
        type(register, "请输入密码(不少于6位)", "12345");
        type(register, "请再次输入密码", "12345");
        ((CheckBox) view(register, "我已阅读并同意")).setChecked(true);
        idle();
        press(register, "注册");
        waitForToast("请输入密码(不少于6位)");
        type(register, "请输入密码(不少于6位)", "123456");
        type(register, "请再次输入密码", "123457");
        press(register, "注册");
        // Passwords of valid length that differ are refused next.
        waitForToast("两次密码不一致，请重新输入");
        type(register, "请再次输入密码", "123456");
        press(register, "注册");
        // Only after the length and match checks pass is the code refused.
        waitForToast("验证码错误");
        // No account is created for the refused phone.
        assertNull(backend.accounts.find("13800000023"));
    }
}
