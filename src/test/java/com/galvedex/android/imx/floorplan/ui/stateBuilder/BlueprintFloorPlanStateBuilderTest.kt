/*
 * Checks how BlueprintFloorPlanStateBuilder picks a floor from the loaded data, works out its
 * bounding box and keeps only the highlighted spaces found on that floor. Every test floor has the
 * same square footprint and two virtual spaces, kitchen and den. The builder returns either a
 * Success state or an Error that wraps an exception.
 */
package com.galvedex.android.imx.floorplan.ui.stateBuilder

import androidx.compose.ui.graphics.Color
import com.galvedex.android.floorplan.FloorBounds
import com.galvedex.android.floorplan.HighlightedVirtualSpace
import com.galvedex.android.floorplan.VirtualSpaceHighlightStyle
import com.galvedex.android.floorplan.VirtualSpaceHighlighting
import com.galvedex.android.imx.FloorId
import com.galvedex.android.imx.RoomId
import com.galvedex.android.imx.floorplan.model.BoundingBox
import com.galvedex.android.imx.floorplan.model.Floor
import com.galvedex.android.imx.floorplan.model.Footprint
import com.galvedex.android.imx.floorplan.model.Point
import com.galvedex.android.imx.floorplan.model.Polygon
import com.galvedex.android.imx.floorplan.model.VirtualSpace
import com.galvedex.android.imx.floorplan.ui.state.BlueprintFloorPlanState
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class BlueprintFloorPlanStateBuilderTest {

    private val builder = BlueprintFloorPlanStateBuilder(VirtualSpaceHighlightingStateBuilder())

    private val square = Polygon(listOf(Point(0f, 0f), Point(2f, 0f), Point(2f, 2f), Point(0f, 2f)))

    /**
     * A null box leaves the floor's bounds to the map passed to build.
     */
    private fun floor(id: String, box: BoundingBox?) = Floor(
        id = FloorId(id),
        boundingBox = box,
        footprint = Footprint(square),
        labels = emptyList(),
        rooms = emptyList(),
        virtualSpaces = listOf(VirtualSpace(RoomId("kitchen"), square), VirtualSpace(RoomId("den"), square)),
        walls = emptyList(),
    )

    @Test
    fun `the selected floor is shown, falling back to the served bounds, and only its spaces are highlighted`() {
        val purple = VirtualSpaceHighlightStyle.CustomColor(Color.Magenta)
        // No test floor has a space called elsewhere, so that entry cannot match, while den keeps
        // the magenta style it was given.
        val highlighting = VirtualSpaceHighlighting.Highlighted.create(
            listOf(
                HighlightedVirtualSpace(RoomId("den"), purple),
                HighlightedVirtualSpace.default(RoomId("elsewhere")),
            ),
        )

        val state = builder.build(
            data = Result.success(listOf(floor("1", BoundingBox(0f, 0f, 4f, 4f)), floor("2", null))),
            bounds = mapOf(FloorId("2") to FloorBounds(xMin = 0f, xMax = 6f, yMin = 1f, yMax = 3f)),
            virtualSpaceHighlighting = highlighting,
            selectedFloorId = FloorId("2"),
        ) as BlueprintFloorPlanState.Success

        // Floor 2 has no box of its own, so the served bounds are used with y negated. The y range
        // 1 to 3 becomes -1 to -3, and the x range 0 to 6 is kept.
        assertEquals(BoundingBox(xMin = 0f, yMin = -1f, xMax = 6f, yMax = -3f), state.boundingBox)
        val highlighted = state.virtualSpaceHighlightingState!!.highlightedSpacesWithStyles
        // Only den is left, paired with its custom style.
        assertEquals(listOf(RoomId("den") to purple), highlighted.map { (space, style) -> space.id to style })
    }

    @Test
    fun `an unknown floor id shows the first floor, and no matching space means no highlighting`() {
        // Floor 9 does not exist, so the first floor and its own box are used, and none of its
        // spaces is called attic.
        val state = builder.build(
            data = Result.success(listOf(floor("1", BoundingBox(0f, 0f, 4f, 4f)))),
            bounds = emptyMap(),
            virtualSpaceHighlighting = VirtualSpaceHighlighting.fromRooms(listOf(RoomId("attic"))),
            selectedFloorId = FloorId("9"),
        ) as BlueprintFloorPlanState.Success

        assertEquals(BoundingBox(0f, 0f, 4f, 4f), state.boundingBox)
        // When nothing matches, the highlighting state is null rather than empty.
        assertNull(state.virtualSpaceHighlightingState)
    }

    @Test
    fun `failures, empty documents and floors without bounds are errors`() {
        // A data failure, an empty floor list, and a floor with neither its own box nor served
        // bounds each produce an Error instead of a Success.
        val failed = builder.build(Result.failure(IllegalStateException("boom")), emptyMap(), VirtualSpaceHighlighting.None, null)
        val empty = builder.build(Result.success(emptyList()), emptyMap(), VirtualSpaceHighlighting.None, null)
        val unbounded = builder.build(Result.success(listOf(floor("1", null))), emptyMap(), VirtualSpaceHighlighting.None, null)

        // The cause's message is appended to the load failure text, so "boom" becomes "Failed to
        // load floor plan data: boom".
        assertEquals("Failed to load floor plan data: boom", (failed as BlueprintFloorPlanState.Error).e.message)
        assertEquals("No floors available in the floor plan data", (empty as BlueprintFloorPlanState.Error).e.message)
        assertTrue((unbounded as BlueprintFloorPlanState.Error).e.message!!.contains("non-null bounds"))
    }
}
