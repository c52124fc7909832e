/*
 * Lets the user pick a photo from the camera or the gallery and passes the picked file's path to
 * the view model. One ImagePicker, with cropping off, drives both sources and reports through one
 * shared callback. The picker works by starting other screens and asking for permissions, so this
 * activity must forward onActivityResult and onRequestPermissionsResult to it. On Android 6.0 and
 * later, the gallery button first checks READ_EXTERNAL_STORAGE and asks for it (request code 201)
 * instead of opening the gallery when it is missing.
 */
package com.dorsatro.kyrin.ui.activity.user;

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
import android.view.View;
import android.widget.Button;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;

import unnamed.PersonalAuthenticationBinding;
import unnamed.IdentityAuthViewModel;

/**
 * 个人认证
 */
public class PesonAuthCationActivity extends BaseActivity<PersonalAuthenticationBinding, IdentityAuthViewModel>
        implements View.OnClickListener {
    // 拍照
    private ImagePicker imagePicker = new ImagePicker();

    /**
     * Set to this activity in onCreate; onClick uses it for the storage permission check and
     * request.
     */
    private Activity mActivity;
    /**
     * Both picker results go the same way: the Uri's path string is handed to the view model.
     * Uri.getPath returns only the path part of the Uri, so for a content Uri this is not a file
     * location.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before any picker call, so images come back without the crop screen.
        imagePicker.setCropImage(false);

        mActivity = this;

        // The buttons are looked up under the binding root, so these lookups must run after
        // super.onCreate has set up binding.
        Button takePhotoBtn = (Button) binding.getRoot().findViewById(R.id.takePhotoBtn);
        takePhotoBtn.setOnClickListener(this);

        Button selectBtn = (Button) binding.getRoot().findViewById(R.id.selectBtn);
        selectBtn.setOnClickListener(this);

        Button cancelBtn = (Button) binding.getRoot().findViewById(R.id.cancelBtn);
        cancelBtn.setOnClickListener(this);
    }

    @Override
    public IdentityAuthViewModel initViewModel() {
        // getExtras returns null when the launching intent has no extras, so the view model can
        // receive null.
        return new IdentityAuthViewModel(this, getIntent().getExtras());
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_personal_authentication;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Each button hides the view model's rightIvVisible view first; the camera then opens
            // straight away, with no permission check here.
            case R.id.takePhotoBtn:
                viewModel.rightIvVisible.set(View.GONE);

                imagePicker.startCamera(this, callback);
                break;
            case R.id.selectBtn:
                // While the storage permission is still missing, this tap only asks for it and
                // opens nothing.
                if (isExplicitCameraPermissionRequired(mActivity)) {
                    // request permissions and handle the result in onRequestPermissionsResult()
                    ActivityCompat.requestPermissions(mActivity,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 201);
                } else {
                    viewModel.rightIvVisible.set(View.GONE);

                    imagePicker.startGallery(this, callback);
                }
                break;
            case R.id.cancelBtn:
                // Cancel only hides the view; the activity stays open.
                viewModel.rightIvVisible.set(View.GONE);
                break;
            default:
                break;
        }
    }

    /**
     * 判断是否需要检查权限
     */
    public static boolean isExplicitCameraPermissionRequired(@NonNull Context context) {
        // Before Android 6.0 (M), permissions are granted at install, so the result is always
        // false there. From M on, the result is true only if the manifest declares the permission
        // and it is not yet granted. For example, on API 23 with the permission declared but
        // denied, the result is true, so the caller asks for it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return (CropImage.hasPermissionInManifest(context, "android.permission.READ_EXTERNAL_STORAGE") &&
                    context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager
                            .PERMISSION_GRANTED);
        } else {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Forwarded after super so the picker can read the camera or gallery result and call the
        // callback.
        imagePicker.onActivityResult(this, requestCode, resultCode, data);

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[]
            grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarded so the picker can act on permission results for requests it made itself.
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }
}
