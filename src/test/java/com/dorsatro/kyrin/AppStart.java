/*
 * Launches the app the way the launcher would, through the manifest's launcher activity, using the
 * backend and the per-test reset inherited from AppTest. It then renders the first screen to
 * target/start.png and prints the texts that are visible on it.
 */
package com.dorsatro.kyrin;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * The app's start (README): the Application, then the launcher activity of the manifest, against
 * the backend stand-in. Saves target/start.png and prints the screen's texts.
 * Run: mvn -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStart extends AppTest {

    @Test
    public void start() throws Exception {
        // The launcher intent is read from the manifest; if the app had no launcher activity it
        // would be null and the next step would throw.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        // The activity class is resolved from the intent by reflection, so the test follows
        // whatever the manifest declares; setup drives the activity through create, start, resume
        // and visible.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();
        // Lets pending main-looper work, such as bindings, run before the screen is drawn.
        idle();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; with the 360x640dp xhdpi qualifier that
        // is 720x1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and the target folder must already exist
        // for the write to succeed.
        File out = new File("target/start.png");
        try (OutputStream os = new FileOutputStream(out)) {
            // PNG is lossless, so the quality value 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        }
        System.out.println("Started " + activity.getClass().getName() + ", screen saved to " + out.getAbsolutePath());
        System.out.println("Texts on the screen:\n" + texts(root));
    }
}
