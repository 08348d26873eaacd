package com.galvedex.android.hdp.mapcard.telemetry

import com.galvedex.android.climatedata.ClimateRiskType
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.mapcard.HdpMapType

/**
 * A tap on the listing's map: opens the amenity map, on [launchTab] when given, with the climate
 * layer of [launchClimateRiskType] when [isClimateEnabled].
 */
data class OnMapViewEvent(
    val isClimateEnabled: Boolean = false,
    val launchTab: HdpMapType? = null,
    val launchClimateRiskType: ClimateRiskType? = null,
) : HdpUserEvent
