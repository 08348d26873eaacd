/*
 * Identifies tour-actions requests to the telemetry layer with a feature type whose raw value is
 * always "tourActions".
 */
package com.galvedex.android.tourmanagement.actions.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryEventType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

internal object TourActionsTelemetry {
    val featureType: ZgIlluminateTelemetryFeatureType =
        object : ZgIlluminateTelemetryFeatureType {
            override val rawValue: String
                get() = "tourActions"
        }

    sealed class Event {
        /**
         * The event tracked when a tour action's entry point has been rendered.
         */
        object ButtonRendered : ZgIlluminateTelemetryType.Event {
            override val name = TourActionsTelemetryEventType.TOUR_ACTIONS_BUTTON_RENDERED
            override val customData = HashMap<String, Any>()
        }
    }
}

enum class TourActionsTelemetryEventType(override val value: String) : ZgIlluminateTelemetryEventType {
    TOUR_ACTIONS_BUTTON_RENDERED("tour-actions-button-rendered"),
}
