package com.lzy.imagepicker;

import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for lzy's ImagePicker (com.lzy.imagepicker), which no registry serves: the camera and
 * the gallery are the device and can't be had, so its grid screen hands back the images a test or
 * the user supplies through {@link #supply(List)}.
 *
 * <p>The app starts {@link com.lzy.imagepicker.ui.ImageGridActivity} for a result; it answers
 * {@link #RESULT_CODE_ITEMS} with the supplied images under {@link #EXTRA_RESULT_ITEMS}.
 * {@link com.lzy.imagepicker.ui.ImagePreviewDelActivity} answers {@link #RESULT_CODE_BACK} with the
 * list it was given under {@link #EXTRA_IMAGE_ITEMS}. Crop is kept but never applied.
 */
public class ImagePicker {

    public static final int RESULT_CODE_ITEMS = 1004;
    public static final int RESULT_CODE_BACK = 1005;

    public static final String EXTRA_RESULT_ITEMS = "extra_result_items";
    public static final String EXTRA_IMAGE_ITEMS = "extra_image_items";
    /** Intent extra (boolean) asking the grid screen to take a photo instead. */
    public static final String EXTRA_TAKE = "TAKE";

    private static final ImagePicker INSTANCE = new ImagePicker();
    private static volatile List<ImageItem> supplied;

    private int selectLimit = 9;
    private boolean crop = true;

    public static ImagePicker getInstance() {
        return INSTANCE;
    }

    /**
     * Sets what the user "picks" on the next grid screen; it stays until supplied again. Taking a
     * photo ("TAKE") returns the first image; the album returns up to the select limit. Null or
     * empty (or a limit of 0) means the user backs out: the screen comes back cancelled with no
     * Intent.
     */
    public static void supply(List<ImageItem> images) {
        supplied = images == null ? null : new ArrayList<>(images);
    }

    /** What the grid screen answers with: a copy of the supplied images, empty if none. */
    public static List<ImageItem> supplied() {
        List<ImageItem> images = supplied;
        return images == null ? new ArrayList<ImageItem>() : new ArrayList<>(images);
    }

    public void setSelectLimit(int selectLimit) {
        this.selectLimit = selectLimit;
    }

    public int getSelectLimit() {
        return selectLimit;
    }

    public void setCrop(boolean crop) {
        this.crop = crop;
    }
}
