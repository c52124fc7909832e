/*
 * Edits personal info and lets the user replace the avatar with a photo from the camera or an
 * image from the gallery, through ImagePicker. The three buttons share onClick, and camera and
 * gallery use one shared callback. onActivityResult and onRequestPermissionsResult forward to the
 * picker so it can complete the flow. Only a cropped image reaches the view model, as its file
 * path.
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
import android.util.Log;
import android.view.View;
import android.widget.Button;

import com.dorsatro.kyrin.R;
import com.dorsatro.kyrin.core.base.BaseActivity;
import com.linchaolong.android.imagepicker.ImagePicker;
import com.linchaolong.android.imagepicker.cropper.CropImage;

import unnamed.MyInfoBinding;
import unnamed.PersonalInfoViewModel;

public class MyinfoActivity extends BaseActivity<MyInfoBinding, PersonalInfoViewModel> implements View.OnClickListener {
    private ImagePicker imagePicker = new ImagePicker();
    private Activity mActivity;

    /**
     * onPickImage only logs; the avatar changes only when a cropped image arrives in onCropImage.
     */
    ImagePicker.Callback callback = new ImagePicker.Callback() {

        @Override
        public void onPickImage(Uri imageUri) {
            Log.d("imagePicker", "onPickImage:" + imageUri.getPath());
        }
        @Override
        public void onCropImage(Uri imageUri) {
            Log.d("imagePicker", "onCropImage:" + imageUri.getPath());
            viewModel.setAvatarUrlObservableField(imageUri.getPath());
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        ((Button) binding.getRoot().findViewById(R.id.takePhotoBtn)).setOnClickListener(this);
        ((Button) binding.getRoot().findViewById(R.id.selectBtn)).setOnClickListener(this);
        ((Button) binding.getRoot().findViewById(R.id.cancelBtn)).setOnClickListener(this);
    }

    @Override
    public PersonalInfoViewModel initViewModel() {
        return new PersonalInfoViewModel(this);
    }

    @Override
    public void onClick(View view) {
        // Each button sets rightIvVisible to GONE before acting, except a gallery tap that stops
        // to request permission.
        switch (view.getId()) {
            case R.id.takePhotoBtn://相机
                viewModel.rightIvVisible.set(View.GONE);
                imagePicker.startCamera(this, callback);
                break;
            case R.id.selectBtn://相册
                // When the read permission is still needed, only the request with code 201 is
                // made; the gallery does not open from this branch.
                if(isExplicitCameraPermissionRequired(mActivity)){
                    ActivityCompat.requestPermissions(mActivity,
                            new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                            201);
                }else {
                    viewModel.rightIvVisible.set(View.GONE);
                    imagePicker.startGallery(this, callback);
                }

                break;
            case R.id.cancelBtn://取消
                viewModel.rightIvVisible.set(View.GONE);
                break;
        }
    }
    /**
     * Whether READ_EXTERNAL_STORAGE has to be requested at runtime:
     * Android M and above, declared in the manifest and not yet granted.
     */
    public static boolean isExplicitCameraPermissionRequired(@NonNull Context context) {
        // Below Android M, permissions are granted at install time, so no runtime request is
        // needed and false is returned.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // True only when the permission is declared in the manifest and not yet granted. An
            // undeclared permission yields false, and the gallery opens directly.
            return CropImage.hasPermissionInManifest(context, "android.permission.READ_EXTERNAL_STORAGE")
                    && context.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
        }
        return false;
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        // Hands every activity result to the picker; this is how camera, gallery and crop outcomes
        // reach callback.
        imagePicker.onActivityResult(this, requestCode, resultCode, intent);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Every permission result, including code 201 from the gallery request, is forwarded to
        // the picker.
        imagePicker.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_myinfo;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
