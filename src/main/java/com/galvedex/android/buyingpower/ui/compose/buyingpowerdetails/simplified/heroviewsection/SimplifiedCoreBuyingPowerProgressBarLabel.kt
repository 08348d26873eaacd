/*
 * Draws a small triangular progress-bar label as two stacked triangles: an outer one in the track
 * color and an inner one in the fill color. The outer box is rotated, clipped to a TriangleShape
 * sized in pixels from the current density, then filled. The inner box is padded and shifted
 * inside it, so a band of track color shows around the fill.
 */
package com.galvedex.android.buyingpower.ui.compose.buyingpowerdetails.simplified.heroviewsection

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.ui.components.shapes.TriangleShape

/**
 * The inner triangle moves 2dp along its own x axis; the parent's rotation also turns this shift
 * on screen.
 */
private val defaultXAxisOffset = (-2).dp
/**
 * Applied on every side, so the inner triangle is 12dp narrower and shorter than the outer one; a
 * 24dp label leaves a 12dp fill.
 */
private val defaultPadding = 6.dp

/**
 * Triangular label: a rotated triangle in the track color with a smaller,
 * inset triangle in the fill color drawn inside it.
 */
@Composable
fun SimplifiedCoreBuyingPowerProgressBarLabel(
    modifier: Modifier = Modifier,
    fillColor: Color = Constellation.color.text.express.insight.strong,
    trackColor: Color = Constellation.color.bg.neutral,
    triangleSize: Dp = Constellation.size.radius.obj.sharp
) {
    // Read during composition because TriangleShape here takes a pixel value, not Dp.
    val density = LocalDensity.current
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // rotate(-270f) equals a 90° clockwise turn. It happens at draw time, so layout size is
        // unchanged, and the clip, background and child are all drawn turned.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .rotate(-270f)
                .clip(
                    TriangleShape(
                        with(density) {
                            // Dp.toPx needs a Density receiver, which with(density) supplies.
                            triangleSize.toPx()
                        }
                    )
                )
                .background(trackColor),
            contentAlignment = Alignment.TopStart,
        ) {
            // This box has no rotation of its own but is still drawn turned, because it sits
            // inside the rotated parent's layer.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(defaultPadding)
                    .offset(x = defaultXAxisOffset)
                    .clip(
                        TriangleShape()
                    )
                    .background(fillColor)
            )
        }
    }
}
