/*
 * Free-text reason attached to a telemetry error.
 */
package com.galvedex.android.illuminate.telemetry

data class ZgIlluminateTelemetryErrorReason(val value: String)
