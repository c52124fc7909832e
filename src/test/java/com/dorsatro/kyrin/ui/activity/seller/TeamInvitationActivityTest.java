/*
 * Tests the team invitation screen for a phone invited by a fixed leader, set up through
 * invited(). Agreeing joins the team and sets status 1, and a repeat press reports it is already
 * agreed. A part-time sales phone must also confirm giving up that role. A phone already in
 * another team is refused but may still refuse, which sets status -1. Unchecking the agreement
 * disables both answers, and a phone with no invitation sees a toast and the screen closes.
 */
package com.dorsatro.kyrin.ui.activity.seller;


import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.stub.backend.ApiTeam;
import com.dorsatro.kyrin.ui.activity.user.AgreementActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class TeamInvitationActivityTest extends AppTest {

    /**
     * The team made by the latest invited() call; tests read its memberPhones to see whether
     * agreeing joined it.
     */
    private ApiTeam.Team team;

    /**
     * phone is invited into 先锋队, led by 李四, and opens the invitation from the mine tab.
     */
    private TeamInvitationActivity invited(String phone) throws Exception {
        // The leader account is added only when missing, so a second call does not add it twice;
        // its real name must appear with its phone in the invitation row.
        if (backend.accounts.find("13600080010") == null) {
            backend.accounts.add("13600080010", "123456").realName = "李四";
        }
        // Each call creates a new team for the leader and invites the phone into that one.
        team = backend.team.createTeam("13600080010", "先锋队");
        backend.team.invite(team, phone);
        loggedIn(phone);
        TeamInvitationActivity screen = open(mineTab(), "团队邀请", TeamInvitationActivity.class);
        waitFor("invitation", () -> texts(screen.binding.recyclerView).contains("李四\n13600080010"));
        return screen;
    }

    /**
     * Presses the answer, then 确定 in the dialog that asks it again.
     */
    private static void answer(TeamInvitationActivity screen, String answer, String question) {
        press(screen, answer);
        assertTrue(dialogShows(question));
        press(dialog(), "确定");
    }

    @Test
    public void acceptJoinsTheTeam() throws Exception {
        TeamInvitationActivity screen = invited("13600080011");
        assertTrue(texts(screen.getWindow().getDecorView()).contains("先锋队"));
        answer(screen, "同意", "同意加入该团队？");
        waitForToast("您已同意加入该团队");
        waitFor("status", () -> texts(screen.getWindow().getDecorView()).contains("您已同意此邀请"));
        // Status 1 marks acceptance; the refusal test expects -1.
        assertEquals(1, backend.team.invitationsOf("13600080011").get(0).status);
        assertTrue(team.memberPhones.contains("13600080011"));
        // Agreeing a second time is answered with a toast saying the invitation was already
        // agreed.
        press(screen, "同意");
        assertEquals("已同意该邀请", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void partTimeSalesConfirmsGivingUpTheRole() throws Exception {
        backend.team.addPartTimeSales("13600080012");
        TeamInvitationActivity screen = invited("13600080012");
        answer(screen, "同意", "同意加入该团队？");
        // For a part-time sales phone a second dialog asks to give that role up; confirming it
        // must both join the team and drop the role.
        waitFor("424 dialog", () -> dialogShows("是否同意放弃兼职销售身份转为销售合伙人?"));
        press(dialog(), "确定");
        waitForToast("您已同意加入该团队");
        assertTrue(team.memberPhones.contains("13600080012"));
        assertFalse(backend.team.isPartTimeSales("13600080012"));
    }

    @Test
    public void teamMemberIsRefusedAndMayStillRefuse() throws Exception {
        // The phone already belongs to another team, so agreeing to this invitation is refused and
        // the phone stays out of the new team.
        backend.team.createTeam("13600080020", "老队").memberPhones.add("13600080013");
        TeamInvitationActivity screen = invited("13600080013");
        answer(screen, "同意", "同意加入该团队？");
        waitForToast("您已加入销售团队");
        assertFalse(team.memberPhones.contains("13600080013"));

        // Refusing still works after the refused agree.
        answer(screen, "拒绝", "拒绝加入该团队？");
        waitForToast("您已拒绝该邀请");
        waitFor("status", () -> texts(screen.getWindow().getDecorView()).contains("您已拒绝此邀请"));
        assertEquals(-1, backend.team.invitationsOf("13600080013").get(0).status);
    }

    @Test
    public void agreementGatesTheAnswersAndOpensTheUserAgreement() throws Exception {
        TeamInvitationActivity screen = invited("13600080014");
        // The box starts checked; pressing it unchecks it, which must make both answer buttons
        // unclickable.
        press(screen.findViewById(R.id.team_agree_check));
        assertFalse(view(screen, "同意").isClickable());
        assertFalse(view(screen, "拒绝").isClickable());
        assertEquals("用户协议", open(screen, "《用户协议》", AgreementActivity.class).getIntent().getStringExtra("title"));
    }

    @Test
    public void noInvitationClosesTheScreen() throws Exception {
        loggedIn("13600080015");
        TeamInvitationActivity screen = open(mineTab(), "团队邀请", TeamInvitationActivity.class);
        // With no invitation the screen shows a toast and finishes itself.
        waitForToast("您还没有团队邀请");
        assertTrue(screen.isFinishing());
    }
}
