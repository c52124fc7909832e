package com.dorsatro.kyrin.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.util.Arrays;

import javax.imageio.ImageIO;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.city.citylist.CityModel;
import com.lzy.imagepicker.bean.ImageItem;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the inquiry tests do on screens: find views by their text or hint, press rows, open the
 * screen an activity started and hand its result back, pick from the camera/album dialog.
 */
public final class InquiryViews {

    private InquiryViews() {
    }

    /**
     * The first view under root showing text (or with it as hint); null if none.
     */
    public static TextView find(View root, String text) {
        if (root instanceof TextView) {
            TextView view = (TextView) root;
            if (text.contentEquals(view.getText()) || (view.getHint() != null && text.contentEquals(view.getHint()))) {
                return view;
            }
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static TextView find(Activity activity, String text) {
        TextView view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view showing " + text, view);
        return view;
    }

    /**
     * Presses the view showing text, or the nearest clickable view holding it (a row).
     */
    public static void press(Activity activity, String text) {
        View view = find(activity, text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    public static void type(Activity activity, String hint, String text) {
        ((EditText) find(activity, hint)).setText(text);
    }

    /**
     * Presses the brand in SelectBrandActivity's list.
     */
    public static void pickBrand(SelectBrandActivity screen, String brand) {
        ListView list = screen.findViewById(R.id.public_allcity_list);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (brand.equals(((CityModel) list.getAdapter().getItem(i)).getCityName())) {
                list.performItemClick(null, i, i);
                return;
            }
        }
        throw new AssertionError("no brand " + brand);
    }

    /**
     * Presses the view showing text in the latest dialog.
     */
    public static void pressInDialog(String text) {
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text);
        assertNotNull("no " + text + " in the dialog", view);
        view.performClick();
    }

    /**
     * Presses the entry of the latest dialog's list (SelectDialog: 拍照 0, 相册 1).
     */
    public static void chooseInDialog(int position) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        ListView list = findList(dialog.getWindow().getDecorView());
        list.performItemClick(null, position, position);
    }

    private static ListView findList(View root) {
        if (root instanceof ListView) {
            return (ListView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                ListView list = findList(((ViewGroup) root).getChildAt(i));
                if (list != null) {
                    return list;
                }
            }
        }
        return null;
    }

    /**
     * Starts (as the system would) the screen the caller started last.
     */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity caller) throws ClassNotFoundException {
        Intent intent = shadowOf(caller).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        return started(intent);
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T started(Intent intent) throws ClassNotFoundException {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /**
     * Starts the screen the caller started for a result; done() then hands its result back.
     */
    public static final class ForResult<T extends Activity> {
        public final T screen;
        private final Activity caller;
        private final Intent intent;

        ForResult(Activity caller, Intent intent) throws ClassNotFoundException {
            this.caller = caller;
            this.intent = intent;
            this.screen = started(intent);
        }

        public void done() {
            ShadowActivity shadow = shadowOf(screen);
            shadowOf(caller).receiveResult(intent, shadow.getResultCode(), shadow.getResultIntent());
        }
    }

    public static <T extends Activity> ForResult<T> forResult(Activity caller) throws ClassNotFoundException {
        ShadowActivity.IntentForResult next = shadowOf(caller).getNextStartedActivityForResult();
        assertNotNull("nothing started for a result", next);
        return new ForResult<>(caller, next.intent);
    }

    /**
     * Small real image files (PNG), as the picker would hand them over.
     */
    public static ImageItem[] photos(int count) throws IOException {
        ImageItem[] items = new ImageItem[count];
        for (int i = 0; i < count; i++) {
            BufferedImage image = new BufferedImage(40 + i, 30, BufferedImage.TYPE_INT_RGB);
            image.setRGB(i, i, 0xFF0000);
            File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "photo" + i + ".png");
            ImageIO.write(image, "png", file);
            items[i] = new ImageItem();
            items[i].path = file.getAbsolutePath();
        }
        return items;
    }

    public static void supply(ImageItem... items) {
        com.lzy.imagepicker.ImagePicker.supply(Arrays.asList(items));
    }
}
