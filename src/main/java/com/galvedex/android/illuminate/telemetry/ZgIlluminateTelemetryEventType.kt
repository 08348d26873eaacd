/*
 * Name of a telemetry event; each product lists its own events and gives each a value.
 */
package com.galvedex.android.illuminate.telemetry

interface ZgIlluminateTelemetryEventType {
    val value: String
}
