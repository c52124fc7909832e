package com.linchaolong.android.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Stand-in for linchaolong's ImagePicker (com.linchaolong.android.imagepicker), which no registry
 * serves: the camera and the gallery are the device and can't be had, so it hands back the image a
 * test or the user supplies.
 *
 * <p>startCamera/startGallery start {@link ImagePickerStandInActivity} for a result, as the real
 * picker starts the camera or gallery. That activity answers with the Uri given to
 * {@link #supply(Uri)} (or cancels when none was supplied). The result reaches the app's
 * onActivityResult, which forwards it to {@link #onActivityResult}; that calls
 * {@link Callback#onPickImage}, and with cropping on (the default) then {@link Callback#onCropImage}
 * with the same Uri: no cropping is done. The stand-in makes no permission requests of its own.
 */
public class ImagePicker {

    /** Request codes of the two stand-in screens; lower 16 bits only, as FragmentActivity wants. */
    static final int REQUEST_CAMERA = 7101;
    static final int REQUEST_GALLERY = 7102;

    private static volatile Uri supplied;

    private boolean cropImage = true;
    private Callback callback;

    /**
     * Sets the image the next camera or gallery request answers with; it stays until supplied
     * again. Null makes the picker come back cancelled (no callback).
     */
    public static void supply(Uri imageUri) {
        supplied = imageUri;
    }

    static Uri supplied() {
        return supplied;
    }

    public void setCropImage(boolean cropImage) {
        this.cropImage = cropImage;
    }

    public void startCamera(Activity activity, Callback callback) {
        start(activity, callback, REQUEST_CAMERA);
    }

    public void startGallery(Activity activity, Callback callback) {
        start(activity, callback, REQUEST_GALLERY);
    }

    private void start(Activity activity, Callback callback, int requestCode) {
        this.callback = callback;
        activity.startActivityForResult(new Intent(activity, ImagePickerStandInActivity.class), requestCode);
    }

    /**
     * Takes the results of the screens this picker started; every other request code is ignored.
     */
    public void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) {
            return;
        }
        if (resultCode != Activity.RESULT_OK || data == null || data.getData() == null || callback == null) {
            return;
        }
        Uri imageUri = data.getData();
        callback.onPickImage(imageUri);
        if (cropImage) {
            callback.onCropImage(imageUri);
        }
    }

    /**
     * The stand-in asks for no permissions itself, so there is nothing here to act on.
     */
    public void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults) {
    }

    /**
     * Receives the picked image and, with cropping on, the "cropped" one. Both default to doing
     * nothing.
     */
    public abstract static class Callback {

        public void onPickImage(Uri imageUri) {
        }

        public void onCropImage(Uri imageUri) {
        }
    }
}
