/*
 * Name of a telemetry error; each product lists its own errors and gives each a value.
 */
package com.galvedex.android.illuminate.telemetry

interface ZgIlluminateTelemetryErrorType {
    val value: String
}
