package com.galvedex.android.runtime.permissions

/**
 * Whether the app should still ask the user for one runtime permission: true while that
 * permission is a runtime one on this device and not yet granted.
 */
interface PermissionCheck {
    val shouldRequestPermission: Boolean
}
