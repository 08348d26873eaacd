/*
 * Receives telemetry of any ZHLTelemetryType; setting project properties is optional and does
 * nothing by default.
 */
package com.galvedex.android.zhl.telemetry.handler

import com.galvedex.android.zhl.telemetry.types.ZHLTelemetryType

interface ZHLTelemetryHandler {

    fun setProjectProperty(key: String, value: Any?) {}

    fun log(zhlTelemetryType: ZHLTelemetryType)
}
