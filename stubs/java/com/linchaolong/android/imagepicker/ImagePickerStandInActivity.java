package com.linchaolong.android.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Stand-in for the camera and gallery screens of linchaolong's ImagePicker, which no registry
 * serves. It shows nothing: it finishes at once, answering RESULT_OK with the Uri given to
 * {@link ImagePicker#supply(Uri)} as the Intent's data, or RESULT_CANCELED when none was supplied.
 */
public class ImagePickerStandInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri imageUri = ImagePicker.supplied();
        if (imageUri == null) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().setData(imageUri));
        }
        finish();
    }
}
