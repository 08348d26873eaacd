package com.galvedex.android.tourmanagement.tourvowheader.impl

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType

/**
 * Feature tag of the requests made by [CreateCombineHeadersImpl].
 */
internal object TourVowHeadersFeatureType : ZgIlluminateTelemetryFeatureType {
    override val rawValue: String = "tourVowHeaders"
}
