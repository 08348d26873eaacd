/*
 * Measures a label's text block for drawing: the main text size and first baseline, an optional
 * dimensions line, their combined box, and two vertical offsets for placing and rotating it.
 * Widths come from measureText on the widest line, and heights from the line count, font size and
 * ratio.
 */
package com.galvedex.android.imx.floorplan.ui.drawing.labels

import android.graphics.Paint
import android.graphics.Typeface
import com.galvedex.android.imx.floorplan.ui.config.LabelMeasurements
import kotlin.math.max
import androidx.compose.ui.graphics.Paint as ComposePaint

internal data class TextMeasurements(
    val mainTextWidth: Float,
    val mainTextHeight: Float,
    val mainTextBaseline: Float,

    val dimensionTextWidth: Float,
    val dimensionTextHeight: Float,

    val totalTextWidth: Float,
    val totalTextHeight: Float,

    val pinOffset: Float,
    val additionalYOffset: Float
) {
    companion object {
        fun calculate(
            text: String,
            dimensionsText: String?,
            labelTextSize: Float,
            dimensionLabelTextSize: Float,
            lineHeightRatio: Float,
            typeface: Typeface,
            labelMeasurements: LabelMeasurements
        ): TextMeasurements {
            val lines = text.lines()
            val textPaint = ComposePaint().asFrameworkPaint().apply {
                textSize = labelTextSize
                this.typeface = typeface
                textAlign = Paint.Align.CENTER
            }
            // Falls back to 0 when there are no lines.
            val mainTextWidth = lines.maxOfOrNull { textPaint.measureText(it) } ?: 0.0f
            // e.g. two lines at 40 px with ratio 2 give 160 px.
            val mainTextHeight = lines.size * labelTextSize * lineHeightRatio
            // ascent is negative, so this is the distance from the block's top to the first
            // baseline.
            val mainTextBaseline = -textPaint.ascent()

            val dimensionTextWidth =
                if (dimensionsText != null) {
                    val dimensionTextPaint = ComposePaint().asFrameworkPaint().apply {
                        textSize = dimensionLabelTextSize
                        this.typeface = typeface
                        textAlign = Paint.Align.CENTER
                    }
                    dimensionTextPaint.measureText(dimensionsText)
                } else {
                    0f
                }
            // With this ratio, the dimensions line height always equals the label text size.
            val dimensionTextHeight = if (dimensionsText != null) lineHeightRatio * dimensionLabelTextSize else 0f

            val totalTextWidth = max(mainTextWidth, dimensionTextWidth)

            val margin = labelMeasurements.margin.asFloat()
            val lineSpacing = labelMeasurements.lineSpacing.asFloat()
            val dimensionLabelOffset = labelMeasurements.dimensionLabelOffset.asFloat()
            val totalTextHeight = mainTextHeight + dimensionTextHeight
            // Zero for one line: three lines with spacing 10 give -10, which puts the rotation
            // pivot 10 px below the label position.
            val pinOffset = ((1 - lines.size) * lineSpacing / 2)
            val additionalYOffset =
                if (dimensionsText == null) mainTextBaseline / 2 + margin else dimensionLabelOffset

            return TextMeasurements(
                mainTextWidth = mainTextWidth,
                mainTextHeight = mainTextHeight,
                mainTextBaseline = mainTextBaseline,
                dimensionTextWidth = dimensionTextWidth,
                dimensionTextHeight = dimensionTextHeight,
                totalTextWidth = totalTextWidth,
                totalTextHeight = totalTextHeight,
                pinOffset = pinOffset,
                additionalYOffset = additionalYOffset
            )
        }
    }
}
