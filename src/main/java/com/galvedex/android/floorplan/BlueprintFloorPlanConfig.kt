/*
 * Groups the inputs for drawing a blueprint floor plan: a session, display and highlight options,
 * an optional selected floor, and bounds for each floor.
 */
package com.galvedex.android.floorplan

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.imx.FloorId

data class BlueprintFloorPlanConfig(
    val session: BlueprintSession,
    val displayOptions: FloorPlanDisplayOptions,
    val virtualSpaceHighlighting: VirtualSpaceHighlighting,
    val selectedFloorId: FloorId?,
    val bounds: Map<FloorId, FloorBounds>
) {
    init { ReaperInternal.logMethodEntry(442405184778431612) }
}
