/*
 * Supplies small helpers for the email click action flow. Its fallback path records a telemetry
 * event, opens the app shell with auto-auth and then closes the calling activity.
 */
package com.galvedex.android.re.ui.externallinkparam

import android.app.Activity
import android.app.Application
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher

/**
 * Returns the receiver when it is non-null, otherwise a new Throwable with a fixed message, so
 * callers always get an object to log.
 */
val Throwable?.getCause: Throwable
    get() = this ?: Throwable("Unknown Error from EmailClickAction class")

/**
 * Logs a Telemetry event with the given name
 * @param eventName - name of the event to log as
 * @param customData - extra data for the event, empty when null
 */
internal fun Telemetry.logTelemetryEvent(eventName: String, customData: Map<String, Any>?) {
    logEvent(Telemetry.Event(
        eventName,
        customData = customData.orEmpty()
    ))
}

/**
 * Logs the default launch, opens the app shell and finishes the activity
 * @param activity - Activity that launched the EmailClickAction Activity
 * @param application - Application used to launch the app shell
 */
internal fun launchDefault(
    telemetry: Telemetry,
    appShellLauncher: AppShellLauncher,
    activity: Activity,
    application: Application,
) {
    telemetry.logTelemetryEvent("EmailClickActionLaunchDefault", null)

    appShellLauncher.launch(application, autoAuth = true)

    // finish is skipped when the activity is already destroyed or finishing, so a repeated call
    // does nothing.
    if (!activity.isDestroyed && !activity.isFinishing) {
        activity.finish()
    }
}
