/*
 * Lets the user attach an image, either taken with the camera or chosen from the gallery, through
 * an ImagePicker. The picker's result is passed to the view model as a file path. Three buttons
 * drive the flow, and the activity forwards results and permission answers to the picker, which
 * cannot finish without them.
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
import android.view.View;
import android.widget.Button;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;

import unnamed.ActivityFeedbackBinding;
import unnamed.FeedbackViewModel;

public class FeedbackActivity extends BaseActivity<ActivityFeedbackBinding, FeedbackViewModel> implements View.OnClickListener {

    private Activity mActivity;
    private ImagePicker imagePicker = new ImagePicker();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_feedback;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public FeedbackViewModel initViewModel() {
        return new FeedbackViewModel(this, getIntent().getExtras());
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

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.takePhotoBtn:
                // Both picker branches set rightIvVisible to GONE before launching, and cancel
                // only sets it.
                viewModel.rightIvVisible.set(View.GONE);
                imagePicker.startCamera(this, callback);
                break;
            case R.id.selectBtn:
                // When storage read access is still missing, this tap only requests it. The
                // gallery stays closed until the user taps again.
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
     * True only on M or later, when READ_EXTERNAL_STORAGE is declared in the manifest but not yet
     * granted. Before M it is always false.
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
     * Passes the Uri path of the picked image to the view model.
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

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // The picker's camera and gallery results arrive here, so it must see them for onPickImage
        // to be called.
        imagePicker.onActivityResult(this, requestCode, resultCode, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarded so the picker can act on the answers to permission requests it asked for.
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }


}
