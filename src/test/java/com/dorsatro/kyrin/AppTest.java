package com.dorsatro.kyrin;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.anupcowkur.reservoir.Reservoir;
import com.dorsatro.kyrin.core.base.AppManager;
import com.dorsatro.kyrin.core.base.WebViewActivity;
import com.dorsatro.kyrin.stub.backend.Accounts;
import com.dorsatro.kyrin.stub.backend.BackendServer;
import com.dorsatro.kyrin.ui.activity.MainActivity;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.ImagePickerStandInActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.PictureSelectorStandInActivity;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import javax.imageio.ImageIO;

import unnamed.CommHeadBinding;
import unnamed.MainApiClient;
import unnamed.Messenger;
import unnamed.UploadApiClient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the app's tests: one backend stand-in for the whole run, the app's settings pointed at
 * it, and the app's global state (API clients, Messenger, the activity stack) fresh for each test.
 * It also holds what a user does on any screen: find what shows a text, press it, type, follow the
 * screen a press started, answer a dialog or a picker.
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
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }

    /**
     * Runs the main thread until the condition holds, for at most 10 s (the stand-in answers on
     * its own threads).
     */
    public static void waitFor(String what, Callable<Boolean> condition) throws Exception {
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

    public static void waitForToast(final String text) throws Exception {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /**
     * The texts of the TextViews (Buttons, EditTexts) under view that are on the screen, in layout
     * order.
     */
    public static String texts(View view) {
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

    /**
     * The first view under root (root included, hidden ones left out) whose text, hint or content
     * description is label; null if none.
     */
    public static View find(View root, String label) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (label.equals(String.valueOf(root.getContentDescription())) || root instanceof TextView
                && (label.contentEquals(((TextView) root).getText()) || label.equals(String.valueOf(((TextView) root).getHint())))) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), label);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * The first view of class type under root (root included); null if none.
     */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * As find, failing when nothing shows label.
     */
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

    /**
     * Clicks view (forgetting the toasts shown before) and runs what the click started.
     */
    public static void press(View view) {
        ShadowToast.reset();
        view.performClick();
        idle();
    }

    /**
     * Presses the view under root that shows label, or the nearest clickable view holding it (a
     * row).
     */
    public static void press(View root, String label) {
        View view = view(root, label);
        while (!view.isClickable()) {
            assertTrue(label + " takes no clicks", view.getParent() instanceof View);
            view = (View) view.getParent();
        }
        press(view);
    }

    public static void press(Activity activity, String label) {
        press(activity.getWindow().getDecorView(), label);
    }

    /**
     * Types text into the field under root that shows label (as its text or hint).
     */
    public static void type(View root, String label, String text) {
        ((TextView) view(root, label)).setText(text);
        idle();
    }

    public static void type(Activity activity, String label, String text) {
        type(activity.getWindow().getDecorView(), label, text);
    }

    /**
     * The screen cls started, as the system would, with intent (null: none), and shown.
     */
    public static <T extends Activity> T start(Class<T> cls, Intent intent) {
        T activity = Robolectric.buildActivity(cls, intent).setup().get();
        idle();
        return activity;
    }

    /**
     * The screen from (a screen or the app) started last, which must be of class cls, started and
     * shown.
     */
    public static <T extends Activity> T next(ContextWrapper from, Class<T> cls) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started from " + from.getClass().getSimpleName(), intent);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return start(cls, intent);
    }

    /**
     * Presses label on from and returns the screen of class cls this started.
     */
    public static <T extends Activity> T open(Activity from, String label, Class<T> cls) {
        press(from, label);
        return next(from, cls);
    }

    /**
     * The screen from started last for a result, which must be of class cls, started and shown;
     * back() then hands its result to from.
     */
    public static <T extends Activity> T nextForResult(Activity from, Class<T> cls) {
        ShadowActivity.IntentForResult request = shadowOf(from).getNextStartedActivityForResult();
        assertNotNull("nothing started for a result from " + from.getClass().getSimpleName(), request);
        assertEquals(cls.getName(), request.intent.getComponent().getClassName());
        return start(cls, request.intent);
    }

    /**
     * Hands the result opened (started for a result by from) finished with back to from.
     */
    public static void back(Activity from, Activity opened) {
        shadowOf(from).receiveResult(opened.getIntent(), shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        idle();
    }

    /**
     * MainActivity opened on a tab (0 home, 1 messages, 2 cart, 3 mine), as EXTRA_PAGE opens it.
     */
    public static ActivityController<MainActivity> mainOn(int page) {
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra(MainActivity.EXTRA_PAGE, page)).setup();
        idle();
        return main;
    }

    public static MainActivity mineTab() {
        return mainOn(3).get();
    }

    /**
     * The view of the activity's fragment of class type (a tab or a page).
     */
    public static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * The header (comm_head) of a screen; null if none.
     */
    public static CommHeadBinding header(View view) {
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (binding instanceof CommHeadBinding) {
            return (CommHeadBinding) binding;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            CommHeadBinding found = header(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * A WebViewActivity on an H5 page opened by url and title, as WebViewActivity.toUrl opens it.
     */
    public static WebViewActivity h5Page(String url, String title) {
        return start(WebViewActivity.class, new Intent(RuntimeEnvironment.getApplication(), WebViewActivity.class)
                .putExtra(WebViewActivity.EXTRA_URL, url).putExtra(WebViewActivity.EXTRA_TITLE, title));
    }

    /**
     * The H5 page shown by the screen calls one of the app's handlers.
     */
    public static void fromPage(Activity page, String handler, String data) {
        ShadowToast.reset();
        find(page.getWindow().getDecorView(), BridgeWebView.class).dispatchFromPage(handler, data, null);
        idle();
    }

    /**
     * The window of the dialog on top, which must be showing.
     */
    public static View dialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("no dialog showing", dialog != null && dialog.isShowing());
        return dialog.getWindow().getDecorView();
    }

    /**
     * Whether the dialog on top is showing and shows text.
     */
    public static boolean dialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog != null && dialog.isShowing() && find(dialog.getWindow().getDecorView(), text) != null;
    }

    /**
     * Picks the entry of the list in the dialog on top (a SelectDialog: 拍照 / 相册).
     */
    public static void choose(String entry) {
        ListView list = find(dialog(), ListView.class);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (entry.equals(String.valueOf(list.getAdapter().getItem(i)))) {
                list.performItemClick(list.getChildAt(i), i, i);
                idle();
                return;
            }
        }
        fail("no entry " + entry);
    }

    /**
     * Waits until the list under view (view included) holds count rows, then lets their bindings
     * apply.
     */
    public static RecyclerView waitForRows(View view, int count) throws Exception {
        RecyclerView list = find(view, RecyclerView.class);
        waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        idle();
        return list;
    }

    /**
     * A drag on the refresh layout that holds list, down (1: refresh) or up (-1: load more), then
     * the 2 s the app waits before loading more.
     */
    public static void pull(View list, int direction) {
        View layout = (View) list.getParent();
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f, y = layout.getHeight() / 2f;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y + direction * i * 40, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y + direction * 400, 0));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
    }

    /**
     * A small real PNG file in the app's files folder, as a camera or the gallery would have it;
     * its colour comes from its name, so photos of other names differ.
     */
    public static File photo(String name) throws IOException {
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, name.hashCode() & 0xFFFFFF);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /**
     * The camera or gallery (linchaolong's ImagePicker) the activity just started hands photo back.
     */
    public static void answerImagePicker(Activity activity, File photo) {
        ImagePicker.supply(Uri.fromFile(photo));
        back(activity, nextForResult(activity, ImagePickerStandInActivity.class));
    }

    /**
     * The grid screen of lzy's ImagePicker the activity just started (to take a photo or from the
     * album) hands back photos name0, name1, ... (the camera the first only).
     */
    public static void answerImageGrid(Activity activity, String name, int count) throws IOException {
        List<ImageItem> items = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            ImageItem item = new ImageItem();
            item.path = photo(name + i).getAbsolutePath();
            items.add(item);
        }
        com.lzy.imagepicker.ImagePicker.supply(items);
        back(activity, nextForResult(activity, ImageGridActivity.class));
    }

    /**
     * Photos name0, name1, ... as PictureSelector hands them over.
     */
    public static List<LocalMedia> media(String name, int count) throws IOException {
        List<LocalMedia> media = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            media.add(new LocalMedia(photo(name + i).getPath(), PictureMimeType.ofImage()));
        }
        return media;
    }

    /**
     * Presses the add cell (the last) of an image grid, chooses the album (相册) and picks media
     * there (PictureSelector).
     */
    public static void addMedia(Activity screen, RecyclerView grid, List<LocalMedia> media) {
        PictureSelector.supply(media);
        press(clickableIn(grid.findViewHolderForAdapterPosition(grid.getAdapter().getItemCount() - 1).itemView));
        choose("相册");
        back(screen, nextForResult(screen, PictureSelectorStandInActivity.class));
    }

    private static View clickableIn(View root) {
        if (root.hasOnClickListeners()) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = clickableIn(((ViewGroup) root).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
