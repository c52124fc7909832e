/*
 * Lets the user attach photos through two separate flows and keeps the picks for later upload. The
 * three buttons use an ImagePicker: the camera or gallery image it returns goes to the view model
 * as a file path. The preview grid uses PictureSelector: its add cell opens a camera-or-album
 * dialog, and both choices return under REQUEST_PREVIEW_CAMERA. onActivityResult then replaces
 * previewLocalList, the same list instance the grid adapter shows. getPreviewFile later turns
 * those picks into scaled image files.
 */
package com.dorsatro.kyrin.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;
import com.dorsatro.kyrin.core.utils.ImageUtils;
import com.dorsatro.kyrin.core.widget.FullyGridLayoutManager;
import com.dorsatro.kyrin.core.widget.SelectDialog;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.PreviewGridAdapter;
import unnamed.RoyaltyDetailsBinding;
import unnamed.InvoiceDetailViewModel;

public class DetailsRoyaltyInfoActivity extends BaseActivity<RoyaltyDetailsBinding, InvoiceDetailViewModel> implements View.OnClickListener {

    private Activity mActivity;
    /**
     * Set at construction, so the grid adapter and PictureSelector calls can use it as their
     * context even before onCreate runs.
     */
    private Activity mContext = this;
    private ImagePicker imagePicker = new ImagePicker();
    /**
     * Both the camera and the album choice of the preview dialog use this code, so
     * onActivityResult handles their results the same way.
     */
    public static final int REQUEST_PREVIEW_CAMERA = 107;
    private static final int MAX_PHOTO_COUNT = 3;//最大照片数量
    private PreviewGridAdapter previewGridAdapter;
    /**
     * The adapter is given this same list instance, so it is changed in place and the grid is then
     * told to redraw.
     */
    public List<LocalMedia> previewLocalList = new ArrayList<>();
    /**
     * Refilled on each call to getPreviewFile rather than replaced.
     */
    private List<File> previewList = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_details_royalty;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public InvoiceDetailViewModel initViewModel() {
        return new InvoiceDetailViewModel(this, getIntent().getExtras());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cropping is off, and the callback below acts only in onPickImage.
        imagePicker.setCropImage(false);
        mActivity = this;
        Button takePhotoBtn = binding.getRoot().findViewById(R.id.takePhotoBtn);
        takePhotoBtn.setOnClickListener(this);
        Button selectBtn = binding.getRoot().findViewById(R.id.selectBtn);
        selectBtn.setOnClickListener(this);
        Button cancelBtn = binding.getRoot().findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(this);
        binding.queeView.setSelected(true);

        // The grid has four columns, while the adapter accepts at most MAX_PHOTO_COUNT (3) photos.
        FullyGridLayoutManager preViewManager = new FullyGridLayoutManager(mContext, 4, GridLayoutManager.VERTICAL, false);
        binding.photoRecyclerView.setLayoutManager(preViewManager);
        previewGridAdapter = new PreviewGridAdapter(mContext, onAddPreviewPicClickListener);
        previewGridAdapter.setList(previewLocalList);
        previewGridAdapter.setSelectMax(MAX_PHOTO_COUNT);
        binding.photoRecyclerView.setAdapter(previewGridAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.takePhotoBtn:
                // Each branch sets the view model's rightIvVisible to GONE before launching a
                // picker, or, for cancel, without launching one.
                viewModel.rightIvVisible.set(View.GONE);
                imagePicker.startCamera(this, callback);
                break;
            case R.id.selectBtn:
                // If read access to storage still has to be granted, this tap only asks for it.
                // The gallery is not opened and rightIvVisible is left unchanged, so the user has
                // to tap again.
                if (isExplicitCameraPermissionRequired(mActivity)) {
                    ActivityCompat.requestPermissions(mActivity, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 201);
                } else {
                    viewModel.rightIvVisible.set(View.GONE);
                    imagePicker.startGallery(this, callback);
                }
                break;
            case R.id.cancelBtn:
                viewModel.rightIvVisible.set(View.GONE);
                break;
        }
    }

    /**
     * Returns true only on Android M or later, and only when the manifest declares
     * READ_EXTERNAL_STORAGE and it has not been granted yet. Before M, permissions are granted at
     * install time, so the result is false.
     */
    public static boolean isExplicitCameraPermissionRequired(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return CropImage.hasPermissionInManifest(context, "android.permission.READ_EXTERNAL_STORAGE") &&
                    context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        } else {
            return false;
        }
    }


    /**
     * Receives the image chosen through the ImagePicker buttons and hands its Uri path to the view
     * model.
     */
    ImagePicker.Callback callback = new ImagePicker.Callback() {
        @Override
        public void onPickImage(Uri imageUri) {
            viewModel.setImageBitmapObservableField(imageUri.getPath());
        }

        @Override
        public void onCropImage(Uri imageUri) {

        }
    };

    /**
     * Skips show() while the activity is finishing, since showing a window for a finishing
     * activity can fail. The dialog is returned either way.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Called by the grid's add cell. Its dialog lists two choices, and the list position selects
     * camera (0) or album (1).
     */
    private PreviewGridAdapter.OnAddPicClickListener onAddPreviewPicClickListener = new PreviewGridAdapter.OnAddPicClickListener() {

        @Override
        public void onAddPicClick() {
            List<String> names = new ArrayList<>();
            names.add("拍照");
            names.add("相册");
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                    switch (position) {
                        case 0: // 直接调起相机
                            PictureSelector.create(mContext)
                                    .openCamera(PictureMimeType.ofImage())
                                    .forResult(REQUEST_PREVIEW_CAMERA);
                            break;
                        // Opens the album with the current previews preselected, so they are kept
                        // when the returned selection replaces the list.
                        case 1:
                            initImage(MAX_PHOTO_COUNT, previewLocalList, REQUEST_PREVIEW_CAMERA);
                            break;
                    }
                }
            }, names);
        }
    };

    /**
     * Opens the multi-select gallery, which requires at least 1 and at most maxNum images and
     * preselects currentImageFiles. It shows four columns with 160×160 thumbnails, and its result
     * comes back to onActivityResult under requestCode.
     */
    public void initImage(int maxNum, List<LocalMedia> currentImageFiles, int requestCode) {
        PictureSelector.create(mContext)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNum)
                .minSelectNum(1)
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .selectionMedia(currentImageFiles)
                .minimumCompressSize(100)// 小于100kb的图片不压缩
                .videoMaxSecond(15)
                .forResult(requestCode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded before the null check so that the ImagePicker sees every result, including
        // results without data.
        imagePicker.onActivityResult(this, requestCode, resultCode, data);
        // PictureSelector reads its selection from data, so without data there is nothing to load.
        if (data == null) {
            return;
        }
        switch (requestCode) {
            case REQUEST_PREVIEW_CAMERA:
                if (resultCode == Activity.RESULT_OK) {
                    // The returned selection replaces everything shown before. After the camera
                    // choice, for example, two earlier previews give way to the one new shot.
                    viewModel.pathList.clear();
                    previewLocalList.clear();
                    previewLocalList.addAll(PictureSelector.obtainMultipleResult(data));
                    previewGridAdapter.setList(previewLocalList);
                    previewGridAdapter.notifyDataSetChanged();
                }
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    //压缩预览图
    public List<File> getPreviewFile() {
        // Cleared first so that repeated calls do not pile up files. Each preview yields exactly
        // one file from ImageUtils.saveScaleImage, in the same order as the grid.
        previewList.clear();
        for (LocalMedia localMedia : previewLocalList) {
            File file = new File(ImageUtils.saveScaleImage(localMedia.getPath()));
            previewList.add(file);
        }

        return previewList;
    }


}
