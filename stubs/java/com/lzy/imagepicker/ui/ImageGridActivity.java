package com.lzy.imagepicker.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for lzy ImagePicker's grid screen (com.lzy.imagepicker.ui), which no registry serves.
 * It shows nothing: it finishes at once with ImagePicker.RESULT_CODE_ITEMS and the images given to
 * {@link ImagePicker#supply(List)} under "extra_result_items" (the first one when started with
 * "TAKE", else up to the select limit), or RESULT_CANCELED with no Intent when there are none.
 */
public class ImageGridActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean take = getIntent().getBooleanExtra(ImagePicker.EXTRA_TAKE, false);
        int limit = take ? 1 : ImagePicker.getInstance().getSelectLimit();
        ArrayList<ImageItem> result = new ArrayList<>();
        for (ImageItem item : ImagePicker.supplied()) {
            if (result.size() >= limit) {
                break;
            }
            if (item != null) {
                result.add(item);
            }
        }
        if (result.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(ImagePicker.RESULT_CODE_ITEMS, new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, result));
        }
        finish();
    }
}
