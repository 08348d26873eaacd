/*
 * Shared PermissionManager instance for storage, created on the first getInstance call; its only
 * addition is the label "Storage Permission", and it has no request helper of its own.
 */
package com.galvedex.android.permissions;

import com.galvedex.android.ui.base.managers.permission.PermissionManager;

public class ZillowExternalStorageManager extends PermissionManager {
    private static ZillowExternalStorageManager mStorageManager;

    public static ZillowExternalStorageManager getInstance() {
        if (mStorageManager == null) {
            mStorageManager = new ZillowExternalStorageManager();
        }
        return mStorageManager;
    }

    @Override
    public String getPermissionString() {
        return "Storage Permission";
    }
}
