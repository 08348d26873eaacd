/*
 * Camera permission helper built on PermissionManager: one shared instance checks the CAMERA
 * permission and, when it is missing, asks for it with a rationale string.
 */
package com.galvedex.android.permissions;

import android.Manifest;
import android.app.Activity;

import com.galvedex.android.ui.R;
import com.galvedex.android.ui.base.managers.permission.PermissionManager;

public class ZillowCameraManager extends PermissionManager {
    private static ZillowCameraManager mZillowCameraManager;

    public static ZillowCameraManager getInstance() {
        if (mZillowCameraManager == null) {
            mZillowCameraManager = new ZillowCameraManager();
        }
        return mZillowCameraManager;
    }

    /**
     * Returns true only if CAMERA is already granted; otherwise it starts a request tagged with
     * requestCode and returns false, so the caller must not use the camera yet.
     */
    public boolean checkAndRequestCameraPermission(Activity activity, int requestCode) {
        if (!isPermissionGranted(activity, Manifest.permission.CAMERA)) {
            requestPermission(activity, Manifest.permission.CAMERA, requestCode,
                    R.string.camera_permission_rational_text);
            return false;
        }
        return true;
    }

    @Override
    public String getPermissionString() {
        return "Camera Permission";
    }
}
