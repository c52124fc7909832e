package com.dorsatro.kyrin.ui.activity.user;

import android.content.Intent;

import com.anupcowkur.reservoir.Reservoir;
import com.dorsatro.kyrin.core.widget.alertdialog.NiftyDialogBuilder;
import com.dorsatro.kyrin.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginPromptsTest extends AccountCase {

    private static NiftyDialogBuilder dialogSaying(String message) throws Exception {
        waitFor("dialog " + message, () -> ShadowDialog.getLatestDialog() instanceof NiftyDialogBuilder
                && message.equals(((NiftyDialogBuilder) ShadowDialog.getLatestDialog()).getMessageView().getText().toString()));
        return (NiftyDialogBuilder) ShadowDialog.getLatestDialog();
    }

    @Test
    public void isLoginOpensLoginWhenNoTokenIsStored() throws Exception {
        MainActivity main = mineTab();
        press(main, "关于我们");
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        loggedIn("13800000005");
        press(main, "关于我们");
        assertEquals(AboutUsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    private static ChangePwdActivity changePasswordPressed() {
        ChangePwdActivity change = Robolectric.buildActivity(ChangePwdActivity.class).setup().get();
        type(change, "请输入原密码", "123456");
        type(change, "请输入新密码(不少于6位)", "newpass5");
        type(change, "请再次输入新密码(不少于6位)", "newpass5");
        press(change, "提交");
        return change;
    }

    @Test
    public void notLoggedInAnswerShowsTheLoginPromptOnce() throws Exception {
        ChangePwdActivity change = changePasswordPressed();
        NiftyDialogBuilder prompt = dialogSaying("未登录，请先登录！");
        press(change, "提交");
        waitForToast("未登录，请先登录！");
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        prompt.getButton2().performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(change).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void sessionTimeoutDialogClearsTokenAndOpensLogin() throws Exception {
        loggedIn("13800000015");
        backend.accounts.dropToken(Reservoir.get("SP_TOKEN", String.class));
        ChangePwdActivity change = changePasswordPressed();
        dialogSaying("会话超时，请重新登录！").getButton2().performClick();
        assertFalse(Reservoir.contains("SP_TOKEN"));
        Intent next = shadowOf(change).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
