/*
 * Drives the disband-team flow from an H5 page. A toUrl page call opens the team page with the
 * team title bar, and its header icon raises a confirm dialog. Confirming either removes a
 * leader's team and closes the page, or shows a refusal toast and keeps the page for a user
 * without a team.
 */
package com.dorsatro.kyrin.core.base;

import android.view.View;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class WebViewActivityDisbandTest extends AppTest {

    /**
     * An H5 page opens the team page with the "team" title bar; its right icon is pressed.
     */
    private WebViewActivity pressTeamIcon() {
        WebViewActivity page = h5Page("/views/salesPartner/index.html", "销售合伙人");
        fromPage(page, "toUrl", "{\"url\":\"/views/salesPartner/team.html\",\"name\":\"我的团队\",\"barType\":\"team\"}");
        WebViewActivity team = next(page, WebViewActivity.class);
        View icon = team.findViewById(R.id.headMenuIv);
        // The press goes to headMenuIv's parent, so the parent's visibility shows that the team
        // bar type gave the header its button.
        assertEquals(View.VISIBLE, ((View) icon.getParent()).getVisibility());
        press((View) icon.getParent());
        assertTrue(dialogShows("您确定解散团队吗?"));
        press(dialog(), "确定");
        return team;
    }

    @Test
    public void leaderDisbandsTheTeamAndThePageCloses() throws Exception {
        loggedIn("13600080040");
        backend.team.createTeam("13600080040", "先锋队");
        WebViewActivity team = pressTeamIcon();
        waitFor("page closed", team::isFinishing);
        assertNull(backend.team.teamOf("13600080040"));
    }

    @Test
    public void nonLeaderIsRefusedAndThePageStays() throws Exception {
        loggedIn("13600080041");
        WebViewActivity team = pressTeamIcon();
        waitForToast("您不是团队负责人");
        assertFalse(team.isFinishing());
    }
}
