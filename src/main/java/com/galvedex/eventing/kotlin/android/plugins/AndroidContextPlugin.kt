/*
 * Builds a string map of app and device facts once, in setup, from the configured application.
 * Until setup runs, or when the configured application is not a Context, the map stays empty.
 */
package com.galvedex.eventing.kotlin.android.plugins

import android.content.Context
import android.os.Build
import com.galvedex.eventing.analytics.core.Plugin
import com.galvedex.eventing.analytics.core.Zep
import java.util.Locale

/**
 * Collects the app and device facts events are sent with: package, app version, OS version,
 * device and locale.
 */
class AndroidContextPlugin : Plugin {
    var context: Map<String, String?> = emptyMap()
        private set

    override fun setup(zep: Zep) {
        val application = zep.configuration.application as? Context ?: return
        // A failed package lookup leaves app_version null instead of failing setup.
        val versionName = try {
            application.packageManager.getPackageInfo(application.packageName, 0).versionName
        } catch (e: Exception) {
            null
        }
        context = mapOf(
            "app_package" to application.packageName,
            "app_version" to versionName,
            "os_name" to "Android",
            "os_version" to Build.VERSION.RELEASE,
            "device_manufacturer" to Build.MANUFACTURER,
            "device_model" to Build.MODEL,
            "locale" to Locale.getDefault().toLanguageTag(),
        )
    }
}
