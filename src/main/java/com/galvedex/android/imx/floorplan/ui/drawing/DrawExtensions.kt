package com.galvedex.android.imx.floorplan.ui.drawing

import android.graphics.Matrix
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Matrix as ComposeMatrix
import com.galvedex.android.imx.floorplan.model.Point

/**
 * The first point starts the contour, each later point adds a straight edge, and close joins the
 * last point back to the first. An empty list adds no points.
 */
internal fun List<Point>.toPath(): Path = Path().also { path ->
  this@toPath.forEachIndexed { index, point ->
    if (index == 0) {
      path.moveTo(point.x, point.y)
    } else {
      path.lineTo(point.x, point.y)
    }
  }
  path.close()
}

internal fun Matrix.toComposeMatrix(): FloatArray {
  val values = FloatArray(9)
  getValues(values)

  // Android's row-major 3x3 values are placed into Compose's column-major 4x4. The z row and
  // column stay identity, so 2D points map as before.
  val currentMatrix = ComposeMatrix(
    floatArrayOf(
      /* v1  = */ values[Matrix.MSCALE_X], // X scale
      /* v2  = */ values[Matrix.MSKEW_Y], // Y skew
      /* v3  = */ 0.0f,
      /* v4  = */ values[Matrix.MPERSP_0], // Perspective x
      /* v5  = */ values[Matrix.MSKEW_X], // X skew
      /* v6  = */ values[Matrix.MSCALE_Y], // Y scale
      /* v7  = */ 0.0f,
      /* v8  = */ values[Matrix.MPERSP_1], // Perspective y
      /* v9  = */ 0.0f,
      /* v10 = */ 0.0f,
      /* v11 = */ 1f,
      /* v12 = */ 0.0f,
      /* v13 = */ values[Matrix.MTRANS_X], // X translation
      /* v14 = */ values[Matrix.MTRANS_Y], // Y translation
      /* v15 = */ 0.0f,
      /* v16 = */ values[Matrix.MPERSP_2], // Perspective z
    ),
  )

  // This returns the bare array. Callers wrap it in a Compose Matrix again.
  return currentMatrix.values
}
