package com.dorsatro.kyrin;

import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.anupcowkur.reservoir.Reservoir;
import com.dorsatro.kyrin.core.base.AppManager;
import com.dorsatro.kyrin.stub.backend.Accounts;
import com.dorsatro.kyrin.stub.backend.BackendServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.Callable;

import unnamed.MainApiClient;
import unnamed.Messenger;
import unnamed.UploadApiClient;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one backend stand-in for the whole run, the app's settings pointed at
 * it, and the app's global state (API clients, Messenger, the activity stack) fresh for each test.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected static BackendServer backend;

    @Before
    public void resetApp() throws Exception {
        if (backend == null) {
            backend = BackendServer.start();
        }
        System.setProperty("kyrin.api.url", backend.url());
        System.setProperty("kyrin.ocr.url", backend.url().replaceAll("/$", ""));
        System.setProperty("kyrin.h5.url", backend.url() + "h5");
        Field registrations = Messenger.class.getDeclaredField("registrations");
        registrations.setAccessible(true);
        ((List<?>) registrations.get(Messenger.getDefault())).clear();
        MainApiClient.resetInstance();
        UploadApiClient.resetInstance();
        if (AppManager.getActivityStack() != null) {
            AppManager.getActivityStack().clear();
        }
    }

    /**
     * A user of the stand-in, logged in on the app as LoginViewModel leaves it.
     */
    protected Accounts.User loggedIn(String phone) throws Exception {
        Accounts.User user = backend.accounts.find(phone);
        if (user == null) {
            user = backend.accounts.add(phone, "123456");
        }
        Reservoir.put("SP_TOKEN", backend.accounts.newToken(user));
        Reservoir.put("SP_USER_PHONE", phone);
        MainApiClient.resetInstance();
        UploadApiClient.resetInstance();
        return user;
    }

    /**
     * Runs the main thread's due work (bindings, answers delivered from the io thread).
     */
    protected static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Runs the main thread until the condition holds, for at most 10 s (the stand-in answers on
     * its own threads).
     */
    protected static void waitFor(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out waiting for " + what);
    }

    protected static void waitForToast(final String text) throws Exception {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The texts of the TextViews (Buttons, EditTexts) under view that are on the screen, in layout
     * order.
     */
    protected static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
