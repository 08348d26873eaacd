/*
 * Keeps one lazily created, process-wide PermissionManager for the notification permission. It
 * supplies the permission's display text from app resources and decides whether a runtime request
 * can still be made.
 */
package com.galvedex.android.ui.base.managers.permission

import android.Manifest
import android.content.Context
import android.os.Build
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.ui.base.resources.R
import com.galvedex.android.util.App

@StabilityInferred(parameters = 0)
class ZillowNotificationPermissionManager : PermissionManager() {

    companion object {
        @Volatile
        private var cachedInstance: ZillowNotificationPermissionManager? = null

        fun getInstance(): ZillowNotificationPermissionManager {
            // Double-checked locking: the volatile field is read once without the lock and again
            // inside synchronized, so two threads racing on first use still end up sharing one
            // instance.
            return cachedInstance ?: synchronized(this) {
                cachedInstance ?: ZillowNotificationPermissionManager()
                    .also { cachedInstance = it }
            }
        }
    }

    override fun getPermissionString(): String {
        return App.getApplication().getString(R.string.notification_permission)
    }

    /**
     * True only on Android 13 (TIRAMISU) and later, where POST_NOTIFICATIONS is a runtime
     * permission, and only while it is not yet granted; older versions always give false.
     */
    fun canRequestPermission(context: Context): Boolean =
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && !isPermissionGranted(
            context,
            Manifest.permission.POST_NOTIFICATIONS
        )
}
