/*
 * Reports whether the app should act as debuggable: a stored boolean preference wins, and
 * otherwise it falls back to the manifest's debuggable flag, which is read once from the package
 * manager.
 */
package com.galvedex.android.ui.base.debug

import android.app.Application
import android.content.SharedPreferences
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import androidx.compose.runtime.internal.StabilityInferred
import com.galvedex.android.ui.base.R
import com.galvedex.android.util.Logger
import javax.inject.Inject

/**
 * Provider class for retrieving the debuggable status of the current build variant.
 */
@StabilityInferred(parameters = 0)
class DebuggableProvider @Inject constructor(
    private val app: Application,
    private val prefs: SharedPreferences,
    private val logger: Logger
) {
    /**
     * This is computed on first use only, so the lookup and its log line run once per instance. A
     * missing package logs the error and yields false.
     */
    private val isDebuggableDefault: Boolean by lazy {
        try {
            val result = app.packageManager.getApplicationInfo(app.packageName, 0)
            ((result.flags and ApplicationInfo.FLAG_DEBUGGABLE) == ApplicationInfo.FLAG_DEBUGGABLE)
                .also { logger.info("Default debugging = $it") }
        } catch (e: PackageManager.NameNotFoundException) {
            logger.error(e)
            false
        } catch (e: NullPointerException) {
            // A failing package manager lookup is treated as not debuggable.
            false
        }
    }

    fun isDebuggable(): Boolean {
        val prefKey = app.getString(R.string.pref_key_debugging)
        // The preference is re-read on every call, so a toggled value applies at once. The default
        // is evaluated as an argument, so the first call always triggers the lookup.
        return prefs.getBoolean(prefKey, isDebuggableDefault)
    }
}
