package com.dorsatro.kyrin.ui.activity.seller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.dorsatro.kyrin.core.widget.alertdialog.NiftyDialogBuilder;
import com.dorsatro.kyrin.ui.activity.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/**
 * What a user does on the screens of the team tests: open the mine tab, find and press the view
 * showing a text, answer a confirm dialog, type into the field with a hint.
 */
public final class Screen {

    private Screen() {
    }

    public static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MainActivity.class).putExtra(MainActivity.EXTRA_PAGE, 3)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /**
     * The shown view whose text is exactly text, null if none.
     */
    public static View view(View root, String text) {
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        for (View view : found) {
            if (text.equals(((TextView) view).getText().toString())) {
                return view;
            }
        }
        return null;
    }

    /**
     * Presses the view showing text; returns the screen this opened, if any.
     */
    public static Intent click(Activity activity, String text) {
        view(activity.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    /**
     * The confirm dialog on top if it shows message, null otherwise.
     */
    public static Dialog dialog(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        return dialog instanceof NiftyDialogBuilder && dialog.isShowing()
                && message.equals(((NiftyDialogBuilder) dialog).getMessageView().getText().toString()) ? dialog : null;
    }

    public static void click(Dialog dialog, String text) {
        view(dialog.getWindow().getDecorView(), text).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void type(Activity activity, String hint, String text) {
        for (View view : activity.getWindow().getDecorView().getTouchables()) {
            if (view instanceof EditText && hint.equals(String.valueOf(((TextView) view).getHint()))) {
                ((EditText) view).setText(text);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }
}
