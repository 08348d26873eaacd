/*
 * Draws floor plan labels onto a Compose DrawScope. Each label's point is scaled by the config,
 * and its text block is measured by TextMeasurements. The canvas is then translated and rotated so
 * the block sits on that point, and the text is painted. Each text line is drawn twice, once as an
 * outline stroke and then as a fill, and room labels add a smaller dimensions line below. Entry
 * labels also get a filled triangle, placed beside the text by ArrowDirection. All canvas changes
 * are wrapped in save and restore.
 */
package com.galvedex.android.imx.floorplan.ui.drawing.labels

import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Typeface
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.graphics.toArgb
import com.galvedex.android.imx.floorplan.model.Label
import com.galvedex.android.imx.floorplan.model.Point
import com.galvedex.android.imx.floorplan.ui.config.FloorPlanRenderingConfig
import com.galvedex.android.imx.floorplan.ui.config.LabelMeasurements
import com.galvedex.android.imx.floorplan.ui.theme.colorScheme
import com.galvedex.android.opengl.Degrees
import com.galvedex.android.opengl.degrees
import androidx.compose.ui.graphics.Paint as ComposePaint

/**
 * Unit-sized triangle with its tip at negative y, so unrotated it points up; at a 40 px text size
 * it spans about 66 px wide and 44 px tall.
 */
private val TRIANGLE_PATH = Path().apply {
    moveTo(0f, -0.6f)
    lineTo(-0.82f, 0.5f)
    lineTo(0.82f, 0.5f)
    close()
}

private fun renderTriangle(
    canvas: Canvas,
    arrowRotation: Degrees,
    textMeasurements: TextMeasurements,
    labelTextSize: Float,
    labelMeasurements: LabelMeasurements
) {
    val scaledOffset = labelMeasurements.entryTrianglePadding.asFloat()

    // Apply arrow transformation to the text bounds to calculate where triangles should be placed
    val textBounds = Rect(Offset.Zero, Size(textMeasurements.totalTextWidth, textMeasurements.totalTextHeight))
    // The offset from the text centre comes from the text bounds, the padding and the negated
    // arrow rotation.
    val trianglePosition = ArrowDirection.getPositionOffsets(labelTextSize, -arrowRotation, textBounds, scaledOffset)

    // Create triangle transformation matrix
    val trianglePathMatrix = Matrix()
    // Each pre-call acts on points before the earlier ones, so path points are scaled by text
    // size, rotated by the arrow, offset by the position and then moved to the text centre.
    trianglePathMatrix.preTranslate(textMeasurements.totalTextWidth / 2f, textMeasurements.totalTextHeight / 2f)
    trianglePathMatrix.preTranslate(trianglePosition.x, trianglePosition.y)
    trianglePathMatrix.preRotate(arrowRotation.asFloat())
    trianglePathMatrix.preScale(labelTextSize, labelTextSize)

    val nativeCanvas = canvas.nativeCanvas
    // The matrix stacks on the label transform already applied; restoring to the saved count in
    // finally removes it even if drawing throws.
    val save = nativeCanvas.save()
    try {
        nativeCanvas.concat(trianglePathMatrix)
        val trianglePaint = ComposePaint().asFrameworkPaint().apply {
            isAntiAlias = true
            style = Paint.Style.FILL
            color = colorScheme.label.entryTriangle.toArgb()
        }
        nativeCanvas.drawPath(TRIANGLE_PATH, trianglePaint)
    } finally {
        nativeCanvas.restoreToCount(save)
    }
}

/**
 * Labels are drawn in list order, so a later label paints over an earlier one where they overlap.
 */
fun List<Label>.render(drawScope: DrawScope, renderingConfig: FloorPlanRenderingConfig, typeface: Typeface) {
    this.forEach { label ->
        when (label) {
            is Label.Entry -> label.render(drawScope, renderingConfig, typeface)
            is Label.Room -> label.render(drawScope, renderingConfig, typeface)
        }
    }
}

fun Label.Entry.render(drawScope: DrawScope, renderingConfig: FloorPlanRenderingConfig, typeface: Typeface) {
    drawScope.renderLabel(
        renderingConfig = renderingConfig,
        typeface = typeface,
        center = this.center,
        rotation = this.rotation,
        arrowRotation = this.arrowRotation,
        text = this.text,
        dimensionsText = null,
        isEntry = true
    )
}

/**
 * Room labels keep the default zero arrow rotation and isEntry false, so they never get a
 * triangle.
 */
fun Label.Room.render(drawScope: DrawScope, renderingConfig: FloorPlanRenderingConfig, typeface: Typeface) {
    drawScope.renderLabel(
        renderingConfig = renderingConfig,
        typeface = typeface,
        center = this.center,
        rotation = this.rotation,
        text = this.text,
        dimensionsText = this.dimensionsText
    )
}

private fun DrawScope.renderLabel(
    renderingConfig: FloorPlanRenderingConfig,
    typeface: Typeface,
    center: Point,
    rotation: Degrees,
    arrowRotation: Degrees = 0f.degrees,
    text: String,
    dimensionsText: String?,
    isEntry: Boolean = false
) {
    // Font sizes become pixels through the scope density, e.g. 14 at density 2.5 gives 35 px.
    val labelTextSize = renderingConfig.textRenderingSizes.labelFontSize.value * density
    val dimensionLabelTextSize = renderingConfig.textRenderingSizes.dimensionFontSize.value * density
    val position = center * renderingConfig.scale
    val labelMeasurements = renderingConfig.textRenderingSizes.labelMeasurements
    val lineHeightRatio = labelTextSize / dimensionLabelTextSize
    val textMeasurements = TextMeasurements.calculate(
        text = text,
        dimensionsText = dimensionsText,
        labelTextSize = labelTextSize,
        dimensionLabelTextSize = dimensionLabelTextSize,
        lineHeightRatio = lineHeightRatio,
        typeface = typeface,
        labelMeasurements = labelMeasurements
    )
    val drawContext = drawContext
    val transform = drawContext.transform
    val existingSize = drawContext.size
    drawContext.canvas.save()
    try {
        // These steps reach the drawing in reverse order: the block is lifted by
        // additionalYOffset, centred on the origin, rotated about (0, -pinOffset) and moved to the
        // label position.
        transform.apply {
            translate(position.x, position.y)

            // Rotate around a pivot shifted vertically by the pin offset
            rotate(rotation.asFloat(), Offset(0f, -textMeasurements.pinOffset))
            translate(-textMeasurements.totalTextWidth / 2, -textMeasurements.totalTextHeight / 2)
            translate(0f, -textMeasurements.additionalYOffset)
        }
        val canvas = drawContext.canvas
        renderLabelText(
            canvas, text, dimensionsText,
            textMeasurements,
            labelTextSize, dimensionLabelTextSize,
            typeface, lineHeightRatio
        )

        if (isEntry) {
            renderTriangle(
                canvas = canvas,
                arrowRotation = arrowRotation,
                textMeasurements = textMeasurements,
                labelTextSize = labelTextSize,
                labelMeasurements = renderingConfig.textRenderingSizes.labelMeasurements
            )
        }
    } finally {
        drawContext.canvas.restore()
        // The drawing size is put back along with the canvas state.
        drawContext.size = existingSize
    }
}

private fun renderLabelText(
    canvas: Canvas,
    text: String,
    dimensionsText: String?,
    textMeasurements: TextMeasurements,
    labelTextSize: Float,
    dimensionLabelTextSize: Float,
    typeface: Typeface,
    lineHeightRatio: Float
) {
    // The outline width scales with the font, e.g. 40 px text gets a 6.96 px stroke; the
    // dimensions line uses 70 percent of it.
    val strokeWidth = labelTextSize * 0.174f
    drawTextWithStrokes(
        canvas, text, textMeasurements.totalTextWidth / 2f,
        textMeasurements.mainTextBaseline, labelTextSize, typeface,
        strokeWidth, lineHeightRatio
    )
    if (dimensionsText != null) {
        val dimensionTextPaint = ComposePaint().asFrameworkPaint().apply {
            textSize = dimensionLabelTextSize
            this.typeface = typeface
            textAlign = Paint.Align.CENTER
        }
        // ascent is negative, so the dimensions baseline lands one ascent below the main block,
        // raised by half the main stroke width.
        val dimensionTextBaseline =
            textMeasurements.mainTextHeight - dimensionTextPaint.ascent() - strokeWidth / 2f
        drawTextWithStrokes(
            canvas, dimensionsText, textMeasurements.totalTextWidth / 2f,
            dimensionTextBaseline, dimensionLabelTextSize, typeface,
            strokeWidth * 0.7f, lineHeightRatio
        )
    }
}

private fun drawTextWithStrokes(
    canvas: Canvas,
    text: String,
    x: Float,
    y: Float,
    textSize: Float,
    typeface: Typeface,
    strokeWidth: Float,
    lineHeightRatio: Float
) {
    val lines = text.lines()
    val lineHeight = lineHeightRatio * textSize

    val strokePaint = ComposePaint().asFrameworkPaint().apply {
        isAntiAlias = true
        style = Paint.Style.STROKE
        this.strokeWidth = strokeWidth
        color = colorScheme.label.stroke.toArgb()
        strokeJoin = Paint.Join.ROUND
        strokeCap = Paint.Cap.ROUND
        this.textSize = textSize
        this.typeface = typeface
        textAlign = Paint.Align.CENTER
    }

    val fillPaint = ComposePaint().asFrameworkPaint().apply {
        isAntiAlias = true
        style = Paint.Style.FILL
        color = colorScheme.label.text.toArgb()
        this.textSize = textSize
        this.typeface = typeface
        textAlign = Paint.Align.CENTER
    }

    // The stroke is drawn before the fill, so the fill covers its inner half and leaves an outline
    // around each glyph.
    lines.forEachIndexed { index, str ->
        val renderingY = y + (index * lineHeight)
        canvas.nativeCanvas.drawText(str, x, renderingY, strokePaint)
        canvas.nativeCanvas.drawText(str, x, renderingY, fillPaint)
    }
}
