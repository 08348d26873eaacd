/*
 * Paints walls for a floor plan: each wall's polygon is filled first, then its doors and windows
 * are drawn on top in list order. Each opening is a rectangle sized from shape.size.minus(0.01f),
 * centered on shape.center and rotated about that center with withTransform. Colors come from
 * colorScheme.wall. Windows also get an outline and a center line with end ticks; doors are only
 * filled.
 */
package com.galvedex.android.imx.floorplan.ui.drawing

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.graphics.drawscope.withTransform
import com.galvedex.android.imx.floorplan.model.Polygon
import com.galvedex.android.imx.floorplan.model.Wall
import com.galvedex.android.imx.floorplan.model.WallOpening
import com.galvedex.android.imx.floorplan.ui.theme.colorScheme

internal fun DrawScope.drawWalls(walls: List<Wall>) {
  // Openings are drawn right after their own wall, so a later wall's fill can cover an earlier
  // wall's openings.
  walls.forEach { wall ->
    drawPolygonWall(wall.shape)
    drawWallOpenings(wall.openings)
  }
}

private fun DrawScope.drawWindow(window: WallOpening.Window) {
  val wallDifferentiationInchSize = 0.01f
  val (windowWidth, windowHeight) = window.shape.size.minus(wallDifferentiationInchSize)
  // Centers the rectangle on shape.center; for example, center (5, 2) with width 4 and height 0.5
  // gives top-left (3, 1.75).
  val windowTopLeft = Offset(
    x = window.shape.center.x - windowWidth / 2,
    y = window.shape.center.y - windowHeight / 2,
  )
  // The rotation is applied inside the transform, so every coordinate below is given in the
  // unrotated frame.
  withTransform({
    rotate(
      degrees = window.shape.rotation,
      pivot = Offset(
        x = window.shape.center.x,
        y = window.shape.center.y,
      ),
    )
  }) {
    this.drawRect(
      color = colorScheme.wall.window.fill,
      topLeft = windowTopLeft,
      size = Size(windowWidth, windowHeight),
    )
    // The stroke is drawn after the fill so the outline stays visible, using the same width value
    // as the size adjustment.
    this.drawRect(
      color = colorScheme.wall.window.stroke,
      topLeft = windowTopLeft,
      size = Size(windowWidth, windowHeight),
      style = Stroke(wallDifferentiationInchSize),
    )

    val windowCenterY = window.shape.center.y
    val minShortRectHeight = windowHeight
    val windowTopEdge = windowCenterY - minShortRectHeight / 2
    val windowBottomEdge = windowCenterY + minShortRectHeight / 2
    // The center line is inset from each side by twice the height. For example, width 4 and height
    // 0.5 give a span of 3, running from center.x - 1.5 to center.x + 1.5. When the width is under
    // twice the height, the span is negative and the right tick lands left of the left one.
    val windowLeftEdge = window.shape.center.x - (windowWidth - (minShortRectHeight * 2)) / 2
    val windowRightEdge = windowLeftEdge + (windowWidth - (minShortRectHeight * 2))

    // This horizontal line at the vertical center ends exactly at windowRightEdge.
    this.drawLine(
      color = colorScheme.wall.window.stroke,
      start = Offset(
        x = windowLeftEdge,
        y = windowCenterY,
      ),
      end = Offset(
        x = windowLeftEdge + (windowWidth - (minShortRectHeight * 2)),
        y = windowCenterY,
      ),
      strokeWidth = wallDifferentiationInchSize,
    )

    // These are full-height ticks at both ends of the center line.
    this.drawLine(
      color = colorScheme.wall.window.stroke,
      start = Offset(
        x = windowLeftEdge,
        y = windowTopEdge,
      ),
      end = Offset(
        x = windowLeftEdge,
        y = windowBottomEdge,
      ),
      strokeWidth = wallDifferentiationInchSize,
    )
    this.drawLine(
      color = colorScheme.wall.window.stroke,
      start = Offset(
        x = windowRightEdge,
        y = windowTopEdge,
      ),
      end = Offset(
        x = windowRightEdge,
        y = windowBottomEdge,
      ),
      strokeWidth = wallDifferentiationInchSize,
    )
  }
}

private fun DrawScope.drawDoor(door: WallOpening.Door) {
  val wallDifferentiationInchSize = 0.01f
  val (doorWidth, doorHeight) = door.shape.size.minus(wallDifferentiationInchSize)
  val doorTopLeft = Offset(
    x = door.shape.center.x - doorWidth / 2,
    y = door.shape.center.y - doorHeight / 2,
  )
  withTransform({
    rotate(
      degrees = door.shape.rotation,
      pivot = Offset(
        x = door.shape.center.x,
        y = door.shape.center.y,
      ),
    )
  }) {
    this.drawRect(
      color = colorScheme.wall.door.fill,
      topLeft = doorTopLeft,
      size = Size(doorWidth, doorHeight),
    )
  }
}

private fun DrawScope.drawPolygonWall(shape: Polygon) {
  shape.draw(this, colorScheme.wall.fill)
}

private fun DrawScope.drawWallOpenings(openings: List<WallOpening>) {
  for (opening in openings) {
    // Each opening is drawn by its subtype, and later openings in the list paint over earlier
    // ones.
    when (opening) {
      is WallOpening.Door -> drawDoor(opening)
      is WallOpening.Window -> drawWindow(opening)
    }
  }
}
