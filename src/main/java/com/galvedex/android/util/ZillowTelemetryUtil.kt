package com.galvedex.android.util

import com.zg.android.monitoring.ZGTelemetry
import io.sentry.Sentry

/**
 * Static entry points for telemetry and crash-report context, for code without injection. Events,
 * exceptions and start-up transactions go to [ZGTelemetry]; breadcrumbs and crash key/value pairs
 * go to the crash reporter's current scope.
 */
object ZillowTelemetryUtil {

    private const val APP_STARTUP_TRANSACTION = "AppStartup"
    private const val MAP_ACTIVITY_STARTUP_TRANSACTION = "MapActivityStartup"

    @Volatile
    private var appStartupRunning = false

    @Volatile
    private var mapActivityStartupRunning = false

    @JvmStatic
    fun logException(exception: Throwable) {
        ZLog.error(exception)
        ZGTelemetry.logThrowable(exception, null)
    }

    /**
     * Logs the event with its non-null params; with [logAsBreadcrumb] the event name is also left
     * as a breadcrumb.
     */
    @JvmStatic
    @JvmOverloads
    fun logEvent(eventName: String, params: Map<String, Any?>?, logAsBreadcrumb: Boolean = false) {
        val data = params?.entries
            ?.mapNotNull { (key, value) -> value?.let { key to it } }
            ?.toMap()
        ZGTelemetry.logEvent(eventName, data)
        if (logAsBreadcrumb) {
            logBreadcrumb(if (data.isNullOrEmpty()) eventName else "$eventName $data")
        }
    }

    @JvmStatic
    fun logBreadcrumb(message: String?) {
        if (message == null) return
        ZLog.debug(message)
        Sentry.addBreadcrumb(message)
    }

    /**
     * Attaches a key/value pair to later crash reports.
     */
    @JvmStatic
    fun logCrashKVP(key: String, value: Any?) {
        Sentry.setExtra(key, value.toString())
    }

    @JvmStatic
    fun recordAppStartup() {
        appStartupRunning = true
        ZGTelemetry.transactionStart(APP_STARTUP_TRANSACTION)
    }

    @JvmStatic
    fun recordMapActivityStartup() {
        mapActivityStartupRunning = true
        ZGTelemetry.transactionStart(MAP_ACTIVITY_STARTUP_TRANSACTION)
    }

    /**
     * The map screen has laid out: ends the start-up transactions still running. Later layouts
     * record nothing.
     */
    @JvmStatic
    fun recordMapActivityLayoutCompletionForStartup() {
        if (mapActivityStartupRunning) {
            mapActivityStartupRunning = false
            ZGTelemetry.transactionStop(MAP_ACTIVITY_STARTUP_TRANSACTION)
        }
        if (appStartupRunning) {
            appStartupRunning = false
            ZGTelemetry.transactionStop(APP_STARTUP_TRANSACTION)
        }
    }
}
