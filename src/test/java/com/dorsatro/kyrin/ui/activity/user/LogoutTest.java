package com.dorsatro.kyrin.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.anupcowkur.reservoir.Reservoir;
import com.dorsatro.kyrin.core.base.ContainerActivity;
import com.dorsatro.kyrin.core.base.WebViewFragment;
import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LogoutTest extends AccountCase {

    @Test
    public void aboutUsLogoutForgetsTheTokenLocally() throws Exception {
        loggedIn("13800000006");
        String token = Reservoir.get("SP_TOKEN", String.class);
        MainActivity main = mineTab();
        press(main, "关于我们");
        AboutUsActivity about = Robolectric.buildActivity(AboutUsActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        press(about, "退出登录");
        assertFalse(Reservoir.contains("SP_TOKEN"));
        Intent next = shadowOf(about).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertNotNull(backend.accounts.userForToken(token));
    }

    @Test
    public void h5LogoutEndsTheSessionOnTheServer() throws Exception {
        loggedIn("13800000016");
        String token = Reservoir.get("SP_TOKEN", String.class);
        MainActivity main = mineTab();
        Bundle args = new Bundle();
        args.putString(WebViewFragment.EXTRA_URL, "/views/my/index.html");
        ContainerActivity page = Robolectric.buildActivity(ContainerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ContainerActivity.class).putExtra("fragment", WebViewFragment.class.getName()).putExtra("bundle", args)).setup().get();
        idle();
        webView(page.getWindow().getDecorView()).dispatchFromPage("logout", "", null);
        waitFor("logout", () -> "".equals(Reservoir.get("SP_TOKEN", String.class)));
        assertNull(backend.accounts.userForToken(token));
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    private static BridgeWebView webView(View view) {
        if (view instanceof BridgeWebView) {
            return (BridgeWebView) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            BridgeWebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
