package com.galvedex.android.zhl.telemetry.types

/**
 * A named telemetry event. Logging adds project entries to customData.
 */
interface ZHLEvent : ZHLTelemetryType {
    val name: String
    val customData: MutableMap<String, Any>
}
