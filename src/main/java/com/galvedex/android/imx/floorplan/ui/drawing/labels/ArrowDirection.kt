package com.galvedex.android.imx.floorplan.ui.drawing.labels

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import com.galvedex.android.opengl.Degrees
import kotlin.math.abs
import kotlin.math.min

/**
 * Where the entry arrow sits around a label's text.
 */
internal object ArrowDirection {
    /** The arrow triangle reaches this many text sizes from its origin (see TRIANGLE_PATH). */
    private const val TRIANGLE_EXTENT = 0.6f

    /**
     * The offset from the centre of [textBounds] to the arrow's origin, for an arrow turned
     * counter-clockwise by [rotation] from pointing up: just outside the text box in that
     * direction, [padding] pixels away from it.
     */
    fun getPositionOffsets(
        labelTextSize: Float,
        rotation: Degrees,
        textBounds: Rect,
        padding: Float,
    ): Offset {
        // Pointing up is (0, -1) on a canvas whose y grows downwards.
        val dx = -rotation.sin()
        val dy = -rotation.cos()
        val halfWidth = textBounds.width / 2f
        val halfHeight = textBounds.height / 2f
        // Distance from the centre to the edge of the text box along the direction.
        val toEdgeX = if (abs(dx) > EPSILON) halfWidth / abs(dx) else Float.MAX_VALUE
        val toEdgeY = if (abs(dy) > EPSILON) halfHeight / abs(dy) else Float.MAX_VALUE
        val distance = min(toEdgeX, toEdgeY) + padding + TRIANGLE_EXTENT * labelTextSize
        return Offset(dx * distance, dy * distance)
    }

    private const val EPSILON = 1e-6f
}
