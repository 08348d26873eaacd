/*
 * Holds the string identifiers sent with rich object telemetry. They are event types for a click,
 * a render and a save-home success, error types for a property fetch failure and a save-home
 * failure, and the custom-data keys.
 */
package com.galvedex.android.messaging.richobject.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryErrorType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

enum class RichObjectsTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    MESSAGING_RICH_OBJECT_CLICKED("messaging-rich-object-clicked"),
    MESSAGING_RICH_OBJECT_RENDERED("messaging-rich-object-rendered"),
    MESSAGING_RICH_OBJECT_SAVE_HOME_SUCCESS("messaging-rich-object-save-home-success"),
}

enum class RichObjectsTelemetryErrorType(override val value: String) : ZgIlluminateTelemetryErrorType {
    MESSAGING_PROPERTY_RICH_OBJECT_FETCH_FAILURE("messaging-property-rich-object-fetch-failure"),
    MESSAGING_RICH_OBJECT_SAVE_HOME_FAILURE("messaging-rich-object-save-home-failure"),
}

/**
 * These are the keys of the maps that RichObjectType.toCustomData and SaveHomeAction.toCustomData
 * build.
 */
enum class RichObjectsTelemetryCustomDataKeys(val value: String) {
    RICH_OBJECT_TYPE("rich-object-type"),
    SAVE_HOME_ACTION("save-home-action"),
}
