package com.galvedex.android.showcase.module.fpom.impl.events

/**
 * The floor plan an event was raised on: its id, its index among the floors and its name, as the
 * floor-plan-on-map and group-by-room handlers pass them to analytics and the IMX floor plan view.
 */
data class ShowcaseEventFloorPlanInfo(
    val floorPlanId: String?,
    val floorIndex: Int?,
    val floorName: String?,
)
