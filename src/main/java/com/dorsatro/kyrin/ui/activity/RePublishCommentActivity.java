/*
 * Collects a star score and up to three images for a follow-up comment. The photo grid's add tile
 * offers camera or album through PictureSelector, both returning under request code 107, and
 * onActivityResult swaps the returned media into previewLocalList. The take-photo, select and
 * cancel buttons drive ImagePicker instead, whose picked path reaches the view model through
 * callback. Star changes land in viewModel.score. getPreviewFile turns the current selection into
 * scaled files on request.
 */
package com.dorsatro.kyrin.ui.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.dorsatro.kyrin.core.widget.StarLinearLayout;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActivityPublishRecommentBinding;
import unnamed.PreviewGridAdapter;
import unnamed.RePublishCommentViewModel;

/**
 * 追评
 */
public class RePublishCommentActivity extends BaseActivity<ActivityPublishRecommentBinding, RePublishCommentViewModel> implements View.OnClickListener {
    private Activity mActivity;

    /**
     * Serves only the take-photo and select buttons; onActivityResult and
     * onRequestPermissionsResult forward everything to it.
     */
    private ImagePicker imagePicker = new ImagePicker();
    /**
     * Limits both the grid (setSelectMax) and the album (maxSelectNum) to the same count.
     */
    private int maxPreviewCount = 3;//预览的最大数
    private List<File> previewList = new ArrayList<>();
    /**
     * The grid's backing selection: given to the adapter in onCreate, then cleared and refilled in
     * place on each successful code-107 result.
     */
    public List<LocalMedia> previewLocalList = new ArrayList<>();

    ImagePicker.Callback callback = new ImagePicker.Callback() {
        @Override
        public void onPickImage(Uri imageUri) {
            viewModel.setImageBitmapObservableField(imageUri.getPath());
        }

        // Left empty; cropping is switched off in onCreate.
        @Override
        public void onCropImage(Uri imageUri) {

        }
    };

    private PreviewGridAdapter previewGridAdapter;

    /**
     *  预览的点击事件.
     */
    private PreviewGridAdapter.OnAddPicClickListener onAddPreviewPicClickListener = new PreviewGridAdapter.OnAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            List<String> strings = new ArrayList<>();
            strings.add("拍照");
            strings.add("相册");
            showDialog(new SelectDialog.SelectDialogListener() {
                @Override
                public void onItemClick(AdapterView<?> adapter, View view, int position, long id) {
                    // The switch positions match the dialog's entry order: 0 camera, 1 album.
                    switch (position) {
                        case 0: // 拍照
                            // Goes through PictureSelector with the same request code 107 as the
                            // album, so onActivityResult handles both identically.
                            PictureSelector.create(RePublishCommentActivity.this)
                                    .openCamera(PictureMimeType.ofImage())
                                    .forResult(107);
                            break;
                        case 1: // 相册
                            // Hands over the current selection so those images appear pre-checked
                            // in the album.
                            initImage(maxPreviewCount, previewLocalList, 107);
                            break;
                    }
                }
            }, strings);

        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_publish_recomment;
    }

    @Override
    public RePublishCommentViewModel initViewModel() {
        return new RePublishCommentViewModel(this, getIntent().getExtras());
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imagePicker.setCropImage(false);
        mActivity = this;

        Button takePhotoBtn = binding.getRoot().findViewById(R.id.takePhotoBtn);
        Button selectBtn = binding.getRoot().findViewById(R.id.selectBtn);
        Button cancelBtn = binding.getRoot().findViewById(R.id.cancelBtn);
        takePhotoBtn.setOnClickListener(this);
        selectBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);


        binding.starLayout.setChangeListener(new StarLinearLayout.ChangeListener() {
            @Override
            public void Change(int star) {
                viewModel.score = star;
            }
        });


        FullyGridLayoutManager manager3 = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        // Four columns, matching imageSpanCount(4) in initImage.
        binding.recyclerViewPhoto.setLayoutManager(manager3);
        previewGridAdapter = new PreviewGridAdapter(this, onAddPreviewPicClickListener);
        previewGridAdapter.setList(previewLocalList);
        previewGridAdapter.setSelectMax(maxPreviewCount);
        binding.recyclerViewPhoto.setAdapter(previewGridAdapter);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.takePhotoBtn:
                viewModel.rightIvVisible.set(View.GONE);
                imagePicker.startCamera(this, callback);
                break;
            case R.id.selectBtn:
                // If storage permission is still needed, this tap only asks for it with code 201
                // and does not hide the right icon; the reply is forwarded to imagePicker.
                if (isExplicitCameraPermissionRequired(mActivity)) {
                    ActivityCompat.requestPermissions(mActivity,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            201);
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

    // 是否需要先申请读取存储的权限
    public static boolean isExplicitCameraPermissionRequired(@NonNull Context context) {
        // Gives true only from API 23 on, when READ_EXTERNAL_STORAGE is in the manifest and not
        // yet granted (the checkSelfPermission result is not 0, PERMISSION_GRANTED); before API 23
        // it is false.
        if (Build.VERSION.SDK_INT >= 23) {
            return CropImage.hasPermissionInManifest(context, "android.permission.READ_EXTERNAL_STORAGE") && context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0;
        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded ahead of the null check so ImagePicker also gets results that carry no Intent.
        imagePicker.onActivityResult(this, requestCode, resultCode, data);
        if (data == null) {
            return;
        }
        // A successful code-107 result replaces the whole selection with the list from
        // obtainMultipleResult and clears the view model's imageUrls; a cancel leaves both as they
        // were. Example: with one image shown, picking three in the album leaves three in the
        // grid.
        if (resultCode == RESULT_OK && requestCode == 107) {
            viewModel.imageUrls.clear();
            previewLocalList.clear();
            previewLocalList.addAll(PictureSelector.obtainMultipleResult(data));
            previewGridAdapter.setList(previewLocalList);
            previewGridAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    /**
     * 选择相册页面.
     *
     * @param selectMax      默认选择最大个数
     * @param selectionMedia 已选择的图片
     * @param requestCode    请求码
     */
    public void initImage(int selectMax, List<LocalMedia> selectionMedia, int requestCode) {
        // Multiple-choice album for images only: 1 to selectMax picks, four columns, camera tile
        // on, 160x160 thumbnails. selectionMedia marks earlier picks, and the result returns under
        // requestCode.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(selectMax)
                .minSelectNum(1)// 最小选择数量
                .imageSpanCount(4)
                .selectionMode(PictureConfig.MULTIPLE)
                .previewImage(true)
                .previewVideo(true)
                .enablePreviewAudio(false)
                .isCamera(true)
                .isZoomAnim(true)
                .synOrAsy(true)
                .glideOverride(160, 160)
                .selectionMedia(selectionMedia)
                .minimumCompressSize(100)
                .videoMaxSecond(15)
                .forResult(requestCode);
    }

    /**
     * Shows the dialog only if the activity is not finishing, yet returns it either way;
     * onAddPicClick discards the return value.
     */
    private SelectDialog showDialog(SelectDialog.SelectDialogListener listener, List<String> names) {
        SelectDialog dialog = new SelectDialog(this, com.dorsatro.kyrin.R.style.transparentFrameWindowStyle, listener, names);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * Builds one File per selected LocalMedia from the path ImageUtils.saveScaleImage returns,
     * keeping selection order. Because the previewList field itself is returned and cleared on
     * each call, a list from an earlier call changes under its holder; an empty selection yields
     * an empty list.
     */
    public List<File> getPreviewFile() {
        previewList.clear();
        File file;
        for (LocalMedia localMedia : previewLocalList) {
            file = new File(ImageUtils.saveScaleImage(localMedia.getPath()));
            previewList.add(file);
        }
        return previewList;
    }
}
