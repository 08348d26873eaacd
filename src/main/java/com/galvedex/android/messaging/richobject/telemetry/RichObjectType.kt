package com.galvedex.android.messaging.richobject.telemetry

/**
 * The kind of rich object a telemetry event is about, sent as its value.
 */
enum class RichObjectType(val value: String) {
    PROPERTY("property"),
    FALLBACK("fallback"),
    ;

    /**
     * A new map holding this type under the rich-object-type key.
     */
    fun toCustomData(): HashMap<String, Any> = hashMapOf(RichObjectsTelemetryCustomDataKeys.RICH_OBJECT_TYPE.value to value)
}
