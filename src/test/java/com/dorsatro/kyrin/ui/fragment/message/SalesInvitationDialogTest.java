package com.dorsatro.kyrin.ui.fragment.message;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.dorsatro.kyrin.stub.backend.ApiMessage;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * Job 25: a team invitation (status 7) in the notifications opens the answer dialog of
 * MainActivity.
 */
public class SalesInvitationDialogTest extends MessageScreens {

    @Test
    public void invitationOpensDialogCancelClosesAgreeSendsTheAnswer() throws Exception {
        String phone = "13900001021";
        ApiMessage.Notification invitation = backend.message.addNotification(phone, "团队邀请", "李四邀请你加入团队", 7, 31);
        openMessagesTab(phone);
        RecyclerView rows = openSubTab("通知消息");
        waitForRows(rows, 1);

        rows.getChildAt(0).performClick();
        waitFor("dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(1, invitation.readStatus);
        assertEquals("团队邀请\n是否同意加入该团队？\n同意\n拒绝\n取消\n", texts(dialog.getWindow().getDecorView()));
        withText(dialog.getWindow().getDecorView(), "取消").performClick();
        idle();
        assertFalse(dialog.isShowing());
        assertFalse(answerSent());

        rows.getChildAt(0).performClick();
        waitFor("second dialog", () -> ShadowDialog.getLatestDialog() != dialog);
        Dialog again = ShadowDialog.getLatestDialog();
        withText(again.getWindow().getDecorView(), "同意").performClick();
        assertFalse(again.isShowing());
        waitFor("answer sent", this::answerSent);
    }

    /**
     * The app's request log (RequestLoggingInterceptor) holds the call to the team area's
     * app/saleMate/isAgreeApplication.
     */
    private boolean answerSent() {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Request")) {
            if (item.msg.equals("POST " + backend.url() + "app/saleMate/isAgreeApplication")) {
                return true;
            }
        }
        return false;
    }
}
