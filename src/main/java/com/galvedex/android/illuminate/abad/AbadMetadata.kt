/*
 * Identifies what triggered a disclosure; featureType tags the shown-event telemetry.
 */
package com.galvedex.android.illuminate.abad

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType

public data class AbadMetadata(
    val triggerLocation: String,
    val triggerObject: String,
    val featureType: ZgIlluminateTelemetryFeatureType,
)
