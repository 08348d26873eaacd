package com.galvedex.android.zglinks.handlers.email

import android.app.Activity
import android.app.Application
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher

/**
 * Maps null to a generic Throwable so callers always have a non-null cause to log.
 */
val Throwable?.getCause
    get() = this ?: Throwable("Unknown Error from EmailClickAction class")

internal fun launchDefault(
    telemetry: Telemetry,
    appShellLauncher: AppShellLauncher,
    activity: Activity,
    application: Application
) {
    telemetry.logEvent(Telemetry.Event("EmailClickActionLaunchDefault"))
    appShellLauncher.launch(application, true)

    // Skips finish when the activity is already ending.
    if (!activity.isDestroyed && !activity.isFinishing) {
        activity.finish()
    }
}
