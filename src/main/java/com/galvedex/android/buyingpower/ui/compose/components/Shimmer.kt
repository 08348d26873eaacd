package com.galvedex.android.buyingpower.ui.compose.components

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.LinearGradientShader
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.graphicsLayer

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.ConstellationTheme

/**
 * Modifier to produce a shimmering loading gradient effect in the form of list of pre-defined
 * colors or a list of custom colors.
 *
 * @param isReverse         Sets the effect reversed.
 * @param gradientColors    List of colors to use for the shimmer effect.
 * @param transitionDuration Duration of the transition in milliseconds.
 * @param orientation       Orientation of the shimmer effect.
 * @param shape             Shape of the view (like a circle, round corners etc.)
 * @param clip              Specifies whether the content should be clipped
 * @param alpha             Alpha of the shimmer effect.
 * @param gradientColorList The gradient colors under the name the progress bars give them.
 * @param colors            The gradient colors under the name the DTI progress bar gives them.
 */
fun Modifier.shimmerFx(
    isReverse: Boolean = false,
    gradientColors: List<Color> = emptyList(),
    transitionDuration: Int = 1000,
    orientation: ShimmerOrientation = ShimmerOrientation.HORIZONTAL,
    shape: Shape = RectangleShape,
    clip: Boolean = true,
    alpha: Float = 1f,
    gradientColorList: List<Color> = gradientColors,
    colors: List<Color> = gradientColorList,
): Modifier = composed {
    val transition = rememberInfiniteTransition(label = "ShimmerTransitionFX")

    // The value runs from 0 to 1, or from 1 to 0 when reversed, over transitionDuration ms. It
    // jumps back to the start at the end of each cycle.
    val shimmerOffset = transition.animateFloat(
        initialValue = if (isReverse) 1f else 0f,
        targetValue = if (isReverse) 0f else 1f,
        animationSpec = infiniteRepeatable(
            animation = tween(transitionDuration)
        ), label = "ShimmerOffset"
    )

    // An empty list falls back to two theme colors. A custom list needs at least two colors for
    // the gradient shader.
    val colors = colors.ifEmpty {
        listOf(Constellation.color.bg.neutral, ConstellationTheme.colors.gray300)
    }

    // Keyed on the animated value, so a new brush and shader are built on every frame the offset
    // changes.
    val brush = remember(shimmerOffset.value) {
        object : ShaderBrush() {
            override fun createShader(size: Size): Shader {
                val progress = shimmerOffset.value
                // Slide the gradient across the bounds along the chosen axis
                val (start, end) = if (orientation == ShimmerOrientation.HORIZONTAL) {
                    // Example with width 200: progress 0 gives -200..0 (off the left edge), 0.5
                    // gives 0..200 (exactly the bounds) and 1 gives 200..400 (off the right edge).
                    val x = size.width * (2 * progress - 1)
                    Offset(x, 0f) to Offset(x + size.width, 0f)
                } else {
                    val y = size.height * (2 * progress - 1)
                    Offset(0f, y) to Offset(0f, y + size.height)
                }
                // The default Clamp tile mode extends the end colors outside the start to end
                // span.
                return LinearGradientShader(from = start, to = end, colors = colors)
            }
        }
    }

    // With clip true, both the content and the shimmer are cut to the shape.
    this
        .graphicsLayer(shape = shape, clip = clip)
        .then(
            drawWithContent {
                drawContent()
                // Drawn after the content, so the shimmer overlays it at the given alpha.
                drawRect(brush = brush, alpha = alpha)
            }
        )
}
