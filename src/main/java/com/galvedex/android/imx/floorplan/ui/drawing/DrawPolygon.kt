/*
 * Fills the polygon's points as one closed path in the given color; with no points the path stays
 * empty and nothing is drawn.
 */
package com.galvedex.android.imx.floorplan.ui.drawing

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.DrawScope
import com.galvedex.android.imx.floorplan.model.Polygon

internal fun Polygon.draw(drawScope: DrawScope, color: Color) {
  val path = Path().apply {
    points.firstOrNull()?.let { firstPoint -> moveTo(firstPoint.x, firstPoint.y) }
    points.drop(1).forEach { point -> lineTo(point.x, point.y) }
    close()
  }

  drawScope.drawPath(path, color = color)
}
