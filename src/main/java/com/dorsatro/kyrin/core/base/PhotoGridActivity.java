/*
 * Keeps one list of picked images that the grid adapter, the picker and preview screens and
 * getAllFile all share. onCreate wires that list into the adapter and the subclass's grid.
 * onItemClick starts the picker or the preview for a result, and onActivityResult then adds to or
 * replaces the list and hands it back to the adapter. Subclasses supply the grid through photoList
 * and read the final selection through getAllFile.
 */
package com.dorsatro.kyrin.core.base;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.utils.AppUtils;
import com.dorsatro.kyrin.core.utils.ImageUtils;
import com.dorsatro.kyrin.core.widget.SelectDialog;
import com.lzy.imagepicker.ImagePicker;
import com.lzy.imagepicker.bean.ImageItem;
import com.lzy.imagepicker.ui.ImageGridActivity;
import com.lzy.imagepicker.ui.ImagePreviewDelActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ImagePickerAdapter;

/**
 * Screen for attaching up to maxImgCount photos: the add tile opens a camera/album choice, other
 * tiles open a preview where images can be removed, and getAllFile hands out scaled copies. The
 * part-details, inquiry and payment-voucher screens share it; each names its grid in photoList.
 */
public abstract class PhotoGridActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM>
        implements ImagePickerAdapter.ImagePickerItemClickListener {

    /**
     * Kept so the anonymous dialog listener below can build intents, since inside it this would be
     * the listener, not the activity.
     */
    private Activity mContext = this;

    //适配器
    private ImagePickerAdapter imagePickerAdapter;

    //最多张数
    private int maxImgCount = 3;

    //图片列表
    private ArrayList<ImageItem> selImageList; //当前选择的所有图片
    /**
     * Each request code is accepted in onActivityResult only together with its own result code.
     */
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    /**
     * The adapter reports this position when its add tile is clicked; any other position is the
     * index of an image to preview.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    /**
     * The grid that shows the photos.
     */
    protected abstract RecyclerView photoList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Subclasses such as UploadPaymentVoucherActivity return their grid from binding, so
        // photoList is only called after the parent has run.
        super.onCreate(savedInstanceState);

        selImageList = new ArrayList<>();
        // The adapter gets the same list object that onActivityResult edits, and the same limit of
        // 3.
        imagePickerAdapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        imagePickerAdapter.setOnItemClickListener(this);
        // Four tiles per row.
        photoList().setLayoutManager(new GridLayoutManager(this, 4));
        photoList().setHasFixedSize(true);
        photoList().setAdapter(imagePickerAdapter);
        AppUtils.reducingSlidingconflict(photoList());
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case IMAGE_ITEM_ADD://选择图片
                // The order matters: index 0 is the camera and index 1 the album in the dialog
                // listener below.
                List<String> options = new ArrayList<>();
                options.add("拍照");
                options.add("相册");


                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                ImagePicker imagePicker = ImagePicker.getInstance();
                                // Only the free slots may be picked, so with 3 allowed and 1
                                // already chosen the limit is 3 - 1 = 2.
                                imagePicker.setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(mContext, ImageGridActivity.class);
                                // The camera choice differs from the album path only by this TAKE
                                // extra and by leaving crop as the shared picker instance already
                                // has it.
                                intent1.putExtra("TAKE", true);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                ImagePicker imagePickers = ImagePicker.getInstance();
                                imagePickers.setSelectLimit(maxImgCount - selImageList.size());
                                // Crop is switched off on the shared picker instance only in the
                                // album path.
                                imagePickers.setCrop(false);
                                Intent intent = new Intent(mContext, ImageGridActivity.class);
                                startActivityForResult(intent, REQUEST_CODE_SELECT);
                                break;
                            default:
                                break;
                        }
                    }
                }, options);
                break;
            default:
                //打开预览
                Intent intentPreview = new Intent(this, ImagePreviewDelActivity.class);
                // The preview gets the adapter's current images and the tapped index, and the list
                // it returns may be shorter after deletions.
                intentPreview.putExtra("extra_image_items", (ArrayList<ImageItem>) imagePickerAdapter.getImages());
                intentPreview.putExtra("selected_image_position", position);
                intentPreview.putExtra("extra_from_items", true);
                startActivityForResult(intentPreview, REQUEST_CODE_PREVIEW);
                break;
        }
    }

    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle,
                listener, names);
        // The dialog is built either way but only shown while the activity is not finishing, and
        // it is returned in both cases.
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or preview can return no intent, and then the selection stays as it
        // was.
        if (data == null) {
            return;
        }
        ArrayList<ImageItem> images;
        switch (resultCode) {
            // Result 1004 counts only for the select request and 1005 only for the preview
            // request; any other pair is ignored.
            case 1004:
                if (requestCode == REQUEST_CODE_SELECT) {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (images != null) {
                        // The returned picks are added to the selection (the limit was the free
                        // slots).
                        selImageList.addAll(images);
                        imagePickerAdapter.setImages(selImageList);
                    }
                }
                break;
            case 1005:
                if (requestCode == REQUEST_CODE_PREVIEW) {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                    if (images != null) {
                        // The preview returns the whole remaining list, so it replaces the
                        // selection instead of being added to it.
                        selImageList.clear();
                        selImageList.addAll(images);
                        imagePickerAdapter.setImages(selImageList);

                    }
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each call scales every selected image again through ImageUtils.saveScaleImage and wraps the
     * returned path, keeping the selection order; with nothing selected the list is empty.
     */
    public List<File> getAllFile() {
        List<File> files = new ArrayList<>();
        File file;
        for (ImageItem item : selImageList) {
            file = new File(ImageUtils.saveScaleImage(item.path));
            files.add(file);
        }
        return files;
    }

}
