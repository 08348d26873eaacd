/*
 * Turns climate data user actions into named telemetry events and hands each one to the injected
 * Telemetry as it is called.
 */
package com.galvedex.android.climatedata.impl.logging

import com.galvedex.android.climatedata.ClimateRiskType
import com.zg.android.monitoring.Telemetry
import javax.inject.Inject

/**
 * Sends the climate data layer's telemetry events.
 */
class ClimateDataLoggingUseCase @Inject constructor(
    private val telemetry: Telemetry,
) {
    /**
     * The custom data holds the enum constant's name, so picking MaxTemp sends "MaxTemp" rather
     * than its label, and renaming a constant changes the logged value.
     */
    fun logClimateTypeSelected(climateRiskType: ClimateRiskType) {
        telemetry.logEvent(
            Telemetry.Event(
                eventName = "CLIMATE_DATA_TYPE_SELECTED",
                customData = mutableMapOf("CLIMATE_DATA_TYPE" to climateRiskType.name)
            )
        )
    }

    fun logClimateLegendRequestStart() {
        telemetry.logEvent(Telemetry.Event(eventName = "CLIMATE_DATA_LEGEND_REQUEST_START"))
    }
}
