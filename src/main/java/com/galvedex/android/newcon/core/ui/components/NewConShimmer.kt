/*
 * Draws shimmering placeholder bars for new-construction loading screens. One infinite animation
 * gives a progress value, and each bar turns that value into a horizontal gradient band drawn only
 * over its own filled part, so bars sharing the value sweep together. NewConLoadingToolbar builds
 * one animation and one bar; other screens can read rememberNewConShimmerAnimation once and pass
 * its value to several NewConShimmerRectangle calls. Because the toolbar reads state.value during
 * composition, it recomposes on every animation frame and hands the bar the new progress as a
 * plain Float.
 */
package com.galvedex.android.newcon.core.ui.components

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.LoadingStateColorType
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.getLoadingStateBackgroundColor
import com.galvedex.android.constellation.lib.compose.m3.loadingstate.getLoadingStateShimmerColor

/**
 * The title bar sits vertically centered in the toolbar row and covers half of the width left
 * after the horizontal padding, so with 360dp of content width it is 180dp wide.
 */
private val TOOLBAR_HEIGHT = 64.dp
private val TOOLBAR_TITLE_HEIGHT = 20.dp
private const val TOOLBAR_TITLE_FILL_RATIO = 0.5f

/**
 * The shimmer band's position, running from -1 (left of the element) to 1.25 (past its right
 * edge) once a second; one value drives every shape so they sweep in step.
 */
@Composable
fun rememberNewConShimmerAnimation(label: String): State<Float> =
    rememberInfiniteTransition(label = label).animateFloat(
        initialValue = -1f,
        targetValue = 1.25f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = LinearEasing),
            repeatMode = RepeatMode.Restart,
        ),
        label = label,
    )

/**
 * A placeholder bar [fillWidthRatio] of the available width wide, with the shimmer band at
 * [progress] drawn over it.
 */
@Composable
fun NewConShimmerRectangle(
    fillWidthRatio: Float,
    height: Dp,
    progress: Float,
    modifier: Modifier = Modifier,
) {
    val baseColor = getLoadingStateBackgroundColor(LoadingStateColorType.Softest)
    val shimmerColor = getLoadingStateShimmerColor(LoadingStateColorType.Softest)
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(height)
            .graphicsLayer { compositingStrategy = CompositingStrategy.Offscreen }
            .drawWithCache {
                // The band is 0.6 of the full width wide and centered at progress times width,
                // measured against the whole Box rather than the filled part: with width 400px and
                // progress 0.5 the gradient runs from 80 to 320px, and at progress -1 it lies
                // wholly left of 0. Outside startX..endX the gradient clamps to its transparent
                // end colors, so nothing is tinted there.
                val fillWidthPx = size.width * fillWidthRatio
                val centerX = size.width * progress
                val halfShimmerWidth = size.width * 0.3f
                val shimmerBrush = Brush.horizontalGradient(
                    colors = listOf(Color.Transparent, shimmerColor, shimmerColor, Color.Transparent),
                    startX = centerX - halfShimmerWidth,
                    endX = centerX + halfShimmerWidth,
                )
                // SrcAtop paints the band only over the bar; the offscreen layer keeps it off
                // whatever is drawn behind.
                onDrawBehind {
                    // Only the left fillWidthPx of the Box is painted; the rest of its width stays
                    // empty but still takes up layout space.
                    drawRect(color = baseColor, size = Size(fillWidthPx, size.height))
                    drawRect(
                        brush = shimmerBrush,
                        size = Size(fillWidthPx, size.height),
                        blendMode = BlendMode.SrcAtop,
                    )
                }
            },
    )
}

/**
 * The toolbar shown while a new-construction form loads: a shimmering bar where the title goes.
 */
@Composable
fun NewConLoadingToolbar(modifier: Modifier = Modifier) {
    val state = rememberNewConShimmerAnimation("newConLoadingToolbar")
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(TOOLBAR_HEIGHT)
            .padding(horizontal = Constellation.size.spacing.default),
        contentAlignment = Alignment.CenterStart,
    ) {
        NewConShimmerRectangle(
            fillWidthRatio = TOOLBAR_TITLE_FILL_RATIO,
            height = TOOLBAR_TITLE_HEIGHT,
            progress = state.value,
        )
    }
}
