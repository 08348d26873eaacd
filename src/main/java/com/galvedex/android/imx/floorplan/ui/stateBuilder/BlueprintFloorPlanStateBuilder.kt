/*
 * Turns the floor-loading result into a BlueprintFloorPlanState for one floor. A failed result, an
 * empty list or missing bounds each become Error. Otherwise it picks the selected floor, resolves
 * its bounds, builds highlighting through the injected VirtualSpaceHighlightingStateBuilder,
 * converts rooms to renderers and returns Success.
 */
package com.galvedex.android.imx.floorplan.ui.stateBuilder

import javax.inject.Inject
import com.galvedex.android.floorplan.FloorBounds
import com.galvedex.android.floorplan.VirtualSpaceHighlighting
import com.galvedex.android.floorplan.getBlueprintException
import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.floorplan.model.BoundingBox
import com.galvedex.android.imx.floorplan.model.Floor
import com.galvedex.android.imx.floorplan.ui.drawing.rooms.toRoomRenderers
import com.galvedex.android.imx.floorplan.ui.state.BlueprintFloorPlanState

class BlueprintFloorPlanStateBuilder @Inject constructor(
    private val virtualSpaceHighlightingStateBuilder: VirtualSpaceHighlightingStateBuilder
) {
    fun build(
        data: Result<List<Floor>>,
        bounds: Map<FloorId, FloorBounds>,
        virtualSpaceHighlighting: VirtualSpaceHighlighting,
        selectedFloorId: FloorId?,
    ): BlueprintFloorPlanState {
        // The message embeds the cause's message, which is printed as "null" when the exception
        // has none.
        if (data.isFailure) {
            return BlueprintFloorPlanState.Error(
                getBlueprintException(
                    "Failed to load floor plan data: ${data.exceptionOrNull()?.message}"
                )
            )
        }

        // A null or empty floor list skips the let block and reaches the "No floors available"
        // error at the end.
        return data.getOrNull()?.takeIf { floorList -> floorList.isNotEmpty() }?.let { floorList ->
            val floor = floorList.find { it.id == selectedFloorId } ?: floorList.first()
            // Bounds stored on the floor win over the bounds map. If neither has them, the return
            // leaves build itself, which is allowed because let is inline.
            val boundingBox = floor.boundingBox
                ?: bounds[floor.id]?.let { BoundingBox.fromFloorBounds(it) }
                ?: return BlueprintFloorPlanState.Error(
                    getBlueprintException(
                        "Floor must have non-null bounds"
                    )
                )

            // Room renderers, with their sorted fixtures, are rebuilt on every call to build.
            BlueprintFloorPlanState.Success(
                virtualSpaceHighlightingState = virtualSpaceHighlightingStateBuilder.build(
                    virtualSpaces = floor.virtualSpaces,
                    virtualSpaceHighlighting = virtualSpaceHighlighting
                ),
                boundingBox = boundingBox,
                floorId = floor.id,
                labels = floor.labels,
                rooms = floor.rooms.toRoomRenderers(),
                walls = floor.walls,
            )
        } ?: BlueprintFloorPlanState.Error(
            getBlueprintException(
                "No floors available in the floor plan data"
            )
        )
    }
}
