package com.dorsatro.kyrin.core.base;

import android.content.Intent;
import android.view.View;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static com.dorsatro.kyrin.ui.activity.seller.Screen.click;
import static com.dorsatro.kyrin.ui.activity.seller.Screen.dialog;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class WebViewActivityDisbandTest extends AppTest {

    /**
     * An H5 page opens the team page with the "team" title bar; its right icon is pressed.
     */
    private WebViewActivity pressTeamIcon() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.EXTRA_URL, "/views/salesPartner/index.html");
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        page.binding.webView.dispatchFromPage("toUrl",
                "{\"url\":\"/views/salesPartner/team.html\",\"name\":\"我的团队\",\"barType\":\"team\"}", null);
        WebViewActivity team = Robolectric.buildActivity(WebViewActivity.class,
                shadowOf(page).getNextStartedActivity()).setup().get();
        idle();
        View icon = team.findViewById(R.id.headMenuIv);
        assertEquals(View.VISIBLE, ((View) icon.getParent()).getVisibility());
        ((View) icon.getParent()).performClick();
        idle();
        click(dialog("您确定解散团队吗?"), "确定");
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
