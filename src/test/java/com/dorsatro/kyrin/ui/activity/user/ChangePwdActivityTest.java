/*
 * Covers the password change against the stub accounts, using AccountCase's logsIn to try logins.
 * A valid change clears the stored password and opens login, and afterwards only the new password
 * works. The second test walks each validation toast in the order the screen checks them, ending
 * with a wrong old password that leaves the stored one unchanged.
 */
package com.dorsatro.kyrin.ui.activity.user;

import com.anupcowkur.reservoir.Reservoir;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class ChangePwdActivityTest extends AccountCase {

    @Test
    public void changePasswordThenOnlyTheNewOneLogsIn() throws Exception {
        loggedIn("13800000052");
        ChangePwdActivity change = start(ChangePwdActivity.class, null);
        // 123456 is the account's current password, as the unchanged value checked in the second
        // test shows.
        type(change, "请输入原密码", "123456");
        type(change, "请输入新密码(不少于6位)", "newpass52");
        type(change, "请再次输入新密码(不少于6位)", "newpass52");
        press(change, "提交");
        waitForToast("修改成功");
        assertEquals("", Reservoir.get("SP_USER_PWD", String.class));
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
        // logsIn starts a fresh login screen for each try, so the refused old password does not
        // carry into the new attempt.
        assertFalse(logsIn("13800000052", "123456"));
        assertTrue(logsIn("13800000052", "newpass52"));
    }

    @Test
    public void checksAndWrongOldPassword() throws Exception {
        loggedIn("13800000053");
        ChangePwdActivity change = start(ChangePwdActivity.class, null);
        press(change, "提交");
        waitForToast("请输入原密码");
        type(change, "请输入原密码", "654321");
        // The five-character new password fails the six-character minimum once the old-password
        // field is filled.
        type(change, "请输入新密码(不少于6位)", "12345");
        press(change, "提交");
        waitForToast("请输入新密码(不少于6位)");
        type(change, "请输入新密码(不少于6位)", "newpass53");
        press(change, "提交");
        waitForToast("请再次输入新密码(不少于6位)");
        type(change, "请再次输入新密码(不少于6位)", "newpass54");
        press(change, "提交");
        waitForToast("两次新密码不一致，请重新输入");
        type(change, "请再次输入新密码(不少于6位)", "newpass53");
        press(change, "提交");
        waitForToast("原密码错误");
        // The wrong old password leaves the backend's stored password at its original value.
        assertEquals("123456", backend.accounts.find("13800000053").password);
    }
}
