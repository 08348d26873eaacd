/*
 * Combines the floor plan, map marker, map style and persistent media tabs flag.
 */
package com.galvedex.android.showcase.module.fpom.impl.state

data class FloorPlanOnMapState(
    val floorPlan: FloorPlan,
    val mapMarker: MapMarker,
    val mapStyleResource: MapStyleResource,
    val isPersistentMediaTabsEnabled: Boolean,
)
