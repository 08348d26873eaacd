/*
 * Maps model rooms to renderer objects chosen by room type and draws lists of them. Each room's
 * fixtures are sorted by renderingPriority and converted to fixture renderers before the room
 * renderer is built. Room bodies and fixtures are drawn by separate list functions, so a caller
 * can draw every room first and then every fixture on top.
 */
package com.galvedex.android.imx.floorplan.ui.drawing.rooms

import androidx.compose.ui.graphics.drawscope.DrawScope

import com.galvedex.android.imx.floorplan.model.Room
import com.galvedex.android.imx.floorplan.model.RoomType
import com.galvedex.android.imx.floorplan.ui.drawing.fixtures.toRenderer as toFixtureRenderer
import com.galvedex.android.imx.floorplan.ui.drawing.fixtures.render as renderFixtureList

/**
 * Creates a room renderer based on the room type.
 */
internal fun Room.toRenderer(): RoomRenderer {
    // sort fixtures by rendering priority
    val fixtures = fixtures.sortedBy { it.renderingPriority }.map { it.toFixtureRenderer() }
    // Finished, open-to-below, unfinished and garage rooms share the solid style.
    return when (type) {
        is RoomType.Finished, is RoomType.OpenToBelow, is RoomType.UnFinished, is RoomType.Garage -> {
            SolidRoomRenderer(this, fixtures)
        }

        is RoomType.Inaccessible -> {
            HatchedRoomRenderer(this, fixtures)
        }

        is RoomType.Stairs -> {
            // A stairs room with no stairDirection falls back to the hatched style used for
            // inaccessible rooms.
            if (stairDirection == null) {
                HatchedRoomRenderer(this, fixtures)
            } else {
                StairsRoomRenderer(this, fixtures)
            }
        }

        is RoomType.Outdoor -> {
            OutdoorRoomRenderer(this, fixtures)
        }
    }
}

internal fun List<RoomRenderer>.render(drawScope: DrawScope) {
    forEach { room -> room.render(drawScope) }
}

internal fun List<Room>.toRoomRenderers(): List<RoomRenderer> {
    return this.map { it.toRenderer() }
}

internal fun List<RoomRenderer>.renderFixtures(drawScope: DrawScope) {
    // Draws fixtures room by room in list order, and within a room in the priority order fixed
    // when the renderer was created.
    forEach { it.fixtures.renderFixtureList(drawScope) }
}
