package com.galvedex.android.re.ui.compose.hdp.event

import com.galvedex.android.hdp.event.HdpTelemetryEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent

/**
 * Floor plan failed to load
 */
data class OnFloorPlanFailedToLoad(
    val floorPlanId: String?,
    val imageUrl: String?,
) : HdpTelemetryEvent, HdpUserEvent
