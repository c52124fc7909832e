/*
 * Seeds two team invitations for one phone, then opens each notification row's dialog and answers
 * it with cancel, refuse and agree. After each answer it checks the toast, the invitations' status
 * and the teams' members in the backend. Rows run newest first, so row 0 is the second invitation
 * and row 1 the first.
 */
package com.dorsatro.kyrin.ui.fragment.message;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;

import com.dorsatro.kyrin.stub.backend.ApiTeam;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Jobs 25/35: a team invitation (ApiTeam.invite leaves a status-7 notification) opens the answer
 * dialog of MainActivity; its answer reaches the team's invitation.
 */
public class SalesInvitationDialogTest extends MessageScreens {

    @Test
    public void invitationIsRefusedOrAgreedFromItsNotification() throws Exception {
        String phone = "13900001021";
        ApiTeam.Invitation first = backend.team.invite(backend.team.createTeam("13900001022", "星光团队"), phone);
        ApiTeam.Invitation second = backend.team.invite(backend.team.createTeam("13900001023", "远航团队"), phone);
        openMessagesTab(phone);
        RecyclerView rows = openSubTab("通知消息");
        waitForRows(rows, 2);

        Dialog dialog = open(rows, 0);
        // Opening the dialog marks the notification read; backend index 1 is the second
        // invitation's notification, shown as row 0.
        assertEquals(1, backend.message.notificationsOf(phone).get(1).readStatus);
        assertEquals("团队邀请\n是否同意加入该团队？\n同意\n拒绝\n取消\n", texts(dialog.getWindow().getDecorView()));
        press(dialog(), "取消");
        assertFalse(dialog.isShowing());

        open(rows, 0);
        press(dialog(), "拒绝");
        waitForToast("您已拒绝该邀请");
        // Invitation status as these checks show it: 0 pending, 1 agreed, -1 refused; refusing one
        // leaves the other pending.
        assertEquals(-1, second.status);
        assertEquals(0, first.status);
        open(rows, 1);
        press(dialog(), "同意");
        waitForToast("您已同意加入该团队");
        assertEquals(1, first.status);
        assertTrue(first.team.memberPhones.contains(phone));
        open(rows, 0);
        // Answering an already refused invitation gives 该邀请已处理 and changes neither its status nor
        // the team's members.
        press(dialog(), "同意");
        waitForToast("该邀请已处理");
        assertEquals(-1, second.status);
        assertFalse(second.team.memberPhones.contains(phone));
    }

    /**
     * Taps the row; returns the dialog it opens.
     */
    private static Dialog open(RecyclerView rows, int row) throws Exception {
        // getLatestDialog keeps returning the previous dialog until the click builds a new one, so
        // the wait needs both a different dialog and that it is showing.
        Dialog before = ShadowDialog.getLatestDialog();
        rows.getChildAt(row).performClick();
        waitFor("dialog", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
