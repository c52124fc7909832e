package com.dorsatro.kyrin.ui.activity.user;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.fail;

/**
 * Account screens: find controls by their text or hint, type, press, and try a login.
 */
abstract class AccountCase extends AppTest {

    /** The shown view under the activity's window whose text, hint or content description is label. */
    static View view(Activity activity, String label) {
        View found = find(activity.getWindow().getDecorView(), label);
        if (found == null) {
            fail("no view " + label);
        }
        return found;
    }

    private static View find(View view, String label) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (label.equals(String.valueOf(view.getContentDescription())) || view instanceof TextView
                && (label.equals(((TextView) view).getText().toString()) || label.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static void type(Activity activity, String hint, String text) {
        ((TextView) view(activity, hint)).setText(text);
        idle();
    }

    static void press(Activity activity, String label) {
        ShadowToast.reset();
        view(activity, label).performClick();
        idle();
    }

    /** MainActivity opened on the mine tab. */
    static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MainActivity.class).putExtra(MainActivity.EXTRA_PAGE, 3)).setup().get();
        idle();
        return main;
    }

    /** Logs in on a new LoginActivity; true when it ends in MainActivity, false when the backend refuses. */
    boolean logsIn(String phone, String password) throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, "请输入手机号", phone);
        type(login, "请输入密码", password);
        press(login, "登录");
        waitFor("login answer", () -> login.isFinishing() || ShadowToast.getTextOfLatestToast() != null);
        return login.isFinishing();
    }
}
