/*
 * Identifies tour-actions requests to the telemetry layer with a feature type whose raw value is
 * always "tourActions".
 */
package com.galvedex.android.tourmanagement.actions.impl.telemetry

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType

internal object TourActionsTelemetry {
    val featureType: ZgIlluminateTelemetryFeatureType =
        object : ZgIlluminateTelemetryFeatureType {
            override val rawValue: String
                get() = "tourActions"
        }
}
