/*
 * Plays a one-time entrance for a composable: it stays transparent and offset toward one edge
 * until at least 90% of it lies within the root bounds, then a bouncy spring slides it into place
 * while a 500 ms tween fades it in. Keys whose spring ends at 1 are stored in a file-wide set, so
 * later calls with the same key return the receiver unchanged. While the slide is pending,
 * preventClippingOnBounce widens the measurement constraints along the animated axis and offsets
 * the child so the bounce is not cut off. paddedForBounce computes those enlarged sizes.
 */
package com.galvedex.android.premiumlistings.ui

import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.findRootCoordinates
import androidx.compose.ui.layout.layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInWindow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.toSize

import com.galvedex.android.ui.base.extensions.areAnimationsEnabled

import kotlin.math.min

/**
 * Keys of entrances that ran to completion; nothing here removes entries, so each key animates at
 * most once while this set lives.
 */
private val shownBouncyEntrance = mutableSetOf<String>()
/**
 * When a composition provides true, bouncyEntrance returns its receiver untouched; the default is
 * false.
 */
private val LocalBounceEntranceAnimationDisabled = compositionLocalOf { false }

/**
 * Animates a composable from a specific [BouncyEntranceDirection] to its final position using a spring animation
 *
 * @param startPercentage the distance outside the composable the animation will start from. Default
 * value is based on [BouncyEntranceDirection] value. This number is not pixel perfect - on each side a padding will
 * be added and the end result might be greater than the specified value
 */
@Composable
fun Modifier.bouncyEntrance(
    key: String,
    direction: BouncyEntranceDirection = BouncyEntranceDirection.FROM_RIGHT,
    startPercentage: Float = direction.defaultStartPercentage,
): Modifier {
    // Any one condition skips the animation: the key already finished, areAnimationsEnabled
    // returns false, or the local flag is set.
    if (key in shownBouncyEntrance ||
        !LocalContext.current.areAnimationsEnabled() ||
        LocalBounceEntranceAnimationDisabled.current
    ) {
        return this
    }
    // Remembered outside the key block so it survives the regroup; only the spring's finished
    // listener sets it to true.
    val animate = remember { mutableStateOf(false) }

    // Keying on animate.value drops every state and animation remembered inside once it flips, and
    // that pass returns the plain receiver without the layer or layout modifiers.
    return key(key, animate.value) {
        if (animate.value) {
            this
        } else {
            // Progress target: 0 keeps the element hidden and fully offset, and 1 starts the slide
            // and the fade.
            val targetValue = remember { mutableFloatStateOf(0f) }
            // Pixel offsets are set from measured sizes in the positioning callback and stay 0
            // until it first runs.
            val translateAmountX = remember { mutableFloatStateOf(0f) }
            val translateAmountY = remember { mutableFloatStateOf(0f) }
            // With medium bouncy damping the value can pass 1 before settling, so 1 - value turns
            // negative and the element briefly overshoots its rest position. The listener records
            // the key only when the animation ends at 1.
            val animationValue = animateFloatAsState(
                targetValue = targetValue.floatValue,
                animationSpec = spring(
                    dampingRatio = Spring.DampingRatioMediumBouncy,
                    stiffness = Spring.StiffnessVeryLow,
                ),
                finishedListener = {
                    if (it == 1f) {
                        shownBouncyEntrance.add(key)
                        animate.value = true
                    }
                },
            )
            // Shares the same target, so alpha goes from 0 to 1 over 500 ms while the spring is
            // still moving.
            val alphaValue = animateFloatAsState(
                targetValue = targetValue.floatValue,
                animationSpec = tween(
                    durationMillis = 500,
                    delayMillis = 0,
                ),
            )

            // Runs after each placement and only ever raises the target to 1, never back to 0, so
            // once the element is visible enough the entrance carries on even if it later moves
            // out of view.
            var modifier = Modifier.onGloballyPositioned { coordinates ->
                val root = coordinates.findRootCoordinates()
                val rootBounds = root.boundsInRoot()
                val coordinatesBounds = Rect(
                    coordinates.positionInWindow(),
                    coordinates.size.toSize(),
                )

                // Each dimension is capped at the root's size: an element 1200 px wide in a 1080
                // px wide root uses 1080.
                val maxWidth = coordinates.size.width
                val maxHeight = coordinates.size.height
                val minWidth = (rootBounds.right - rootBounds.left).toInt()
                val minHeight = (rootBounds.bottom - rootBounds.top).toInt()

                val width = min(maxWidth, minWidth).toFloat()
                val height = min(maxHeight, minHeight).toFloat()

                // The offset is the clamped fraction of that size: startPercentage 0.5 on a 400 px
                // wide element gives 200 px.
                translateAmountX.floatValue = startPercentage.coerceIn(0f, 1f) * width
                translateAmountY.floatValue = startPercentage.coerceIn(0f, 1f) * height
                // When the element lies outside the root, the intersection's width or height is
                // zero or negative, so the checks below fail.
                val intersection = coordinatesBounds.intersect(rootBounds)
                val intersectionHeight = intersection.bottom - intersection.top
                // At least 90% of the capped height and width must be inside the root; for a
                // height of 400 px, 360 px passes.
                val isEnoughHeight = intersectionHeight >= height * 0.9f
                val intersectionWidth = intersection.right - intersection.left
                val isEnoughWidth = intersectionWidth >= width * 0.9f

                if (isEnoughHeight && isEnoughWidth) {
                    targetValue.floatValue = 1f
                }
            }

            // Both offsets are 0 on the first composition, so this guard is added only after the
            // positioning callback sets them and the state reads here cause a recomposition.
            if (key !in shownBouncyEntrance && translateAmountX.floatValue > 0 && translateAmountY.floatValue > 0) {
                modifier = modifier.then(
                    Modifier.preventClippingOnBounce(
                        startPercentage = startPercentage,
                        edge = direction,
                    ),
                )
            }

            // Translation is the offset times the remaining progress: 200 px at progress 0.25
            // leaves the element 150 px out, negated for FROM_LEFT and FROM_TOP, while the other
            // axis stays at 0.
            modifier = modifier.graphicsLayer {
                alpha = alphaValue.value
                val translateX = (translateAmountX.floatValue * (1f - animationValue.value))
                val translateY = (translateAmountY.floatValue * (1f - animationValue.value))
                translationX = when (direction) {
                    BouncyEntranceDirection.FROM_LEFT -> -translateX
                    BouncyEntranceDirection.FROM_RIGHT -> translateX
                    else -> 0f
                }

                translationY = when (direction) {
                    BouncyEntranceDirection.FROM_TOP -> -translateY
                    BouncyEntranceDirection.FROM_BOTTOM -> translateY
                    else -> 0f
                }
            }

            this.then(modifier)
        }
    }
}

/**
 * This modifier is only applied while the element is transitioning so the animation doesn't get clipped.
 * Using this modifier adds padding causing the final result to be slightly different than targeted end result.
 * This should have only minor visual impact.
 */
@Composable
private fun Modifier.preventClippingOnBounce(startPercentage: Float, edge: BouncyEntranceDirection): Modifier {
    // Needed to tell which physical side is the start side for horizontal entrances.
    val layoutDirection = LocalLayoutDirection.current
    val clampedStartAxisPercent = startPercentage.coerceIn(0f, 1f)
    return this.layout { measurable, constraints ->
        // Get the width and height, adding a buffer equal to the
        // distance from parent that the animation starts.
        // Avoid integer overflow
        val maxWidth: Int
        val minWidth: Int
        val maxHeight: Int
        val minHeight: Int

        when (edge) {
            BouncyEntranceDirection.FROM_LEFT, BouncyEntranceDirection.FROM_RIGHT -> {
                // An unbounded width can't be padded, so the child is measured with the incoming
                // constraints and placed at the origin.
                if (constraints.maxWidth == Constraints.Infinity) {
                    return@layout measurable.measure(constraints).run {
                        layout(width, height) {
                            this@run.placeRelative(0, 0)
                        }
                    }
                }

                maxHeight = constraints.maxHeight
                minHeight = constraints.minHeight
                // FROM_LEFT in LTR and FROM_RIGHT in RTL both enter from the start side and use
                // the full clamped percentage; every other case is capped at 0.2. With maxWidth
                // 400 and percentage 0.5, the start side gets 600 and other cases get 480.
                val mayAddStartPadding = ((edge == BouncyEntranceDirection.FROM_LEFT && layoutDirection == LayoutDirection.Ltr) ||
                    (edge == BouncyEntranceDirection.FROM_RIGHT && layoutDirection == LayoutDirection.Rtl))
                val clampedPadding = min(0.2f, clampedStartAxisPercent)
                minWidth = constraints.minWidth
                    .paddedForBounce(if (mayAddStartPadding) clampedStartAxisPercent else clampedPadding)
                // maxOf keeps the maximum from falling below the padded minimum, which would give
                // invalid constraints.
                maxWidth = maxOf(
                    constraints.maxWidth
                        .paddedForBounce(if (mayAddStartPadding) clampedStartAxisPercent else clampedPadding),
                    minWidth,
                )
            }

            BouncyEntranceDirection.FROM_TOP, BouncyEntranceDirection.FROM_BOTTOM -> {
                if (constraints.maxHeight == Constraints.Infinity) {
                    return@layout measurable.measure(constraints).run {
                        layout(width, height) {
                            this@run.placeRelative(0, 0)
                        }
                    }
                }

                maxWidth = constraints.maxWidth
                minWidth = constraints.minWidth
                // Vertically, only FROM_TOP gets the full percentage; FROM_BOTTOM is capped at
                // 0.2.
                val mayAddStartPadding = edge == BouncyEntranceDirection.FROM_TOP
                val clampedPadding = min(0.2f, clampedStartAxisPercent)
                minHeight = constraints.minHeight
                    .paddedForBounce(if (mayAddStartPadding) clampedStartAxisPercent else clampedPadding)
                maxHeight = maxOf(
                    constraints.maxHeight
                        .paddedForBounce(if (mayAddStartPadding) clampedStartAxisPercent else clampedPadding),
                    minHeight,
                )
            }
        }

        // Measure the composable with the calculated max/min values
        val padding = measurable.measure(
            constraints.copy(
                minWidth = minWidth,
                maxWidth = maxWidth,
                minHeight = minHeight,
                maxHeight = maxHeight,
            ),
        )

        // Layout respects the given constraints by center-placing the elements
        layout(padding.width, padding.height) {
            // Offsets the child by half of its growth beyond the incoming maximum: a 480 px child
            // in a 400 px slot is offset by 40.
            val horizontalOffset = if (edge.isHorizontal() && constraints.maxWidth != Constraints.Infinity) {
                (padding.width - constraints.maxWidth) / 2
            } else {
                0
            }
            val verticalOffset = if (edge.isVertical() && constraints.maxHeight != Constraints.Infinity) {
                (padding.height - constraints.maxHeight) / 2
            } else {
                0
            }
            padding.placeRelative(horizontalOffset, verticalOffset)
        }
    }
}

/**
 * Grows a size by the given fraction, truncating the extra: 400 at 0.2 gives 480. If the sum wraps
 * past Int.MAX_VALUE it goes negative, coerceAtLeast turns it into 0, and maxOf falls back to the
 * original size, so the result is never below the input.
 */
private fun Int.paddedForBounce(percentage: Float): Int {
    val result = (this + (this * percentage).toInt())
    val finalResult = maxOf(result.coerceAtLeast(0), this)
    return finalResult
}
