/*
 * Checks how a protected request's failures are reported, using a submitted change-password form
 * in both cases. Without a token, the answer is a single login dialog. With a token the backend no
 * longer knows, a session-timeout dialog appears. Its button clears the stored token and restarts
 * at the login screen on a cleared task.
 */
package com.dorsatro.kyrin.ui.activity.user;

import android.content.Intent;

import com.anupcowkur.reservoir.Reservoir;
import com.dorsatro.kyrin.AppTest;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginPromptsTest extends AppTest {

    /**
     * Fills the form with matching new passwords and submits it, so the local checks pass and the
     * request is sent.
     */
    private static ChangePwdActivity changePasswordPressed() {
        ChangePwdActivity change = start(ChangePwdActivity.class, null);
        type(change, "请输入原密码", "123456");
        type(change, "请输入新密码(不少于6位)", "newpass5");
        type(change, "请再次输入新密码(不少于6位)", "newpass5");
        press(change, "提交");
        return change;
    }

    @Test
    public void notLoggedInAnswerShowsTheLoginPromptOnce() throws Exception {
        ChangePwdActivity change = changePasswordPressed();
        waitFor("the login prompt", () -> dialogShows("未登录，请先登录！"));
        // A second submit while the dialog is still up only shows a toast. The count of shown
        // dialogs stays at one.
        press(change, "提交");
        waitForToast("未登录，请先登录！");
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        press(dialog(), "登录");
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sessionTimeoutDialogClearsTokenAndOpensLogin() throws Exception {
        loggedIn("13800000015");
        // The token stays in Reservoir but the backend drops it. That makes the next answer a
        // session timeout instead of "not logged in".
        backend.accounts.dropToken(Reservoir.get("SP_TOKEN", String.class));
        ChangePwdActivity change = changePasswordPressed();
        waitFor("the session-timeout prompt", () -> dialogShows("会话超时，请重新登录！"));
        press(dialog(), "重新登录");
        assertFalse(Reservoir.contains("SP_TOKEN"));
        Intent next = shadowOf(change).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        // The login screen is started with FLAG_ACTIVITY_CLEAR_TASK, so the earlier screens do not
        // stay behind it.
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
