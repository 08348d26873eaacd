/*
 * Draws a floor plan panel that is a resizable bottom sheet on compact screens and a fixed-width
 * panel docked to the bottom end on wider screens. A remembered target height is changed only
 * through updateSheetHeight, by drags, taps on the handle and accessibility actions. An animated
 * visible height follows that target, except when the sheet is forced closed or minimized. The
 * visible height drives the reported content padding, the expansion callbacks, a 0..1 expansion
 * fraction, and the floor plan's vertical offset. The fraction fades the floor selector and the
 * floor plan in and out. Zoom events from the pager turn off dragging on the sheet body and hand
 * dragging to the handle.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.expand
import androidx.compose.ui.semantics.isTraversalGroup
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.traversalIndex
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.bottomsheet.BottomSheetDragHandle
import com.galvedex.android.imx.model.WorldAngle
import com.galvedex.android.imx.ui.isCompactScreen
import com.galvedex.android.imx.ui.isTabletSizedScreen
import com.galvedex.android.imx.ui.event.FloorPlanEventSource
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.state.FloorPlanBottomSheetState
import com.galvedex.android.imx.ui.state.MapDot
import com.galvedex.android.imx.ui.state.getPosition
import com.galvedex.android.imx.viewer.impl.R
import com.galvedex.android.util.compose.dpToPx
import com.galvedex.android.util.compose.pxToDp
import com.galvedex.android.zoomable.ZoomState

import kotlin.math.abs

/**
 * A drag that ends faster than this, converted to pixels per second, counts as a fling toward the
 * next anchor in that direction instead of a snap to the nearest one.
 */
private val FLOOR_PLAN_FLING_VELOCITY_THRESHOLD = 125.dp

@Composable
@Suppress("ComposableLambdaParameterNaming")
internal fun BoxScope.FloorPlanBottomSheetScaffold(
    modifier: Modifier = Modifier,
    maxSheetHeight: Dp,
    isForceClosed: Boolean = false,
    isForceMinimized: Boolean = false,
    state: FloorPlanBottomSheetState? = null,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    onStateChanged: (FloorPlanBottomSheetScaffoldState) -> Unit,
    onPaddingChanged: ((PaddingValues) -> Unit)? = null,
    angle: WorldAngle? = null
) {
    // Draws nothing when there is no state or the floor list is empty; the next two lines also
    // give the smart-cast non-null values.
    if (state?.floors.isNullOrEmpty()) return
    val floors = state?.floors ?: return
    // A selected index outside the floor list also leaves the composable empty.
    val currentFloor = floors.getOrNull(state.selectedFloorIndex) ?: return
    val floorPlanSelectorState = state.floorPlanSelectorState
    val isCompactScreen = isCompactScreen()
    val isSidebarMode = !isCompactScreen
    val isTabletSizedScreen = isTabletSizedScreen()
    val density = LocalDensity.current
    // The bottom inset is added to the minimized and handle-only anchors so that those small
    // heights still show above the navigation bar.
    val navigationBarInsetPx = WindowInsets.navigationBars.only(WindowInsetsSides.Bottom).getBottom(density)
    val navigationBarInsetDp = navigationBarInsetPx.pxToDp()
    // set the height of handle, peek and expanded height
    val maxSheetHeightPxValue = maxSheetHeight.dpToPx()
    // default to max sheet height when the screen is neither compact nor tablet sized
    val defaultPeekHeightPx =
        if (isCompactScreen || isTabletSizedScreen) BottomSheetAnchors.NORMAL.height.dpToPx() else maxSheetHeightPxValue
    // Minimized height is the fixed anchor plus the navigation bar inset, in pixels.
    val minimizedHeightPx = BottomSheetAnchors.MINIMIZED.height.dpToPx() + navigationBarInsetPx
    val dragHandleHeightPx =
        BottomSheetAnchors.DRAG_HANDLE_ONLY.height.dpToPx() + navigationBarInsetPx
    val flingVelocityThresholdPx = FLOOR_PLAN_FLING_VELOCITY_THRESHOLD.dpToPx()

    // State variables
    var sheetWidth by remember { mutableFloatStateOf(0f) }
    var selectorHeightPx by remember { mutableFloatStateOf(0f) }
    var isZoomed by remember { mutableStateOf(false) }
    var pointerCount by remember { mutableIntStateOf(0) }
    // Keyed on the peek height, so a change of screen class resets the target to the new default
    // and discards any height the user dragged to.
    var sheetHeightPx by remember(defaultPeekHeightPx) { mutableFloatStateOf(defaultPeekHeightPx) }
    // Forced minimizing caps the height without growing a shorter sheet: with a target of 60 px
    // and a minimized height of 200 px, the value stays at 60 px.
    val visibleSheetHeightPx by animateFloatAsState(
        targetValue = when {
            isForceClosed -> 0f
            isForceMinimized -> minOf(minimizedHeightPx, sheetHeightPx)
            else -> sheetHeightPx
        },
        label = "FloorPlanBottomSheetScaffold Visible Sheet Height"
    )

    val visibleSheetHeightDp = visibleSheetHeightPx.pxToDp()
    val sheetWidthDp = sheetWidth.pxToDp()

    // All height changes pass through here; they are dropped while the sheet is forced closed or
    // minimized, and values are clamped to 0..max, so a drag past the top stops at max.
    fun updateSheetHeight(height: Float) {
        if (isForceClosed || isForceMinimized || maxSheetHeightPxValue <= 0f) return
        sheetHeightPx = height.coerceIn(0f, maxSheetHeightPxValue)
    }

    // At or above the peek height the padding stays at the NORMAL anchor, so expanding further
    // does not shrink the content behind the sheet; below it the padding follows the visible
    // height.
    fun updatePadding() {
        when {
            isSidebarMode -> {
                onPaddingChanged?.invoke(PaddingValues(0.dp))
            }
            visibleSheetHeightPx >= defaultPeekHeightPx -> {
                onPaddingChanged?.invoke(PaddingValues(bottom = BottomSheetAnchors.NORMAL.height))
            }
            else -> {
                onPaddingChanged?.invoke(
                    PaddingValues(bottom = visibleSheetHeightDp.coerceAtLeast(0.dp))
                )
            }
        }
    }

    // collapse to the drag handle from the default height, otherwise return to the default height
    fun toggleSheetClosed() {
        // Compares the animated height for exact equality, so a tap made while an animation is
        // running goes back to the peek height.
        val targetHeight = if (visibleSheetHeightPx == defaultPeekHeightPx) dragHandleHeightPx else defaultPeekHeightPx
        updateSheetHeight(targetHeight)
    }

    // expand to the max height, or to the default height when only the drag handle is shown
    fun toggleSheetExpanded() {
        // An expand request from anywhere except handle-only goes to max; from handle-only it
        // first goes to the peek height.
        val targetHeight = if (visibleSheetHeightPx != dragHandleHeightPx) maxSheetHeightPxValue else defaultPeekHeightPx
        updateSheetHeight(targetHeight)
    }

    // reset the sheet to its default height when the floors change, unless only the drag handle is shown
    LaunchedEffect(floors) {
        // Reads the visible height as it is when the effect starts, so a sheet collapsed to its
        // handle stays collapsed when the floors change.
        if (visibleSheetHeightPx != dragHandleHeightPx) {
            updateSheetHeight(defaultPeekHeightPx)
        }
    }

    // Saveable so that the flag survives recreation, and the expansion event is not sent again for
    // the restored initial state.
    var hasCompletedInitialLoad by rememberSaveable { mutableStateOf(false) }

    // Report expansion state; the first run only marks the initial load as completed
    LaunchedEffect(visibleSheetHeightPx > defaultPeekHeightPx, isSidebarMode) {
        if (!isSidebarMode) {
            onStateChanged(
                if (visibleSheetHeightPx > defaultPeekHeightPx) {
                    FloorPlanBottomSheetScaffoldState.EXPANDED
                } else {
                    FloorPlanBottomSheetScaffoldState.NORMAL
                }
            )
        }
        if (!hasCompletedInitialLoad) {
            hasCompletedInitialLoad = true
        } else {
            onInternalImxEvent(
                InternalImxEvent.OnFloorPlanBottomSheetExpansionChanged(visibleSheetHeightPx > defaultPeekHeightPx)
            )
        }
    }

    // Until the first expansion effect has run, the padding is also reported directly during
    // composition, so the first frame already has a padding value.
    if (!hasCompletedInitialLoad) {
        updatePadding()
    }

    // Runs again on every animated height frame and on mode or inset changes, so the padding
    // tracks the sheet while it moves.
    LaunchedEffect(visibleSheetHeightPx, isSidebarMode, navigationBarInsetDp) {
        updatePadding()
    }

    // A fixed copy of the height for this composition, read later in the graphicsLayer block.
    val currentVisibleSheetHeightPx = visibleSheetHeightPx
    // vertical ratio of the selected pano or photo dot on the floor plan
    val selectedDotY = currentFloor.mapDots
        .firstOrNull {
            // The first selected pano or photo dot gives the vertical ratio; the value is null
            // when no dot is selected.
            it is MapDot.SelectedPanoDot || it is MapDot.SelectedPhotoDot
        }
        ?.position
        ?.getPosition()
        ?.y
        ?.coerceIn(0f, 1f)

    var floorPlanContentHeightPx by remember { mutableIntStateOf(0) }
    // Fraction of the range between handle-only and max: with a handle of 100 px, a max of 1100 px
    // and a visible height of 600 px it is 0.5.
    val fractionExpanded by animateFloatAsState(
        targetValue = ((visibleSheetHeightPx - dragHandleHeightPx) /
                (maxSheetHeightPxValue - dragHandleHeightPx)).coerceIn(0f,1f),
        label = "FloorPlanBottomSheetScaffold fractionExpanded"
    )
    var selectorHeightOffsetPx by remember { mutableIntStateOf(0) }
    // The pager keeps this fixed height whatever the sheet height is, and the surface and
    // clipToBounds cut off the rest; the selector height is the last measured value and is not
    // reset when the selector hides.
    val bottomSheetPadding =
        maxSheetHeight - BottomSheetAnchors.DRAG_HANDLE_ONLY.height - navigationBarInsetDp -
        selectorHeightOffsetPx.pxToDp() - selectorHeightPx.pxToDp()

    // min padding between edge of screen and the UI
    val minPaddingPx = Constellation.size.spacing.default.dpToPx()

    @Composable
    fun Modifier.properSheetSize(isSidebarMode: Boolean): Modifier {
        return if (isSidebarMode) {
            fillMaxWidth(0.34f)
                .align(Alignment.BottomEnd)
                .windowInsetsPadding(
                    WindowInsets.navigationBars.only(WindowInsetsSides.End)
                )
        } else {
            fillMaxWidth()
        }
    }

    /**
     * Sheet resizing
     * When flinging up, snap to the closest higher anchor
     * When flinging down, snap to the closest lower anchor
     */
    @Composable
    fun Modifier.internalDraggable(enabled: Boolean): Modifier {
        // An upward drag gives a negative delta, so subtracting it makes the sheet taller.
        val draggableState = rememberDraggableState(onDelta = { dragAmountY ->
            val newHeight = (sheetHeightPx - dragAmountY)
            updateSheetHeight(newHeight)
        }
        )

        return draggable(
            state = draggableState,
            orientation = Orientation.Vertical,
            enabled = enabled,
            onDragStopped = { velocity ->
                val currentHeight = sheetHeightPx

                val heightPoints = listOf(dragHandleHeightPx, defaultPeekHeightPx, maxSheetHeightPxValue)
                val targetHeight = when {
                    // With anchors at 100, 400 and 1000 px and the drag stopping at 550 px, an
                    // upward fling goes to 1000; with no anchor above, it falls back to the
                    // nearest one.
                    velocity < -flingVelocityThresholdPx -> {
                        heightPoints
                            .filter { it > currentHeight }
                            .minByOrNull { abs(currentHeight - it) }
                            ?: heightPoints.minByOrNull { abs(currentHeight - it) }
                    }
                    // A downward fling from 550 px goes to 400, and a slow release also picks 400
                    // as the nearest anchor.
                    velocity > flingVelocityThresholdPx -> {
                        heightPoints
                            .filter { it < currentHeight }
                            .minByOrNull { abs(currentHeight - it) }
                            ?: heightPoints.minByOrNull { abs(currentHeight - it) }
                    }
                    else -> heightPoints.minByOrNull { abs(currentHeight - it) }
                }
                if (targetHeight == null) return@draggable
                updateSheetHeight(targetHeight)
            }
        )
    }

    @Composable
    fun Modifier.sheetPositioning(enabled: Boolean): Modifier {
        // The height follows the animated value, while drags change the target, so the sheet eases
        // toward each new height.
        return height(visibleSheetHeightDp)
            .internalDraggable(enabled)
    }

    @Composable
    fun Modifier.sheetAccessibilityActions(
        expandActionLabel: String,
        collapseActionLabel: String
    ): Modifier {
        // Actions are rebuilt on recomposition: expand is offered unless the sheet is exactly at
        // max, and collapse unless it is exactly at handle-only; both report the action as
        // handled.
        return semantics(mergeDescendants = false) {
            if (visibleSheetHeightPx != maxSheetHeightPxValue) {
                expand(expandActionLabel) {
                    toggleSheetExpanded()
                    true
                }
            }
            if (visibleSheetHeightPx != dragHandleHeightPx) {
                collapse(collapseActionLabel) {
                    toggleSheetClosed()
                    true
                }
            }
        }
    }

    val scaffoldModifier = modifier
        .properSheetSize(isSidebarMode)
        .onGloballyPositioned {
            // The measured width is passed to the pager as the floor plan width.
            sheetWidth = it.size.width.toFloat()
        }
        .pointerInput(Unit) {
            // Counts the pointers in each event without consuming it; with more than one pointer
            // the sheet stops dragging, so pinch gestures can reach the floor plan.
            awaitPointerEventScope {
                while (true) {
                    val event = awaitPointerEvent()
                    pointerCount = event.changes.size
                }
            }
        }
        .sheetPositioning(
            enabled = !isForceClosed && !isForceMinimized && !isZoomed && pointerCount <= 1,
        ).semantics(true) {
            // Groups the sheet for accessibility traversal and orders it by index 1 relative to
            // its siblings.
            traversalIndex = 1f
            isTraversalGroup = true
        }
        .sheetAccessibilityActions(
            stringResource(R.string.nimx_ally_floor_plan_sheet_expand_action_label),
            stringResource(R.string.nimx_ally_floor_plan_sheet_close_action_label),
        )
        .testTag("FLOOR_PLAN_BOTTOM_SHEET_TEST_TAG")

    // Surface with rounded top corners and a 60% opaque neutral background.
    Surface(
        modifier = scaffoldModifier,
        shape = RoundedCornerShape(
            topStart = Constellation.size.radius.sheet.default,
            topEnd = Constellation.size.radius.sheet.default
        ),
        color = Constellation.color.bg.neutral.copy(
            alpha = 0.6f
        ),
        tonalElevation = dimensionResource(R.dimen.nimx_floorplan_bottom_sheet_elevation),
        shadowElevation = dimensionResource(R.dimen.nimx_floorplan_bottom_sheet_elevation),
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { isTraversalGroup = true },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Kept across recompositions and used for the clickable with no indication.
            val interactionSource = remember { MutableInteractionSource() }
            BottomSheetDragHandle(
                modifier = Modifier
                    .clickable(
                        interactionSource = interactionSource,
                        indication = null // no ripple effect
                    ) {
                        // A tap switches between the peek height and handle-only.
                        toggleSheetClosed()
                    }
                    // the sheet itself doesn't drag while zoomed, so the handle takes over
                    .internalDraggable(enabled = isZoomed)
                    .testTag("FLOOR_PLAN_BOTTOM_SHEET_DRAG_HANDLE_TEST_TAG")
            )

            // fade in floor selector as it opens
            val selectorThreshold = fractionExpanded >= 0.5f && !isForceMinimized
            // The selector appears from half expansion, and its alpha maps 0.5..1 onto 0..1, so a
            // fraction of 0.75 gives an alpha of 0.5.
            if(selectorThreshold) {
                FloorPlanSelector(
                    state = floorPlanSelectorState,
                    onInternalImxEvent = onInternalImxEvent,
                    modifier = Modifier
                        .alpha((fractionExpanded - 0.5f) * 2f)
                        .align(Alignment.CenterHorizontally)
                        .onGloballyPositioned{
                            // The measured height reduces the pager height in bottomSheetPadding.
                            selectorHeightPx = it.size.height.toFloat()
                        },
                    source = FloorPlanEventSource.BOTTOM_SHEET,
                )
            }

            //Floor Plan Container
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    // fade out floor plan when bottom sheet is nearly closed
                    .alpha(
                        if(fractionExpanded < 0.1f)
                            fractionExpanded / 0.1f
                        else
                            1f
                    )
                    .clipToBounds(),
                contentAlignment = Alignment.TopStart
            ) {
                // The container fades linearly below a fraction of 0.1: at 0.05 the alpha is 0.5.
                FloorPlanPager(
                    modifier = Modifier
                        .focusProperties {
                            // The pager cannot take focus while the sheet is forced closed or
                            // minimized.
                            canFocus = !(isForceClosed || isForceMinimized)
                        }
                        .fillMaxWidth()
                        .requiredHeight(bottomSheetPadding),
                    floorPlanModifier = Modifier
                        .graphicsLayer {
                            // keeps the selected dot in view while the sheet is partly expanded
                            val centeredOffset =
                                (floorPlanContentHeightPx - currentVisibleSheetHeightPx) / 2 + minPaddingPx
                            // With content at 1000 px, a visible height of 400 px, padding of 16,
                            // no inset, a dot at 0.2 and a fraction of 0.3, the value is (316 -
                            // 200 + 200) × 0.7 = 221.2; at full expansion it is 0.
                            translationY = when {
                                isForceMinimized -> 0f
                                selectedDotY == null -> {
                                    // With no selected dot, a sheet shorter than the content moves
                                    // the plan by half the hidden height plus the padding.
                                    if (currentVisibleSheetHeightPx <= floorPlanContentHeightPx) centeredOffset else 0f
                                }
                                else -> (centeredOffset -
                                        (floorPlanContentHeightPx + navigationBarInsetPx) * selectedDotY +
                                        currentVisibleSheetHeightPx / 2) * (1 - fractionExpanded)
                            }
                        },
                    source = FloorPlanEventSource.BOTTOM_SHEET,
                    selectedFloorIndex = state.selectedFloorIndex,
                    floors = floors,
                    isPagerScrollEnabled = fractionExpanded >= 0.5f && !isZoomed,
                    showPageControls = fractionExpanded >= 0.5f,
                    floorPlanWidth = sheetWidthDp,
                    angle = angle,
                    onInternalImxEvent = {
                        if (it is InternalImxEvent.OnFloorPlanZoomChanged) {
                            // Zooming turns off sheet dragging and pager scrolling and turns on
                            // handle dragging; the event is still passed on to the caller.
                            isZoomed = it.zoomState is ZoomState.Zoomed
                        }
                        onInternalImxEvent(it)
                    },
                    onIndicatorHeightChanged = { selectionHeight ->
                        selectorHeightOffsetPx = selectionHeight
                    },
                    onZoomableSizeChanged = {
                        floorPlanContentHeightPx = it
                    },
                )
            }
        }
    }
}
