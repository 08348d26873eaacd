/*
 * Adds vertical scrolling with an overlaid scrollbar that fades in while a scroll is in progress
 * and fades out afterwards. The draw modifier is chained after verticalScroll, so it sees the full
 * content size and draws in content coordinates. The bar's length and position are recomputed on
 * every frame from that size and the ScrollState.
 */
package com.galvedex.android.compose.modifier

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.galvedex.android.constellation.lib.compose.m3.Constellation

fun Modifier.verticalScrollWithScrollbar(
    state: ScrollState,
    enabled: Boolean = true,
    flingBehavior: FlingBehavior? = null,
    reverseScrolling: Boolean = false,
    scrollbarColorProvider: @Composable () -> Color = { Color.Gray },
    scrollbarThicknessProvider: @Composable () -> Dp = { Constellation.size.dimension.pipe.thicker }
): Modifier {
    return this.verticalScroll(state, enabled, flingBehavior, reverseScrolling)
        .drawContentWithScrollbar(state, true, scrollbarColorProvider, scrollbarThicknessProvider)
}

private fun Modifier.drawContentWithScrollbar(
    state: ScrollState,
    isVertical: Boolean,
    scrollbarColorProvider: @Composable () -> Color,
    scrollbarThicknessProvider: @Composable () -> Dp
): Modifier = composed {

    // The scrollbar shows while scrolling and fades out slowly afterwards
    val targetAlpha = if (state.isScrollInProgress) 0.8f else 0f

    val durationMs = if (state.isScrollInProgress) 150 else 500

    // The providers are composable, so they are read here in the composed scope; the draw lambda
    // below is not composable and can't call them.
    val scrollbarColor = scrollbarColorProvider()
    val scrollbarThickness = scrollbarThicknessProvider()
    val alpha by animateFloatAsState(
        targetValue = targetAlpha,
        animationSpec = tween(durationMillis = durationMs)
    )

    drawWithContent {
        drawContent()
        // Drawing continues after scrolling stops until the fade-out brings alpha to zero.
        val shouldDrawScrollbar = state.isScrollInProgress || alpha > 0f
        // maxValue is Int.MAX_VALUE until the first layout, so nothing is drawn before then.
        val isContentScrollable = state.maxValue != Int.MAX_VALUE && state.maxValue > 0
        if (!shouldDrawScrollbar || !isContentScrollable) {
            return@drawWithContent
        }

        val thumbHeight = if (isVertical) {
            // Content length minus the maximum scroll gives the visible length: a content height
            // of 2000 with maxValue 1500 gives 500.
            size.height - state.maxValue
        } else {
            size.width - state.maxValue
        }

        // The bar length scales the visible length by the visible-to-content ratio: 500 / 2000 *
        // 500 = 125.
        val scrollbarHeight = thumbHeight / (if (isVertical) size.height else size.width) * thumbHeight
        val scrollbarSize = if (isVertical) {
            Size(scrollbarThickness.toPx(), scrollbarHeight)
        } else {
            Size(scrollbarHeight, scrollbarThickness.toPx())
        }

        val progressFraction = state.value.toFloat() / state.maxValue.toFloat()
        // At value 750 the fraction is 0.5, giving 0.5 * (500 - 125) = 187.5; adding state.value
        // (750) places the bar at 937.5 in content coordinates, which is 187.5 down the visible
        // area.
        val offset = progressFraction * (thumbHeight - scrollbarHeight)
        val scrollbarOffset = if (isVertical) {
            Offset(size.width - scrollbarThickness.toPx(), state.value + offset )
        } else {
            Offset(state.value + offset, size.height - scrollbarThickness.toPx())
        }

        drawRect(
            color = scrollbarColor,
            topLeft = scrollbarOffset,
            size = scrollbarSize,
            alpha = alpha
        )
    }


}
