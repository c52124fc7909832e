package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;

import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for PictureSelector 2.x (com.luck.picture.lib), which no registry serves in its
 * android.support form: the camera and the gallery are the device and can't be had, so it hands
 * back the media a test or the user supplies.
 *
 * <p>openGallery/openCamera(...).forResult(requestCode) start {@link PictureSelectorStandInActivity}
 * for a result with the caller's request code. That activity answers RESULT_OK with the media
 * given to {@link #supply(List)} (see there), and {@link #obtainMultipleResult(Intent)} reads them
 * back from the Intent the app's onActivityResult gets. The external previews show nothing; they
 * only record what was asked.
 */
public final class PictureSelector {

    /** Result extra holding the picked media as an ArrayList of LocalMedia. */
    static final String EXTRA_RESULT = "com.luck.picture.lib.standin.RESULT";

    private static volatile List<LocalMedia> supplied;
    private static volatile int previewPosition = -1;
    private static volatile List<LocalMedia> previewMedia;
    private static volatile String videoPath;

    private final Activity activity;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    /**
     * Sets what the user "picks" on the next camera or gallery screen; it stays until supplied
     * again. Media whose kind (LocalMedia mimeType) differs from the one asked for are skipped, and
     * kind 0 matches any. The camera returns the first match only. The gallery returns the
     * already selected media passed to selectionMedia(...) followed by the matches not among them
     * (same path), up to maxSelectNum (1 in PictureConfig.SINGLE mode, where only the first match
     * is returned). With no match, or fewer than minSelectNum, the screen comes back cancelled
     * with no Intent. Null or empty means the user backs out.
     */
    public static void supply(List<LocalMedia> media) {
        supplied = media == null ? null : new ArrayList<>(media);
    }

    static List<LocalMedia> supplied() {
        List<LocalMedia> media = supplied;
        return media == null ? Collections.<LocalMedia>emptyList() : media;
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    /** Records the request: position and a copy of the list (see {@link #lastPreviewMedia()}). */
    public void externalPicturePreview(int position, List<LocalMedia> media) {
        previewPosition = position;
        previewMedia = media == null ? null : new ArrayList<>(media);
    }

    /** Records the request (see {@link #lastVideoPath()}). */
    public void externalPictureVideo(String path) {
        videoPath = path;
    }

    /** Position of the last externalPicturePreview request, -1 if none. */
    public static int lastPreviewPosition() {
        return previewPosition;
    }

    /** Media of the last externalPicturePreview request, null if none. */
    public static List<LocalMedia> lastPreviewMedia() {
        return previewMedia;
    }

    /** Path of the last externalPictureVideo request, null if none. */
    public static String lastVideoPath() {
        return videoPath;
    }

    /**
     * The media in a result Intent from this selector; empty when there are none.
     */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> media = data == null ? null : data.<LocalMedia>getParcelableArrayListExtra(EXTRA_RESULT);
        return media == null ? new ArrayList<LocalMedia>() : media;
    }
}
