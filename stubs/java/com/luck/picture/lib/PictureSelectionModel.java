package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for PictureSelector's selection builder (com.luck.picture.lib), which no registry serves
 * in its android.support form. It keeps the settings that shape the answer (kind, camera or
 * gallery, counts, mode, already selected media); the display settings are accepted and ignored.
 */
public class PictureSelectionModel {

    static final String EXTRA_MIME_TYPE = "com.luck.picture.lib.standin.MIME_TYPE";
    static final String EXTRA_CAMERA = "com.luck.picture.lib.standin.CAMERA";
    static final String EXTRA_MAX = "com.luck.picture.lib.standin.MAX";
    static final String EXTRA_MIN = "com.luck.picture.lib.standin.MIN";
    static final String EXTRA_MODE = "com.luck.picture.lib.standin.MODE";
    static final String EXTRA_SELECTION = "com.luck.picture.lib.standin.SELECTION";

    private final Activity activity;
    private final int mimeType;
    private final boolean camera;
    private int maxSelectNum = 9;
    private int minSelectNum = 0;
    private int selectionMode = PictureConfig.MULTIPLE;
    private ArrayList<LocalMedia> selection = new ArrayList<>();

    PictureSelectionModel(Activity activity, int mimeType, boolean camera) {
        this.activity = activity;
        this.mimeType = mimeType;
        this.camera = camera;
    }

    public PictureSelectionModel maxSelectNum(int maxSelectNum) {
        this.maxSelectNum = maxSelectNum;
        return this;
    }

    public PictureSelectionModel minSelectNum(int minSelectNum) {
        this.minSelectNum = minSelectNum;
        return this;
    }

    public PictureSelectionModel selectionMode(int selectionMode) {
        this.selectionMode = selectionMode;
        return this;
    }

    public PictureSelectionModel selectionMedia(List<LocalMedia> selectionMedia) {
        this.selection = selectionMedia == null ? new ArrayList<LocalMedia>() : new ArrayList<>(selectionMedia);
        return this;
    }

    public PictureSelectionModel imageSpanCount(int imageSpanCount) {
        return this;
    }

    public PictureSelectionModel previewImage(boolean enable) {
        return this;
    }

    public PictureSelectionModel previewVideo(boolean enable) {
        return this;
    }

    public PictureSelectionModel enablePreviewAudio(boolean enable) {
        return this;
    }

    /**
     * Ignored here, unlike the library, where it shows or hides the camera entry in the gallery
     * grid.
     */
    public PictureSelectionModel isCamera(boolean isCamera) {
        return this;
    }

    public PictureSelectionModel isZoomAnim(boolean zoomAnim) {
        return this;
    }

    public PictureSelectionModel synOrAsy(boolean synchronous) {
        return this;
    }

    public PictureSelectionModel glideOverride(int width, int height) {
        return this;
    }

    public PictureSelectionModel minimumCompressSize(int kb) {
        return this;
    }

    public PictureSelectionModel videoMaxSecond(int seconds) {
        return this;
    }

    /**
     * Starts the stand-in picker; its answer comes to the activity's onActivityResult with this
     * request code.
     */
    public void forResult(int requestCode) {
        Intent intent = new Intent(activity, PictureSelectorStandInActivity.class)
                .putExtra(EXTRA_MIME_TYPE, mimeType)
                .putExtra(EXTRA_CAMERA, camera)
                .putExtra(EXTRA_MAX, maxSelectNum)
                .putExtra(EXTRA_MIN, minSelectNum)
                .putExtra(EXTRA_MODE, selectionMode)
                .putParcelableArrayListExtra(EXTRA_SELECTION, selection);
        activity.startActivityForResult(intent, requestCode);
    }
}
