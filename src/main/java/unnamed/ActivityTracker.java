package unnamed;

import android.app.Activity;

import java.lang.ref.WeakReference;

/**
 * Remembers which activity is in the foreground.
 */
public class ActivityTracker {

    private static WeakReference<Activity> current = new WeakReference<>(null);

    public static void onResumeToActivity(Activity activity) {
        current = new WeakReference<>(activity);
    }

    /**
     * Only the activity that is current is cleared, so a late pause of an older one changes
     * nothing.
     */
    public static void onPauseToActivity(Activity activity) {
        if (current.get() == activity) {
            current = new WeakReference<>(null);
        }
    }
}
