/*
 * Draws each kind of room onto a Compose canvas. Every renderer first fills the room polygon with
 * a colour from colorScheme. The hatched renderer and the stairs renderer then stroke lines
 * clipped to the room outline, so lines laid across the bounding box show only inside the room.
 * Each renderer carries its fixture renderers, but none of the render methods here draws them.
 */
package com.galvedex.android.imx.floorplan.ui.drawing.rooms

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.clipPath
import com.galvedex.android.imx.floorplan.model.Room
import com.galvedex.android.imx.floorplan.ui.drawing.draw
import com.galvedex.android.imx.floorplan.ui.drawing.fixtures.FixtureRenderer
import com.galvedex.android.imx.floorplan.ui.drawing.toPath
import com.galvedex.android.imx.floorplan.ui.theme.colorScheme
import kotlin.math.hypot

/** Draws one room; its fixtures are drawn in a separate pass. */
interface RoomRenderer {
    val room: Room
    val fixtures: List<FixtureRenderer>
    fun render(drawScope: DrawScope)
}

/** Finished, unfinished, open-to-below rooms and garages: a plain fill. */
internal data class SolidRoomRenderer(
    override val room: Room,
    override val fixtures: List<FixtureRenderer>,
) : RoomRenderer {
    override fun render(drawScope: DrawScope) {
        room.shape.draw(drawScope, colorScheme.room.fill)
    }
}

/** Inaccessible rooms (and stairs without a direction): diagonal hatching over the fill. */
internal data class HatchedRoomRenderer(
    override val room: Room,
    override val fixtures: List<FixtureRenderer>,
) : RoomRenderer {
    override fun render(drawScope: DrawScope) {
        room.shape.draw(drawScope, colorScheme.room.fill)
        val box = room.boundingBox
        // The hatching has eight line spacings across the shorter side of the box. The strokes are
        // a quarter of a spacing wide.
        val spacing = minOf(box.width, box.height) / HATCH_LINES
        // Lines can run beyond the box corners, and the clip keeps only the parts inside the room
        // polygon.
        drawScope.clipPath(room.shape.points.toPath()) {
            // 45° lines across the whole box, clipped to the room.
            var start = -box.height
            // Starting at -height lets the first diagonals enter from the left edge, so the whole
            // box is covered. For example, an 8 by 4 box gives a spacing of 0.5 and 25 lines, for
            // start values from -4 to 8.
            while (start <= box.width) {
                drawLine(
                    color = colorScheme.room.hatch,
                    start = Offset(box.xMin + start, box.yMin),
                    end = Offset(box.xMin + start + box.height, box.yMin + box.height),
                    strokeWidth = spacing / 4f,
                )
                start += spacing
            }
        }
    }
}

/** Outdoor spaces: their own fill. */
internal data class OutdoorRoomRenderer(
    override val room: Room,
    override val fixtures: List<FixtureRenderer>,
) : RoomRenderer {
    override fun render(drawScope: DrawScope) {
        room.shape.draw(drawScope, colorScheme.room.outdoor)
    }
}

/**
 * Stairs with a direction: treads drawn across the climbing direction, clipped to the room.
 */
internal data class StairsRoomRenderer(
    override val room: Room,
    override val fixtures: List<FixtureRenderer>,
) : RoomRenderer {
    override fun render(drawScope: DrawScope) {
        room.shape.draw(drawScope, colorScheme.room.fill)
        // With no direction, or a zero-length one, the room keeps only its fill.
        val direction = room.stairDirection ?: return
        val length = hypot(direction.x, direction.y)
        if (length == 0f) return
        // Unit vectors along the climb and across it.
        val ux = direction.x / length
        val uy = direction.y / length
        val box = room.boundingBox
        val center = box.center
        // Reach is half the box diagonal, so a line of length 2 × reach centred anywhere along the
        // climb covers the box. For example, a 6 by 8 box gives a reach of 5 and a spacing of
        // 10/12 ≈ 0.83.
        val reach = hypot(box.width, box.height) / 2f
        val spacing = reach * 2f / TREADS
        drawScope.clipPath(room.shape.points.toPath()) {
            var along = -reach
            while (along <= reach) {
                val cx = center.x + ux * along
                val cy = center.y + uy * along
                // (-uy, ux) is perpendicular to the climb, so each tread runs across the direction
                // of travel and is centred on the current point.
                drawLine(
                    color = colorScheme.room.stairs,
                    start = Offset(cx - uy * reach, cy + ux * reach),
                    end = Offset(cx + uy * reach, cy - ux * reach),
                    strokeWidth = spacing / 8f,
                )
                along += spacing
            }
        }
    }
}

/**
 * This is the number of hatch spacings across the shorter side of a room's box.
 */
private const val HATCH_LINES = 8f
/**
 * This is the number of tread spacings along the full diagonal, which gives about 13 treads.
 */
private const val TREADS = 12f
