package com.galvedex.android.constellation.lib.compose.m3.pagecontrols

import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.animateDp
import androidx.compose.animation.core.rememberTransition
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.debugHighlighter

/**
 * An indicator featuring multiple sized dots to indicate the current page in a pager. Up to 5 dots
 * will be displayed at a time surrounding the selected item. It is possible that the actual selected
 * item will not fit inside the 5 dots displayed (like when the selected item is near the beginning
 * or end of the pagination length).
 *
 * This composable also features transitions for moving between items such that it looks like one
 * seemless animation.
 *
 * @param pageCount the total number of pages represented by this pager
 * @param selectedIndex the 0-based index of the current page in the pager
 * @param modifier the modifier to be applied to the composable
 * @param showTrack whether the track around the dots should be displayed or hidden
 * @param activeColor the color for the selected dot
 * @param inactiveColor the color for non-selected dots
 * @param borderColor the color for the border around the dots
 * @param gapSize the size for the horizontal gap between each dot
 */
@Composable
fun InfinitePageIndicator(
    pageCount: Int,
    selectedIndex: Int,
    modifier: Modifier = Modifier,
    showTrack: Boolean = false,
    activeColor: Color = Constellation.colorT3.pageControl.infiniteDots.dotSelected,
    inactiveColor: Color = Constellation.colorT3.pageControl.infiniteDots.dotUnselected,
    borderColor: Color =
        if (showTrack) {
            Constellation.color.border.invisible
        } else {
            Constellation.colorT3.pageControl.infiniteDots.dotBorder
        },
    gapSize: Dp = Constellation.sizeT3.pageControl.infiniteDots.gapBetweenDots,
) {
    val extraSmallDot = Constellation.sizeT3.pageControl.infiniteDots.xsDotSize
    val smallDot = Constellation.sizeT3.pageControl.infiniteDots.smDotSize
    val selectedDot = Constellation.sizeT3.pageControl.infiniteDots.currentDotSize

    // pageCount must not be negative, because Array would throw. Zero pages gives an empty row.
    val indicatorSize: Int = 5.coerceAtMost(pageCount)
    val selectedIndicatorIndex = getSelectedDotIndex(
        totalPages = pageCount,
        selectedIndex = selectedIndex,
    )

    val indicatorSizes = Array(indicatorSize) {
        determineDotSize(
            totalPages = pageCount,
            dotIndex = it,
            selectedDotIndex = selectedIndicatorIndex,
            selectedIndex = selectedIndex,
            smallestDotSize = extraSmallDot,
            regularDotSize = smallDot,
            largestDotSize = selectedDot,
        )
    }

    val previousSelectedIndex = remember {
        mutableStateOf<Int?>(null)
    }

    val previouslyCentered = remember {
        mutableStateOf<Boolean>(false)
    }

    val isCentered = previouslyCentered.value && selectedIndicatorIndex == 2
    val movingForward = isCentered && previousSelectedIndex.value?.let {
        return@let selectedIndex + 1 == it
    } ?: false
    val movingBackward = isCentered && previousSelectedIndex.value?.let {
        return@let selectedIndex - 1 == it
    } ?: false

    val indicatorComposable: @Composable (Dp) -> Unit = {
        IndicatorRow(
            selectedIndex = selectedIndicatorIndex,
            dotSizes = indicatorSizes,
            selectedSize = selectedDot,
            regularSize = smallDot,
            activeColor = activeColor,
            inactiveColor = inactiveColor,
            borderColor = borderColor,
            gapSize = gapSize,
            modifier = Modifier.offset(it),
        )
    }

    val trackModifier = if (showTrack) {
        Modifier
            .background(
                shape = Constellation.sizeT3.pageControl.infiniteDots.capsuleShape,
                color = Constellation.colorT3.pageControl.infiniteDots.track,
            )
            .padding(
                horizontal = Constellation.sizeT3.pageControl.infiniteDots.capsulePaddingHorz,
                vertical = Constellation.sizeT3.pageControl.infiniteDots.capsulePaddingVert,
            )
    } else {
        Modifier
    }

    Box(
        modifier = modifier
            .debugHighlighter()
            .then(trackModifier)
            .clipToBounds(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Sliding is used only for a one-page step where the selected dot stays in the middle slot
        // both before and after. Near either end the highlight just moves between fixed dots, and
        // jumps of more than one page redraw the row without animation.
        if (movingForward || movingBackward) {
            // This container leaves composition once its callback updates the previous index. Its
            // remembered transition state is therefore dropped, and the next step starts a fresh
            // animation.
            IndicatorAnimationContainer(
                forward = movingForward,
                slideDistance = selectedDot + gapSize,
                movingContent = {
                    IndicatorDot(
                        containerSize = selectedDot,
                        dotSize = getTransitoryDotSize(
                            animateSelectionTowardStart = movingForward,
                            previousSelectedIndex = previousSelectedIndex.value,
                            totalPages = pageCount,
                            regularDotSize = smallDot,
                            smallestDotSize = extraSmallDot,
                        ),
                        borderColor = borderColor,
                        fillColor = inactiveColor,
                        modifier = Modifier.offset(x = it),
                    )
                },
                restingContent = indicatorComposable,
                onAnimationComplete = {
                    previousSelectedIndex.value = selectedIndex
                    previouslyCentered.value = selectedIndicatorIndex == 2
                },
            )
        } else {
            indicatorComposable(0.dp)
            // Records what was just shown so the next composition can tell whether the selection
            // moved by exactly one page.
            previousSelectedIndex.value = selectedIndex
            previouslyCentered.value = selectedIndicatorIndex == 2
        }
    }
}

/**
 * @param containerSize the total size of the space by this composable and in which the dot size
 * (regardless of size) will be anchored to (centrally)
 * @param dotSize the relative size of this dot, which might be less than the container size
 * @param borderColor the outline color to apply
 * @param fillColor the color to fill in for this dot
 */
@Composable
private fun IndicatorDot(
    containerSize: Dp,
    dotSize: Dp,
    borderColor: Color,
    fillColor: Color,
    modifier: Modifier = Modifier,
) {
    val shape = Constellation.sizeT3.pageControl.infiniteDots.dotShape
    Box(
        modifier = modifier
            .padding((containerSize - dotSize) / 2)
            .border(Dp.Hairline, borderColor, shape)
            .clip(shape)
            .size(dotSize)
            .background(fillColor),
    )
}

@Composable
private fun IndicatorRow(
    selectedIndex: Int,
    dotSizes: Array<Dp>,
    selectedSize: Dp,
    regularSize: Dp,
    activeColor: Color,
    inactiveColor: Color,
    borderColor: Color,
    gapSize: Dp,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        repeat(dotSizes.size) {
            val size = dotSizes[it]

            if (it > 0) {
                Spacer(Modifier.width(gapSize))
            }

            val fillColor = if (it == selectedIndex) {
                activeColor
            } else {
                inactiveColor
            }

            // Tags are chosen by size, and they are checked in order. If regularSize equals
            // selectedSize, every such dot is tagged as selected.
            val description = when (size) {
                selectedSize -> "selected dot %d"
                regularSize -> "dot %d"
                else -> "tiny dot %d"
            }.format(it)

            IndicatorDot(
                containerSize = selectedSize,
                dotSize = size,
                borderColor = borderColor,
                fillColor = fillColor,
                modifier = Modifier.testTag(description),
            )
        }
    }
}

/**
 * Determine the "normalized" selected index based on the total number of pages.
 */
private fun getSelectedDotIndex(
    totalPages: Int,
    selectedIndex: Int,
): Int {
    // With 10 pages this gives 5. Pages 0..2 map to dots 0..2, pages 3..6 stay on dot 2, and pages
    // 7..9 map to dots 2..4.
    val pagesBeyondIndicatorLength: Int = (totalPages - 5).coerceAtLeast(0)
    return if (pagesBeyondIndicatorLength == 0) {
        selectedIndex
    } else {
        if (selectedIndex > 2 && selectedIndex < totalPages - 3) {
            2
        } else if (selectedIndex > 2) {
            selectedIndex - pagesBeyondIndicatorLength
        } else {
            selectedIndex
        }
    }
}

/**
 * Return the transitory dot size. This is the extra dot that needs to renders so that animating
 * between two different dot configurations seamless.
 *
 * This dot size is anchored to a max size (which is the current dot maximum size) so that this
 * dot size appears to be the right size when rendered off-canvas.
 *
 * @param animateSelectionTowardStart whether the animation is heading towards the start (left) or
 * end (right)
 * @param previousSelectedIndex the previously selected index (this is used to avoid dot size jumps
 * that are discrete and cause "jumps" instead of smooth animation)
 * @param totalPages the total number of pages being represented by this pager
 * @param regularDotSize the regular dot size
 * @param smallestDotSize the dot size for the smallest indicator preferred by the direction of
 * our animation
 */
private fun getTransitoryDotSize(
    animateSelectionTowardStart: Boolean,
    previousSelectedIndex: Int?,
    totalPages: Int,
    regularDotSize: Dp,
    smallestDotSize: Dp,
): Dp {
    return if (animateSelectionTowardStart) {
        // Regular size is used when leaving the last centred page, because that page shows a
        // full-size end dot. For example, with 10 pages, stepping from 7 to 6 changes the dots
        // from [xs, R, L, R, R] to [xs, R, L, R, xs].
        if (previousSelectedIndex == totalPages - 3) {
            regularDotSize
        } else {
            smallestDotSize
        }
    } else {
        // Leaving page 2 is the mirror case. The first dot there is full size ([R, R, L, R, xs]),
        // and it becomes xs at page 3.
        if (previousSelectedIndex == 2) {
            regularDotSize
        } else {
            smallestDotSize
        }
    }
}

private fun determineDotSize(
    totalPages: Int,
    dotIndex: Int,
    selectedDotIndex: Int,
    selectedIndex: Int,
    smallestDotSize: Dp,
    regularDotSize: Dp,
    largestDotSize: Dp,
): Dp {
    // With five or fewer pages the dot index equals the page index, so no edge dots shrink.
    return if (totalPages <= 5) {
        if (dotIndex == selectedIndex) {
            largestDotSize
        } else {
            regularDotSize
        }
    } else {
        val isSelectedDot = dotIndex == selectedDotIndex
        // An edge dot is shrunk only when more pages lie beyond it in that direction. For example,
        // with 10 pages and page 5 selected the sizes are [xs, R, L, R, xs].
        val isAtStartEdge = selectedIndex > 2 && dotIndex == 0
        val isAtEndEdge = selectedIndex < totalPages - 3 && dotIndex == 4
        when {
            isSelectedDot -> largestDotSize
            isAtStartEdge -> smallestDotSize
            isAtEndEdge -> smallestDotSize
            else -> regularDotSize
        }
    }
}

/**
 * Container for the indicator in order to animated content in order to provide the impression of
 * infinite movement in either direction.
 *
 * @param forward whether the movement is heading forwards (to the left) or backwards (to the right)
 * @param slideDistance the amount of distance to move the indicator row
 * @param movingContent the composable which is in motion (used to fill in the space on when the
 * indicator row moves from rest)
 * @param restingContent the composable which is responsible for displaying the indicator
 * @param onAnimationComplete called when the animation completes
 */
@Composable
private fun IndicatorAnimationContainer(
    forward: Boolean,
    slideDistance: Dp,
    movingContent: @Composable (Dp) -> Unit,
    restingContent: @Composable (Dp) -> Unit,
    onAnimationComplete: () -> Unit = {},
) {
    val transitionState: MutableTransitionState<Boolean> =
        remember { MutableTransitionState(false).apply { targetState = true } }

    // This is keyed on isIdle, so it fires once the spring settles. It does not fire on entry,
    // because the current state still differs from the target.
    LaunchedEffect(transitionState.isIdle) {
        if (transitionState.isIdle) onAnimationComplete()
    }

    val transition = rememberTransition(transitionState, "indicator transition")

    val travelDistance by transition.animateDp(
        transitionSpec = {
            spring(
                stiffness = 400f,
                visibilityThreshold = Dp.VisibilityThreshold,
            )
        },
        label = "indicator transition dp",
    ) {
        // The row moves from one slot pitch off its resting place back to zero. The sign depends
        // on the direction.
        if (forward) {
            if (it) {
                0.dp
            } else {
                -slideDistance
            }
        } else {
            if (it) {
                0.dp
            } else {
                slideDistance
            }
        }
    }

    // When idle, only the row is drawn, at rest, and the extra dot is dropped.
    if (transitionState.isIdle) {
        restingContent(0.dp)
    } else {
        // The extra dot is anchored to the side it slides across, and its offset stays exactly one
        // pitch from the row's offset.
        Box(contentAlignment = if (forward) Alignment.CenterEnd else Alignment.CenterStart) {
            restingContent(travelDistance)
            movingContent(
                if (forward) {
                    travelDistance + slideDistance
                } else {
                    travelDistance - slideDistance
                },
            )
        }
    }
}
