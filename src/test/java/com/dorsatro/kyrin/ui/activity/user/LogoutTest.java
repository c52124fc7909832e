/*
 * Checks a logout raised by the H5 "my" page hosted in ContainerActivity. The stored token is
 * removed and the backend forgets it. MainActivity is restarted on a cleared task, and no
 * session-timeout prompt follows.
 */
package com.dorsatro.kyrin.ui.activity.user;

import android.content.Intent;
import android.os.Bundle;

import com.anupcowkur.reservoir.Reservoir;
import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.core.base.ContainerActivity;
import com.dorsatro.kyrin.core.base.WebViewFragment;
import com.dorsatro.kyrin.ui.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LogoutTest extends AppTest {

    @Test
    public void h5LogoutEndsTheSessionOnTheServer() throws Exception {
        loggedIn("13800000016");
        String token = Reservoir.get("SP_TOKEN", String.class);
        // main resumes twice (a screen opened from it and closed): it still logs out once
        MainActivity main = mainOn(3).pause().resume().get();
        // The fragment's URL travels in a bundle under WebViewFragment.EXTRA_URL.
        // ContainerActivity receives the fragment class name and that bundle as extras.
        Bundle args = new Bundle();
        args.putString(WebViewFragment.EXTRA_URL, "/views/my/index.html");
        ContainerActivity page = start(ContainerActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ContainerActivity.class).putExtra("fragment", WebViewFragment.class.getName()).putExtra("bundle", args));
        // The page calls the native "logout" handler with empty data.
        fromPage(page, "logout", "");
        waitFor("logout", () -> !Reservoir.contains("SP_TOKEN"));
        assertNull(backend.accounts.userForToken(token));
        // Idles the main looper for about one second in total (50 rounds of 20 ms). Any late
        // answer to a request made with the dropped token gets time to raise the timeout dialog.
        for (int i = 0; i < 50; i++) {
            idle();
            Thread.sleep(20);
        }
        assertFalse(dialogShows("会话超时，请重新登录！"));
        // The restart is read from MainActivity's own shadow, so it is MainActivity that starts
        // itself again.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }
}
