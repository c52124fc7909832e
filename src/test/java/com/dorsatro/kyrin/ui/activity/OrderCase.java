package com.dorsatro.kyrin.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import com.dorsatro.kyrin.AppTest;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

import unnamed.CommHeadBinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Cart, order and payment screens: find shown views by their text or hint, press them, follow the
 * screen a press starts.
 */
public abstract class OrderCase extends AppTest {

    /** The first shown view under root whose text or hint is label, null if none. */
    public static View find(View root, String label) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && (label.equals(((TextView) root).getText().toString())
                || label.equals(String.valueOf(((TextView) root).getHint())))) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of class cls under root (root itself included), null if none. */
    public static <T extends View> T first(View root, Class<T> cls) {
        if (cls.isInstance(root)) {
            return cls.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = first(((ViewGroup) root).getChildAt(i), cls);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View view(View root, String label) {
        View found = find(root, label);
        if (found == null) {
            fail("no view " + label + " in\n" + texts(root));
        }
        return found;
    }

    public static View view(Activity activity, String label) {
        return view(activity.getWindow().getDecorView(), label);
    }

    /** view or the nearest of its parents that reacts to a click. */
    public static View clickable(View view) {
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** The first view under root (root itself included) that reacts to a click. */
    public static View clickableIn(View root) {
        if (root.hasOnClickListeners()) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = clickableIn(((ViewGroup) root).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void press(View view) {
        ShadowToast.reset();
        view.performClick();
        idle();
    }

    public static void press(Activity activity, String label) {
        press(view(activity, label));
    }

    /** MainActivity opened on a tab (2 cart, 3 mine), as the app's screens open it with EXTRA_PAGE. */
    public static MainActivity tab(int page) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MainActivity.class).putExtra(MainActivity.EXTRA_PAGE, page)).setup().get();
        idle();
        return main;
    }

    /** The header (comm_head) of a screen. */
    public static CommHeadBinding header(View view) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding instanceof CommHeadBinding) {
            return (CommHeadBinding) binding;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                CommHeadBinding found = header(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** A WebViewActivity on an H5 page opened by url and title, as WebViewActivity.toUrl opens it. */
    public static WebViewActivity h5Page(String url, String title) {
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                WebViewActivity.class).putExtra(WebViewActivity.EXTRA_URL, url).putExtra(WebViewActivity.EXTRA_TITLE, title))
                .setup().get();
        idle();
        return page;
    }

    /** The page of an H5 screen calls one of the app's handlers. */
    public static void fromPage(WebViewActivity page, String handler, String data) {
        ShadowToast.reset();
        first(page.getWindow().getDecorView(), BridgeWebView.class).dispatchFromPage(handler, data, null);
        idle();
    }

    /** Picks the entry label in the list of the dialog shown last (SelectDialog: 拍照 / 相册). */
    public static void choose(String label) {
        ListView list = first(ShadowDialog.getLatestDialog().getWindow().getDecorView(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (label.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(list.getChildAt(i), i, i);
                idle();
                return;
            }
        }
        fail("no entry " + label);
    }

    /**
     * Runs the screen from started last for a result (a picker stand-in, which answers at once)
     * and hands its answer back to from, as Android does.
     */
    public static void answer(Activity from) throws Exception {
        ShadowActivity.IntentForResult asked = shadowOf(from).getNextStartedActivityForResult();
        Activity screen = Robolectric.buildActivity(Class.forName(asked.intent.getComponent().getClassName())
                .asSubclass(Activity.class), asked.intent).create().get();
        shadowOf(from).receiveResult(asked.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        idle();
    }

    /** A small image file on the device, as a camera or the gallery would have it. */
    public static String photo(String name) throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name + ".png");
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** The activity that from started last, which must be of class cls, created and shown. */
    public static <T extends Activity> T next(Activity from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null) {
            fail("nothing started from " + from.getClass().getSimpleName());
        }
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }
}
