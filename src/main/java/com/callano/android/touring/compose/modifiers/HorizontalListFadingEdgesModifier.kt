/*
 * Paints fading gradients over the start and end edges of a horizontally scrolling lazy list, so
 * items appear to melt into the background. The modifier draws the list content first. It then
 * reads two derived states that turn the list's current layout into a gradient width in pixels,
 * and paints a background-to-transparent rectangle at each edge whose width is positive. Each
 * width stays at the maximum while more items lie beyond that edge, and shrinks as the first or
 * last item scrolls into place. It drops to zero when the list rests exactly at that end.
 */
package com.callano.android.touring.compose.modifiers

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.platform.debugInspectorInfo
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation

import kotlin.math.abs

fun Modifier.horizontalListFadingEdges(
    lazyListState: LazyListState,
    maxFadingEdgeWidth: Dp,
    horizontalSpacing: Dp = Dp.Hairline,
    verticalSpacing: Dp = Dp.Hairline,
    backgroundColor: Color? = null
) = composed(
    inspectorInfo = debugInspectorInfo {
        name = "horizontalListFadingEdges"
        properties["lazyListState"] = lazyListState
        properties["maxFadingEdgeWidth"] = maxFadingEdgeWidth
        properties["horizontalSpacing"] = horizontalSpacing
        properties["verticalSpacing"] = verticalSpacing
        properties["backgroundColor"] = backgroundColor
    }
) {
    // With no color passed, the gradient blends into the Constellation neutral background; the
    // other end of each gradient is the invisible background color.
    val color = backgroundColor ?: Constellation.color.bg.neutral
    val invisible = Constellation.color.bg.invisible
    drawWithContent {
        val maxFadingEdgeWidthPx = maxFadingEdgeWidth.roundToPx()
        // Doubled to cover spacing on both sides; the strength functions halve it again before
        // comparing offsets.
        val horizontalSpacingPx = horizontalSpacing.roundToPx() * 2
        val verticalSpacingPx = verticalSpacing.roundToPx() * 2
        // Widened by both spacings, so the end gradient's position is measured from beyond the
        // drawn size and pulled back by one spacing.
        val width = size.width + horizontalSpacingPx
        val height = size.height + verticalSpacingPx
        // Both derived states are built anew on every draw pass from the list's current layout
        // info.
        val vertStartFadingEdgeStrength =
            derivedHorizontalStartFadingStrengthStateOf(
                lazyListState,
                maxFadingEdgeWidthPx,
                horizontalSpacingPx
            )
        val vertEndFadingEdgeStrength =
            derivedHorizontalEndFadingStrengthStateOf(
                lazyListState,
                maxFadingEdgeWidthPx,
                horizontalSpacingPx
            )

        // Content is drawn before the gradients so the fades sit on top of the items.
        drawContent()

        drawStartGradientIfNecessary(
            vertStartFadingEdgeStrength.value,
            color,
            invisible,
            height
        )
        drawEndGradientIfNecessary(
            vertEndFadingEdgeStrength.value,
            color,
            invisible,
            width,
            height,
            horizontalSpacing.roundToPx()
        )
    }
}

private fun ContentDrawScope.drawEndGradientIfNecessary(
    endFadingEdgeGradientWidth: Float,
    backgroundColor: Color,
    transparentColor: Color,
    width: Float,
    height: Float,
    horizontalSpacingPx: Int
): ContentDrawScope {
    // A zero width, as at the list's end or with no visible items, skips drawing entirely; the
    // receiver is returned either way.
    if (endFadingEdgeGradientWidth > 0) {
        val brush = Brush.horizontalGradient(
            listOf(transparentColor, backgroundColor),
            width - endFadingEdgeGradientWidth - horizontalSpacingPx,
            width
        )
        // With size.width 300, spacing 8 and gradient width 40, width is 316 and the rect spans x
        // 268 to 308, while the brush runs from 268 to 316.
        drawRect(
            brush = brush,
            topLeft = Offset(
                x = (width - endFadingEdgeGradientWidth) - horizontalSpacingPx,
                y = 0f
            ),
            size = Size(endFadingEdgeGradientWidth, height)
        )
    }
    return this
}

private fun ContentDrawScope.drawStartGradientIfNecessary(
    startFadingEdgeGradientWidth: Float,
    backgroundColor: Color,
    transparentColor: Color,
    height: Float
): ContentDrawScope {
    if (startFadingEdgeGradientWidth > 0) {
        val brush = Brush.horizontalGradient(
            listOf(backgroundColor, transparentColor),
            0f,
            startFadingEdgeGradientWidth
        )
        // The rect starts at the origin, so the fade always hugs the left edge.
        drawRect(
            brush = brush,
            size = Size(startFadingEdgeGradientWidth, height)
        )
    }
    return this
}

private fun derivedHorizontalStartFadingStrengthStateOf(
    lazyListState: LazyListState,
    maxFadingEdgeWidthPx: Int,
    horizontalInsetsPx: Int
): State<Float> =
    derivedStateOf {
        val layoutInfo = lazyListState.layoutInfo
        // Restores the single spacing, since the caller passed it doubled.
        val halfInsetsPx = horizontalInsetsPx / 2
        // An empty list gets no start fade.
        val firstItem = layoutInfo.visibleItemsInfo.firstOrNull() ?: return@derivedStateOf 0f
        val alphaMultiplier = when {
            // The first visible item isn't the list's first item, keep the alpha multiplier = 1.
            firstItem.index != 0 -> 1f
            // Hide fade if we're at the beginning of the first item.
            firstItem.offset == layoutInfo.viewportStartOffset + halfInsetsPx -> 0f
            // Otherwise, fade in (=> increase gradient size) depending on how much the first item is
            // scrolled offscreen.
            firstItem.offset < layoutInfo.viewportStartOffset + halfInsetsPx -> {
                val totalSpacing = horizontalInsetsPx + firstItem.size
                val firstItemInvisibleAmount = abs(firstItem.offset)
                // With spacing 16, item size 200 and offset -54 against a viewport start of 0, the
                // multiplier is 54/216 = 0.25, giving 10 px at a 40 px maximum.
                firstItemInvisibleAmount / totalSpacing.toFloat()
            }
            // The first item isn't scrolled offscreen, keep the alpha multiplier = 1.
            else -> 1f
        }

        // Converts the 0..1 multiplier into a gradient width in pixels.
        alphaMultiplier * maxFadingEdgeWidthPx
    }

private fun derivedHorizontalEndFadingStrengthStateOf(
    lazyListState: LazyListState,
    maxFadingEdgeWidthPx: Int,
    horizontalInsetsPx: Int
): State<Float> =
    derivedStateOf {
        val layoutInfo = lazyListState.layoutInfo
        val halfInsetsPx = horizontalInsetsPx / 2
        // An empty list gets no end fade.
        val lastItem = layoutInfo.visibleItemsInfo.lastOrNull() ?: return@derivedStateOf 0f
        val alphaMultiplier = when {
            // The last visible item isn't the list's last item, keep the alpha multiplier = 1.
            lastItem.index != layoutInfo.totalItemsCount - 1 -> 1f
            // Hide fade if we're at the end of the last item.
            lastItem.offset + lastItem.size - halfInsetsPx == layoutInfo.viewportEndOffset - halfInsetsPx -> {
                0f
            }
            // Fade depending on how much of the last item is still offscreen.
            lastItem.offset + lastItem.size - halfInsetsPx > layoutInfo.viewportEndOffset - halfInsetsPx -> {
                val totalSpacing = horizontalInsetsPx + lastItem.size
                val lastItemVisibleAmount =
                    layoutInfo.viewportEndOffset - lastItem.offset + horizontalInsetsPx
                // With viewport end 300, offset 250, size 200 and spacing 16, the visible amount
                // is 66 and the multiplier is 1 - 66/216, about 0.69, giving about 28 px at a 40
                // px maximum.
                1 - (abs(lastItemVisibleAmount) / totalSpacing.toFloat())
            }
            else -> 1f
        }
        // Scales the multiplier into the end gradient's width in pixels.
        alphaMultiplier * maxFadingEdgeWidthPx
    }
