/*
 * Adds a looping shimmer to any composable by masking its drawn content with a moving gradient
 * band. An infinite transition advances a progress value that shifts three colour stops, and on
 * each draw the brush is rebuilt from the current size and orientation, then drawn scaled over the
 * content with DstIn blending.
 */
package com.galvedex.android.illuminate.common.ui.compose.animation

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.drawscope.scale
import androidx.compose.ui.graphics.graphicsLayer

fun Modifier.shimmer(
    shimmerDurationMillis: Int = 1000,
    delayBeforeRestartMillis: Int = 0,
    orientation: ZgIlluminateShimmerOrientation = ZgIlluminateShimmerOrientation.DIAGONAL
): Modifier = composed {
    // A zero or negative duration throws IllegalArgumentException here, which also keeps
    // targetValue from dividing by zero.
    require(shimmerDurationMillis > 0) {
        "Shimmer duration must be greater than 0"
    }

    val totalDurationMillis = shimmerDurationMillis + delayBeforeRestartMillis
    // Progress moves one unit per shimmerDurationMillis whatever the delay: with 1000 and 500 it
    // runs from 0 to 1.5 over 1500 ms, then restarts at 0.
    val progress = rememberInfiniteTransition().animateFloat(
        initialValue = 0f,
        targetValue = totalDurationMillis.toFloat() / shimmerDurationMillis,
        animationSpec = infiniteRepeatable(
            animation = tween(
                totalDurationMillis,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
    ).value

    val colors = arrayOf(
        progress to Color.Black.copy(alpha = 0.5f),
        (progress + 0.2f) to Color.Black,
        (progress + 0.4f) to Color.Black.copy(alpha = 0.5f)
    )

    // An alpha below 1 makes the layer render offscreen, so the DstIn mask affects only this
    // content and not what lies behind it.
    graphicsLayer(alpha = 0.99f).drawWithContent {
        val shaderBrush = when (orientation) {
            ZgIlluminateShimmerOrientation.DIAGONAL -> Brush.linearGradient(
                colorStops = colors,
                start = Offset.Zero,
                end = Offset(size.width, size.height),
                tileMode = TileMode.Repeated
            )
            // This gradient varies along the x axis only, so as progress grows the band sweeps
            // from left to right.
            ZgIlluminateShimmerOrientation.VERTICAL -> Brush.horizontalGradient(
                colorStops = colors,
                startX = 0f,
                endX = size.width,
                tileMode = TileMode.Repeated
            )
        }
        drawContent()
        // Scales the gradient 5x around the center before masking the content with it
        scale(5f, 5f, center) {
            // DstIn keeps the content's pixels scaled by the brush alpha, so they show at half
            // opacity outside the band and at full opacity at its middle stop.
            drawRect(
                shaderBrush,
                blendMode = BlendMode.DstIn
            )
        }
    }
}
