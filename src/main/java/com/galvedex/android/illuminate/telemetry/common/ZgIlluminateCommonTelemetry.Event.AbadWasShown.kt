package com.galvedex.android.illuminate.telemetry.common

import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryFeatureType
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryType

/**
 * Event sent when the ABAD is shown.
 *
 * @param featureType The feature type associated with this event
 */
internal data class AbadWasShown(
    private val featureType: ZgIlluminateTelemetryFeatureType,
) : ZgIlluminateTelemetryType.Event {
    /**
     * Only featureType is a constructor property, so data-class equality and hashCode ignore name
     * and customData.
     */
    override val name: ZgIlluminateCommonTelemetryEventType =
        ZgIlluminateCommonTelemetryEventType.ABAD_WAS_SHOWN
    /**
     * Each instance gets its own map holding one entry, which carries the feature type's rawValue.
     */
    override val customData: HashMap<String, Any?> = hashMapOf(
        "cfe-illuminate-feature-type" to featureType.rawValue,
    )
}
