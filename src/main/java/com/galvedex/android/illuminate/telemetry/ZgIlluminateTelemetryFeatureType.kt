/*
 * The feature a telemetry payload belongs to, sent as its raw value.
 */
package com.galvedex.android.illuminate.telemetry

interface ZgIlluminateTelemetryFeatureType {
    val rawValue: String
}
