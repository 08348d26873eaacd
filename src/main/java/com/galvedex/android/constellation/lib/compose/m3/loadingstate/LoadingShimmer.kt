package com.galvedex.android.constellation.lib.compose.m3.loadingstate

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.TileMode
import androidx.compose.ui.graphics.graphicsLayer
import com.galvedex.android.constellation.lib.compose.m3.Constellation

/**
 * This is a moving gradient that is exported as a modifier. The gradient is not guaranteed to
 * perfectly match the shape of the element by this primitive. It is up to the consumer to ensure
 * this due to the limitation of Jetpack Compose modifiers.
 *
 * It supports skeletons that use a translucent color with some opacity to ensure they can be
 * rendered on top of any background color. For this reason, it requires to pass in a color.
 * To disambiguate between different types of gradients in Constellation, add a new method.
 */
fun Modifier.loadingShimmer(
    colorType: LoadingStateColorType = LoadingStateColorType.Softest
): Modifier = composed {
        // composed is needed because the shimmer color lookup is a composable read of the theme.
        shimmer(color = getLoadingStateShimmerColor(colorType))
    }


// TODO: add shape when it's a tokenized property
// TODO: Add parametrization so the gradient can be a right leaning gradient vs left leaning

fun Modifier.shimmer(color: Color): Modifier = composed {

    val shimmerAnimation = rememberInfiniteTransition()
    // Runs linearly from 0 to 2 over 2,000 ms, then jumps back to 0, so the band moves one element
    // width per second.
    val animation = shimmerAnimation.animateFloat(
        initialValue = 0F,
        targetValue = 2F,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 2_000, easing = LinearEasing, delayMillis = 0),
            repeatMode = RepeatMode.Restart
        ),
        label = "Shimmer animation"
    )

    // The stops shift with the animated value. At 1 they sit at 0, 0.5 and 1, which puts the color
    // peak mid-element. Over one cycle the peak travels from -0.5 to 1.5 of the width.
    val stops = arrayOf(
        animation.value - 1f to Constellation.color.bg.invisible,
        animation.value - .5f to color,
        animation.value to Constellation.color.bg.invisible
    )

    // Create the brush and track its size
    this
        .graphicsLayer(compositingStrategy = CompositingStrategy.Offscreen)
        .drawWithContent {
            // Content is drawn first because SrcAtop paints the gradient only over existing
            // pixels. The offscreen layer limits this to the element's own content rather than
            // what is behind it.
            drawContent()
            drawRect(
                brush = Brush.horizontalGradient(
                    colorStops = stops,
                    startX = 0F,
                    endX = size.width,
                    tileMode = TileMode.Repeated
                ),
                blendMode = BlendMode.SrcAtop,
            )
        }
}

/**
 * Both lookups are exhaustive over LoadingStateColorType, so a new type needs a branch in each.
 */
@Composable
fun getLoadingStateShimmerColor(colorType: LoadingStateColorType): Color {
    return when (colorType) {
        LoadingStateColorType.Softest -> Constellation.color.gradient.loadingShimmerSoftest
        LoadingStateColorType.Softer -> Constellation.color.gradient.loadingShimmerSofter
        LoadingStateColorType.Soft -> Constellation.color.gradient.loadingShimmerSoft
    }
}

@Composable
fun getLoadingStateBackgroundColor(colorType: LoadingStateColorType): Color {
    return when (colorType) {
        LoadingStateColorType.Softest -> Constellation.color.gradient.loadingBgSoftest
        LoadingStateColorType.Softer -> Constellation.color.gradient.loadingBgSofter
        LoadingStateColorType.Soft -> Constellation.color.gradient.loadingBgSoft
    }
}
