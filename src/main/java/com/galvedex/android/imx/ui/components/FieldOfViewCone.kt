/*
 * Draws a rotatable wedge that marks a field of view. FieldOfViewCone lays out a square box and
 * rotates it by the given angle. It clips the box to FieldOfViewConeShape and fills it with
 * translucent white. Behind that it strokes the wedge outline that drawConePath builds, using a
 * vertical white-to-theme-colour gradient.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme
import com.galvedex.android.imx.model.worldAngle
import com.galvedex.android.imx.viewer.impl.R
import com.galvedex.android.imx.model.WorldAngle

/**
 * Cone-shaped field-of-view indicator, rotated by [angle].
 */
@Composable
fun FieldOfViewCone(
    modifier: Modifier = Modifier,
    size: Dp = 140.dp,
    angle: WorldAngle = 0.worldAngle,
) {
    val color = colorResource(id = R.color.nimx_field_of_view_color)
    // Keyed on the colour, so the drawing lambda is rebuilt only when the resource colour changes;
    // size and density are read from the DrawScope at draw time.
    val drawWithCache: DrawScope.() -> Unit = remember(color) {
        {
            val path = drawConePath(this.size)

            // Turned into pixels inside the draw scope, so the stroke stays 2dp at any screen
            // density.
            val strokeWidth = 2.dp
            val borderStroke = Stroke(
                width = strokeWidth.toPx()
            )
            drawPath(
                path = path,
                brush = Brush.verticalGradient(listOf(Color.White, color)),
                style = borderStroke
            )
        }
    }
    // Container with the Cone shape
    Box(
        modifier = modifier
            .rotate(angle.value)
            .size(size)
            .graphicsLayer {
                // Clipping also applies to the background and to the drawBehind stroke, so both
                // are confined to this shape.
                shape = FieldOfViewConeShape()
                clip = true
            }
            .background(color = ConstellationTheme.colors.white.copy(alpha = 0.4f))
            .drawBehind(drawWithCache)
    )
}

/**
 * Returns a closed pie slice of the oval inscribed in size, with its apex at the centre.
 */
private fun drawConePath(size: Size): Path {
    with(
        Path().apply {
            reset()
        }
    ) {
        val width = size.width
        val height = size.height
        // The arc starts at 250° and sweeps 40° clockwise to 290°, so it is centred on 270°, which
        // is straight up in Compose's y-down angles.
        val filledArcDegrees = 40f
        val angle = 250.0f
        this.moveTo(width / 2f, height / 2f)
        // With forceMoveTo false, the path draws a line from the centre to the arc start before
        // following the arc.
        this.arcTo(Rect(0f, 0f, width, height), angle, filledArcDegrees, false)
        // Closing draws the second straight edge back to the centre, which completes the wedge.
        this.close()
        return this
    }
}

/**
 * The wedge that drawConePath builds, as a shape for clipping.
 */
private class FieldOfViewConeShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline =
        Outline.Generic(drawConePath(size))
}
