package com.linchaolong.android.imagepicker.cropper;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/**
 * Stand-in for CropImage (com.linchaolong.android.imagepicker.cropper), which no registry serves.
 * Only the manifest check the app calls is here.
 */
public final class CropImage {

    private CropImage() {
    }

    /**
     * Whether the app's manifest requests the given permission (declared, granted or not).
     */
    public static boolean hasPermissionInManifest(Context context, String permissionName) {
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
            if (info.requestedPermissions != null) {
                for (String requested : info.requestedPermissions) {
                    if (permissionName.equals(requested)) {
                        return true;
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException e) {
            // Unknown package: nothing is declared.
        }
        return false;
    }
}
