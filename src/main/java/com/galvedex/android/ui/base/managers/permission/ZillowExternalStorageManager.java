package com.galvedex.android.ui.base.managers.permission;

public class ZillowExternalStorageManager extends PermissionManager {

    private static ZillowExternalStorageManager mStorageManager;

    /**
     * Instantiates a new instance of the ZillowExternalStorageManager.
     */
    public ZillowExternalStorageManager() {
    }

    /**
     * Gets the singleton instance of the class.
     *
     * @return the singleton instance.
     */
    public static ZillowExternalStorageManager getInstance() {
        if (mStorageManager == null) {
            mStorageManager = new ZillowExternalStorageManager();
        }
        return mStorageManager;
    }

    @Override
    public String getPermissionString() {
        // Shown as the rationale dialog title.
        return "Storage Permission";
    }
}
