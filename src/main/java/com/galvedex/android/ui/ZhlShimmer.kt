/*
 * Paints an animated loading placeholder over any composable: a modifier draws a horizontal
 * gradient band that sweeps across the element, and two composable lookups pick the band's colors
 * from a LoadingStateColorType. The modifier asks both lookups for the same type, so the band
 * fades from base color to highlight and back, and only the highlight depends on the theme's
 * dark-mode flag.
 */
package com.galvedex.android.ui

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.graphicsLayer

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType

/**
 * Only loadingStateColorType picks the colors; colorType just supplies its default, so passing
 * colorType alone sets both. composed gives each modified element its own remembered transition.
 */
fun Modifier.loadingShimmer(
    colorType: LoadingStateColorType = LoadingStateColorType.Softest,
    loadingStateColorType: LoadingStateColorType = colorType,
    transitionDuration: Int = 2000,
    shape: Shape = RectangleShape,
    clip: Boolean = true,
    alpha: Float = 1f
): Modifier = composed {
    val transition = rememberInfiniteTransition(label = "ShimmerOffset")
    // offset climbs linearly from 0 to 2 over transitionDuration ms and then jumps back to 0, so
    // with the 2000 ms default the sweep restarts every two seconds.
    val offset by transition.animateFloat(
        initialValue = 0f,
        targetValue = 2f,
        animationSpec = infiniteRepeatable(
            animation = tween(
                durationMillis = transitionDuration,
                easing = LinearEasing
            ),
            repeatMode = RepeatMode.Restart
        ),
        label = "Shimmer animation"
    )
    val colorBaseLayer = getLoadingStateBackgroundColor(loadingStateColorType)
    val colorShimmerLayer = getLoadingStateShimmerColor(loadingStateColorType)
    // The three stops stay half a unit apart and move together with offset; at offset 1 they are
    // 0, 0.5 and 1, which puts the highlight at mid-width with base color at both edges.
    val shimmer =
        arrayOf(
            Pair(offset - 1.0f, colorBaseLayer),
            Pair(offset - 0.5f, colorShimmerLayer),
            Pair(offset - 0.0f, colorBaseLayer)
        )

    // The Offscreen layer with clip keeps the overlay inside shape, so rounded shapes keep their
    // corners during the sweep.
    this
        .graphicsLayer(
            shape = shape,
            clip = clip,
            compositingStrategy = CompositingStrategy.Offscreen
        )
        .drawWithContent {
            // Content is drawn first so the gradient rectangle covers it, and alpha scales only
            // that overlay.
            drawContent()
            drawRect(
                brush = Brush.horizontalGradient(
                    colorStops = *shimmer, tileMode = TileMode.Repeated,
                    startX = 0f,
                    endX = size.width
                ),
                alpha = alpha
            )
        }
}

@Composable
fun getLoadingStateShimmerColor(colorType: LoadingStateColorType): Color {
    // Softest and Softer return identical colors, and Soft differs from them only in its higher
    // alpha.
    return when (colorType) {
        LoadingStateColorType.Softest -> if (Constellation.color.isDarkMode) Color(0x337E7F8E) else Color(0x33ADADB6) // 20% alpha
        LoadingStateColorType.Softer -> if (Constellation.color.isDarkMode) Color(0x337E7F8E) else Color(0x33ADADB6) // 20% alpha
        LoadingStateColorType.Soft -> if (Constellation.color.isDarkMode) Color(0x4D7E7F8E) else Color(0x4DADADB6) // 30% alpha
    }
}

@Composable
fun getLoadingStateBackgroundColor(colorType: LoadingStateColorType): Color {
    // Each type maps to the matching theme background token, which the modifier uses as the base
    // color at both ends of the band.
    return when (colorType) {
        LoadingStateColorType.Softest -> Constellation.color.bg.softest
        LoadingStateColorType.Softer -> Constellation.color.bg.softer
        LoadingStateColorType.Soft -> Constellation.color.bg.soft
    }
}
