package com.dorsatro.kyrin.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.linchaolong.android.imagepicker.ImagePicker;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.time.Duration;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the authentication tests do on screens: open the mine tab, take a photo for a card.
 */
public final class AuthSteps {

    private AuthSteps() {
    }

    /** MainActivity on the mine tab, as the app shows it after start and login. */
    public static MainActivity mineTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                MainActivity.class).putExtra(MainActivity.EXTRA_PAGE, 3)).setup().get();
        idle();
        return main;
    }

    /** A small real PNG file named name (its colour tells the photos apart). */
    public static File photo(String name, int rgb) throws IOException {
        BufferedImage image = new BufferedImage(32, 20, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, rgb);
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), name + ".png");
        ImageIO.write(image, "png", file);
        return file;
    }

    /** Presses the photo card labelled card, then 拍照 in the sheet; the camera hands back file. */
    public static void takePhoto(Activity form, String card, File file) throws ClassNotFoundException {
        ShadowToast.reset();
        InquiryViews.press(form, card);
        idle();
        ImagePicker.supply(Uri.fromFile(file));
        InquiryViews.press(form, "拍照");
        InquiryViews.forResult(form).done();
        idle();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
    }
}
