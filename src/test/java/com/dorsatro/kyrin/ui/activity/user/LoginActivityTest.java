/*
 * Checks the login screen against the stub backend. A successful login stores the token, phone and
 * password in Reservoir and starts MainActivity. Empty fields and a wrong password are refused,
 * and no token is stored. A saved phone and password prefill the form. The Reservoir keys read
 * here must match the ones the app writes, so renaming them on either side breaks these tests.
 */
package com.dorsatro.kyrin.ui.activity.user;

import android.widget.TextView;

import com.anupcowkur.reservoir.Reservoir;
import com.dorsatro.kyrin.ui.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AccountCase {

    @Test
    public void mineTabLoginStoresTokenAndOpensMain() throws Exception {
        backend.accounts.add("13800000002", "secret2");
        LoginActivity login = open(mineTab(), "登录/注册", LoginActivity.class);
        type(login, "请输入手机号", "13800000002");
        type(login, "请输入密码", "secret2");
        press(login, "登录");
        waitFor("login", login::isFinishing);

        // The stored token must be one the backend issued for this phone, not merely a non-empty
        // string.
        String token = Reservoir.get("SP_TOKEN", String.class);
        assertEquals("13800000002", backend.accounts.userForToken(token).phone);
        assertEquals("13800000002", Reservoir.get("SP_USER_PHONE", String.class));
        assertEquals("secret2", Reservoir.get("SP_USER_PWD", String.class));
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
        // the password goes in the request body, not in the logged URL
        assertNotInRequestLog("secret2", "password=");
    }

    @Test
    public void emptyFieldsAndWrongPasswordAreRefused() throws Exception {
        backend.accounts.add("13800000012", "secret12");
        LoginActivity login = start(LoginActivity.class, null);
        // The field is emptied explicitly because the screen can prefill it from a saved account,
        // as the last test shows.
        type(login, "请输入手机号", "");
        press(login, "登录");
        waitForToast("请输入手机号！");
        type(login, "请输入手机号", "13800000012");
        press(login, "登录");
        waitForToast("请输入密码！");
        type(login, "请输入密码", "wrong12");
        press(login, "登录");
        waitForToast("手机号或密码错误");
        // A refused login leaves no token in Reservoir.
        assertFalse(Reservoir.contains("SP_TOKEN"));
        // the same screen logs in once the password is right
        type(login, "请输入密码", "secret12");
        press(login, "登录");
        waitFor("login", login::isFinishing);
        assertTrue(Reservoir.contains("SP_TOKEN"));
    }

    @Test
    public void savedAccountIsFilledInAndAnotherPhoneClearsThePassword() throws Exception {
        // The saved phone and password are in Reservoir before the activity starts, and the form
        // shows them right after creation.
        Reservoir.put("SP_USER_PHONE", "13800000022");
        Reservoir.put("SP_USER_PWD", "secret22");
        LoginActivity login = start(LoginActivity.class, null);
        assertEquals("13800000022", text(login, "请输入手机号"));
        assertEquals("secret22", text(login, "请输入密码"));
        // Typing a different phone empties the password field, so the saved password is not
        // offered for another phone.
        type(login, "请输入手机号", "13800000032");
        assertEquals("", text(login, "请输入密码"));
    }

    /**
     * Reads the current text of the field found by its hint.
     */
    private static String text(LoginActivity login, String hint) {
        return ((TextView) view(login, hint)).getText().toString();
    }
}
