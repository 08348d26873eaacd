/*
 * Bundles the navigation, session, per-floor bounds, display options and highlighting needed to
 * draw a blueprint floor plan into one immutable value.
 */
package com.galvedex.android.imx.ui.state

import com.galvedex.android.floorplan.BlueprintFloorPlanNavigation
import com.galvedex.android.floorplan.BlueprintSession
import com.galvedex.android.floorplan.FloorBounds
import com.galvedex.android.floorplan.FloorPlanDisplayOptions
import com.galvedex.android.floorplan.VirtualSpaceHighlighting
import com.galvedex.android.imx.FloorId

/**
 * Bounds are looked up by FloorId, so a floor missing from the map gets null from a plain lookup.
 */
public data class BlueprintFloorPlanState(
    val navigation: BlueprintFloorPlanNavigation,
    val blueprintSession: BlueprintSession,
    val floorBounds: Map<FloorId, FloorBounds>,
    val displayOptions: FloorPlanDisplayOptions,
    val virtualSpaceHighlighting: VirtualSpaceHighlighting,
)
