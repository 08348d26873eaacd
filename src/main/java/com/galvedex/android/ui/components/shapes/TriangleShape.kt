package com.galvedex.android.ui.components.shapes

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import kotlin.math.hypot
import kotlin.math.min

/**
 * A right triangle filling its bounds: the bottom edge and the end edge meet at the bottom-end
 * corner, and the hypotenuse runs from the bottom-start to the top-end corner. [cornerRadius] (in
 * pixels) rounds the three corners; 0 keeps them sharp.
 */
class TriangleShape(private val cornerRadius: Float = 0f) : Shape {

    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val corners = listOf(
            Offset(0f, size.height),
            Offset(size.width, size.height),
            Offset(size.width, 0f),
        ).let { if (layoutDirection == LayoutDirection.Rtl) it.map { p -> Offset(size.width - p.x, p.y) } else it }

        val path = Path()
        if (cornerRadius <= 0f) {
            path.moveTo(corners[0].x, corners[0].y)
            corners.drop(1).forEach { path.lineTo(it.x, it.y) }
        } else {
            // Each corner is cut back along both of its edges and joined by a curve through it.
            corners.forEachIndexed { i, corner ->
                val previous = corners[(i + corners.size - 1) % corners.size]
                val next = corners[(i + 1) % corners.size]
                val start = towards(corner, previous, cornerRadius)
                val end = towards(corner, next, cornerRadius)
                if (i == 0) path.moveTo(start.x, start.y) else path.lineTo(start.x, start.y)
                path.quadraticTo(corner.x, corner.y, end.x, end.y)
            }
        }
        path.close()
        return Outline.Generic(path)
    }

    /** The point [distance] from [from] towards [to], no further than half the edge. */
    private fun towards(from: Offset, to: Offset, distance: Float): Offset {
        val length = hypot(to.x - from.x, to.y - from.y)
        if (length == 0f) return from
        val d = min(distance, length / 2f)
        return Offset(from.x + (to.x - from.x) * d / length, from.y + (to.y - from.y) * d / length)
    }
}
