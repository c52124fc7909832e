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
 * A screen with up to maxImgCount photos, picked the way PublishPartsInfoActivity does (camera or
 * album through the image picker, preview to delete); its view model takes them through
 * getAllFile. New picks are added to the ones already chosen.
 */
public abstract class PhotoGridActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<V, VM>
        implements ImagePickerAdapter.ImagePickerItemClickListener {

    private Activity mContext = this;

    private ImagePickerAdapter imagePickerAdapter;

    private int maxImgCount = 3;

    private ArrayList<ImageItem> selImageList;
    public static final int REQUEST_CODE_SELECT = 100;
    public static final int REQUEST_CODE_PREVIEW = 101;
    public static final int IMAGE_ITEM_ADD = -1;

    /**
     * The grid that shows the photos.
     */
    protected abstract RecyclerView photoList();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        selImageList = new ArrayList<>();
        imagePickerAdapter = new ImagePickerAdapter(this, selImageList, maxImgCount);
        imagePickerAdapter.setOnItemClickListener(this);
        photoList().setLayoutManager(new GridLayoutManager(this, 4));
        photoList().setHasFixedSize(true);
        photoList().setAdapter(imagePickerAdapter);
        AppUtils.reducingSlidingconflict(photoList());
    }

    @Override
    public void onItemClick(View view, int position) {
        switch (position) {
            case IMAGE_ITEM_ADD://选择图片
                List<String> options = new ArrayList<>();
                options.add("拍照");
                options.add("相册");
                showDialog(new SelectDialog.SelectDialogListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        switch (position) {
                            case 0:
                                ImagePicker imagePicker = ImagePicker.getInstance();
                                imagePicker.setSelectLimit(maxImgCount - selImageList.size());
                                Intent intent1 = new Intent(mContext, ImageGridActivity.class);
                                intent1.putExtra("TAKE", true);
                                startActivityForResult(intent1, REQUEST_CODE_SELECT);
                                break;
                            case 1:
                                ImagePicker imagePickers = ImagePicker.getInstance();
                                imagePickers.setSelectLimit(maxImgCount - selImageList.size());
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
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        ArrayList<ImageItem> images;
        switch (resultCode) {
            case 1004:
                if (requestCode == REQUEST_CODE_SELECT) {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_result_items");
                    if (images != null) {
                        selImageList.addAll(images);
                        imagePickerAdapter.setImages(selImageList);
                    }
                }
                break;
            case 1005:
                if (requestCode == REQUEST_CODE_PREVIEW) {
                    images = (ArrayList<ImageItem>) data.getSerializableExtra("extra_image_items");
                    if (images != null) {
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
     * One scaled copy per selected image, in selection order; no selection gives an empty list.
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
