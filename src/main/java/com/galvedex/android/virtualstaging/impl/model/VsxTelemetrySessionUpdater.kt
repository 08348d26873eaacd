package com.galvedex.android.virtualstaging.impl.model

/**
 * Adds attributes that every virtual staging telemetry event of the session carries.
 */
interface VsxTelemetrySessionUpdater {
    fun addSessionAttribute(key: String, value: Any?)
}
