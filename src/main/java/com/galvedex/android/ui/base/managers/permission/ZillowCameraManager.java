package com.galvedex.android.ui.base.managers.permission;

import static android.Manifest.permission.CAMERA;

import android.app.Activity;

public class ZillowCameraManager extends PermissionManager {

    private static ZillowCameraManager mZillowCameraManager;

    public ZillowCameraManager() {
    }

    /*
     * @return singleton instance of the class.
     */
    public static ZillowCameraManager getInstance() {
        if (mZillowCameraManager == null) {
            mZillowCameraManager = new ZillowCameraManager();
        }
        return mZillowCameraManager;
    }


    /**
     * Checks if the camera permission has been granted to the app.
     * If not, then request the permission and shows rationale if needed.
     *
     * @param activity    the activity that is requesting the permission
     * @param requestCode the code that will be returned back to the activity to handle the result on permission.
     * @return Returns true if the permission is already granted, and false if not granted and requested.
     */
    public boolean checkAndRequestCameraPermission(Activity activity, int requestCode) {
        if (isPermissionGranted(activity, CAMERA)) {
            return true;
        } else {
            // Passing the rationale text means a user who denied before sees the explanation
            // before the system prompt.
            requestPermission(activity, CAMERA, requestCode, com.galvedex.android.ui.base.resources.R.string.camera_permission_rational_text);
        }
        return false;
    }

    @Override
    public String getPermissionString() {
        // Shown as the rationale dialog title.
        return "Camera Permission";
    }
}
