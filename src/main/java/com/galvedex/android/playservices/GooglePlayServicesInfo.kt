package com.galvedex.android.playservices

import android.app.Application
import android.content.pm.PackageManager
import com.google.android.gms.common.GoogleApiAvailabilityLight
import javax.inject.Inject

/**
 * Reads the installed Google Play Services package: its version name and when it was last updated.
 */
class GooglePlayServicesInfo @Inject constructor(
    private val application: Application,
) {
    /** Version name and last update time (epoch millis) of Play Services; both null when it is not installed. */
    data class Info(
        val versionName: String?,
        val lastUpdateTime: Long?,
    )

    fun getInfo(): Info =
        try {
            val packageInfo = application.packageManager.getPackageInfo(GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_PACKAGE, 0)
            Info(versionName = packageInfo.versionName, lastUpdateTime = packageInfo.lastUpdateTime)
        } catch (e: PackageManager.NameNotFoundException) {
            Info(versionName = null, lastUpdateTime = null)
        }
}
