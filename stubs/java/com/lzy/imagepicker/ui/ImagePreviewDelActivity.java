package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Stand-in for lzy ImagePicker's preview-and-delete screen (com.lzy.imagepicker.ui), which no
 * registry serves. It shows nothing and deletes nothing: it finishes at once, as if backed out of,
 * with ImagePicker.RESULT_CODE_BACK and the list it was given under "extra_image_items".
 */
public class ImagePreviewDelActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Serializable given = getIntent().getSerializableExtra(ImagePicker.EXTRA_IMAGE_ITEMS);
        @SuppressWarnings("unchecked")
        ArrayList<ImageItem> images = given instanceof ArrayList
                ? new ArrayList<>((ArrayList<ImageItem>) given) : new ArrayList<ImageItem>();
        setResult(ImagePicker.RESULT_CODE_BACK, new Intent().putExtra(ImagePicker.EXTRA_IMAGE_ITEMS, images));
        finish();
    }
}
