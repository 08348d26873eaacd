package com.galvedex.android.messaging.impl.telemetry.intros

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType

/**
 * The names the intros telemetry events are logged under.
 */
enum class ZimIntrosEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    SHOWING_ZIM_INTROS("messaging-showing-zim-intros"),
    SINGLE_PAGE_INTRO("messaging-zim-intros-single-page"),
    ON_INTRO_COMPLETED("messaging-zim-intros-completed"),
    ON_PAGE_VIEWED("messaging-zim-intros-page-viewed"),
}

/**
 * The keys of the custom data the intros telemetry events carry.
 */
enum class ZimIntrosCustomTelemetryDataKeys(val value: String) {
    SCREEN_NAME("screen-name"),
    PAGE_DISPLAYED_NAME("page-displayed-name"),
    PAGE_DISPLAYED_NUMBER("page-displayed-number"),
}
