/*
 * Instead of a user's choice, the result is the preset media of the requested kind: only the first
 * in camera or single mode, otherwise the earlier selection plus new paths, cut to the maximum;
 * fewer than the minimum cancels.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector's camera and gallery screens (com.luck.picture.lib), which no
 * registry serves in its android.support form. It shows nothing: it finishes at once with the
 * answer {@link PictureSelector#supply(List)} describes.
 */
public class PictureSelectorStandInActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent request = getIntent();
        int kind = request.getIntExtra(PictureSelectionModel.EXTRA_MIME_TYPE, 0);
        boolean camera = request.getBooleanExtra(PictureSelectionModel.EXTRA_CAMERA, false);
        int max = request.getIntExtra(PictureSelectionModel.EXTRA_MAX, 9);
        int min = request.getIntExtra(PictureSelectionModel.EXTRA_MIN, 0);
        boolean single = request.getIntExtra(PictureSelectionModel.EXTRA_MODE, PictureConfig.MULTIPLE) == PictureConfig.SINGLE;

        List<LocalMedia> picked = new ArrayList<>();
        for (LocalMedia media : PictureSelector.supplied()) {
            if (media != null && (kind == 0 || media.getMimeType() == 0 || media.getMimeType() == kind)) {
                picked.add(media);
            }
        }

        ArrayList<LocalMedia> result = new ArrayList<>();
        if (!picked.isEmpty()) {
            if (camera || single) {
                result.add(picked.get(0));
            } else {
                List<LocalMedia> selection = request.getParcelableArrayListExtra(PictureSelectionModel.EXTRA_SELECTION);
                if (selection != null) {
                    result.addAll(selection);
                }
                for (LocalMedia media : picked) {
                    if (!containsPath(result, media.getPath())) {
                        result.add(media);
                    }
                }
                while (result.size() > Math.max(max, 0)) {
                    result.remove(result.size() - 1);
                }
            }
        }

        if (result.isEmpty() || result.size() < min) {
            setResult(RESULT_CANCELED);
        } else {
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(PictureSelector.EXTRA_RESULT, result));
        }
        finish();
    }

    private static boolean containsPath(List<LocalMedia> media, String path) {
        for (LocalMedia m : media) {
            if (m != null && (path == null ? m.getPath() == null : path.equals(m.getPath()))) {
                return true;
            }
        }
        return false;
    }
}
