package com.galvedex.android.imx.floorplan.ui.config

import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.galvedex.android.imx.floorplan.model.BoundingBox
import com.galvedex.android.imx.floorplan.model.Size

/** A length in canvas pixels. */
@JvmInline
value class Pixels(private val value: Float) {
    fun asFloat(): Float = value
}

/** Spacing around label text, in pixels for the screen's density. */
class LabelMeasurements(density: Density) {
    val margin: Pixels = density.toPixels(2.dp)
    val lineSpacing: Pixels = density.toPixels(2.dp)
    val dimensionLabelOffset: Pixels = density.toPixels(4.dp)
    val entryTrianglePadding: Pixels = density.toPixels(4.dp)

    private fun Density.toPixels(dp: Dp) = Pixels(dp.toPx())
}

/** Label font sizes (scaled by the screen density when drawn) and spacing. */
class TextRenderingSizes(
    val labelFontSize: TextUnit,
    val dimensionFontSize: TextUnit,
    val labelMeasurements: LabelMeasurements,
)

/**
 * How a floor plan is fitted into its canvas: [scale] maps floor plan units to pixels so that the
 * whole [boundingBox] fits [containerSize].
 */
class FloorPlanRenderingConfig(
    containerSize: Size,
    val boundingBox: BoundingBox,
    density: Density,
) {
    val scale: Float = boundingBox.calculateScale(containerSize)
    val textRenderingSizes = TextRenderingSizes(
        labelFontSize = 16.sp,
        dimensionFontSize = 12.sp,
        labelMeasurements = LabelMeasurements(density),
    )
}
