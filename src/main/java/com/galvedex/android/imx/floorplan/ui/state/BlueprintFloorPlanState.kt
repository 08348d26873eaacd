/*
 * Holds the UI state of one floor plan: loading, a failure carrying a BlueprintException, or a
 * successful floor ready to draw, with its bounds, optional highlighting, labels, prebuilt room
 * renderers and walls.
 */
package com.galvedex.android.imx.floorplan.ui.state

import com.galvedex.android.floorplan.BlueprintException
import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.floorplan.model.BoundingBox
import com.galvedex.android.imx.floorplan.model.Label
import com.galvedex.android.imx.floorplan.model.Wall
import com.galvedex.android.imx.floorplan.ui.drawing.rooms.RoomRenderer

public sealed interface BlueprintFloorPlanState {
    /**
     * floorId is private, so callers cannot read it, but as a primary-constructor property it
     * still takes part in the data class's equals and hashCode.
     */
    public data class Success(
        private val floorId: FloorId,
        public val boundingBox: BoundingBox,
        public val virtualSpaceHighlightingState: VirtualSpaceHighlightingState?,
        public val labels: List<Label>,
        public val rooms: List<RoomRenderer>,
        public val walls: List<Wall>,
    ) : BlueprintFloorPlanState

    public data class Error(
        public val e: BlueprintException,
    ) : BlueprintFloorPlanState

    public data object Loading : BlueprintFloorPlanState
}
