package com.galvedex.android.bdp.buildingtracking.ui.event

import com.galvedex.android.bdp.events.BdpUserEvent

/** The building contact nudge was seen, once per building. */
data class OnBuildingContactNudgeImpression(
    val buildingId: String,
) : BdpUserEvent
