/*
 * Lets the user supply an image for supplier authentication by taking a photo or picking one from
 * the gallery through ImagePicker. The take-photo, select and cancel buttons share onClick, and
 * each action that goes ahead sets rightIvVisible to 8, View.GONE. A picked or cropped image's
 * path is handed to the view model through callback. Activity results and permission answers are
 * forwarded to imagePicker.
 */
package com.dorsatro.kyrin.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.Button;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;

import unnamed.SupplierAuthViewModel;
import unnamed.SupplierAuthenticationBinding;

/**
 *
 *     desc   : 供应商认证
 */
public class SupplierAuthenticationActivity extends BaseActivity<SupplierAuthenticationBinding, SupplierAuthViewModel> implements View.OnClickListener {
    /**
     * Field initialised with this, used as the Activity for the permission check and request.
     */
    private Activity mContext = this;
    private ImagePicker imagePicker = new ImagePicker();
    /**
     * Both callbacks send the image's path to the view model, so a cropped pick and an uncropped
     * pick end the same way.
     */
    ImagePicker.Callback callback = new ImagePicker.Callback() {
        @Override
        public void onPickImage(Uri imageUri) {
            viewModel.setImageBitmapObservableField(imageUri.getPath());
        }

        @Override
        public void onCropImage(Uri imageUri) {
            viewModel.setImageBitmapObservableField(imageUri.getPath());
        }
    };

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_supplier_authentication;
    }

    @Override
    public SupplierAuthViewModel initViewModel() {
        return new SupplierAuthViewModel(this, getIntent().getExtras());
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Cropping is off here, although onCropImage would also pass a path on.
        imagePicker.setCropImage(false);
        Button takePhotoBtn = this.binding.getRoot().findViewById(R.id.takePhotoBtn);
        Button selectBtn = this.binding.getRoot().findViewById(R.id.selectBtn);
        Button cancelBtn = this.binding.getRoot().findViewById(R.id.cancelBtn);
        takePhotoBtn.setOnClickListener(this);
        selectBtn.setOnClickListener(this);
        cancelBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.takePhotoBtn:
                // 8 is View.GONE; it hides the right icon before the camera opens.
                viewModel.rightIvVisible.set(8);
                imagePicker.startCamera(this, callback);
                break;
            case R.id.selectBtn:
                // With storage permission still missing, this tap only requests it under code 201
                // and leaves rightIvVisible unchanged; otherwise the gallery opens.
                if (isExplicitCameraPermissionRequired(mContext)) {
                    ActivityCompat.requestPermissions(mContext, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, 201);
                } else {
                    viewModel.rightIvVisible.set(8);
                    imagePicker.startGallery(this, callback);
                }
                break;
            case R.id.cancelBtn:
                viewModel.rightIvVisible.set(8);
        }
    }

    // 是否需要先申请读取存储的权限
    public static boolean isExplicitCameraPermissionRequired(@NonNull Context context) {
        if (Build.VERSION.SDK_INT >= 23) {
            // True only on API 23 and above when READ_EXTERNAL_STORAGE is declared and
            // checkSelfPermission does not return 0 (PERMISSION_GRANTED).
            return CropImage.hasPermissionInManifest(context, "android.permission.READ_EXTERNAL_STORAGE") && context.checkSelfPermission("android.permission.READ_EXTERNAL_STORAGE") != 0;
        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to imagePicker; this screen reads none itself.
        imagePicker.onActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The reply to the code-201 request in onClick also goes only to imagePicker.
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
