/*
 * Shows a set of floor plans in a horizontal pager, with an optional row of page dots below it.
 * The pager and the caller's selectedFloorIndex are kept in step in both directions. A new index
 * scrolls the pager. A swipe or a dot tap sends an OnFloorPlanSwiped event with the floor's id and
 * source. Each page holds a ZoomableFloorPlan, which gets scroll callbacks only for the directions
 * the pager can move in. A shared finger count turns off paging during multi-touch, so a pinch is
 * not read as a swipe.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.pagecontrols.SolidDotsPageIndicator
import com.galvedex.android.imx.model.WorldAngle
import com.galvedex.android.imx.ui.ImxAnimatedVisibility
import com.galvedex.android.imx.ui.event.FloorPlanEventSource
import com.galvedex.android.imx.ui.event.InternalImxEvent
import com.galvedex.android.imx.ui.state.FloorPlanState

import com.galvedex.android.zmv.photo.pager.scrollUsingIndex
import kotlinx.coroutines.launch

/**
 * FloorPlanPager uses a HorizontalPager to page through floor plans
 *
 * @param modifier Modifier for the Column outer container
 * @param pageModifier Modifier for each pager page's Box container for [ZoomableFloorPlan]
 * @param floorPlanWidth width passed to each [ZoomableFloorPlan]
 * @param floorPlanPadding padding passed to each [ZoomableFloorPlan]
 * @param isPagerScrollEnabled whether the HorizontalPager can be scrolled
 * @param floorPlanModifier Modifier passed to each [ZoomableFloorPlan]
 * @param isZoomEnabled whether each [ZoomableFloorPlan] is zoomable
 */
@Composable
fun FloorPlanPager(
    modifier: Modifier = Modifier,
    pageModifier: Modifier = Modifier,
    floorPlanModifier: Modifier = Modifier,
    source: FloorPlanEventSource,
    selectedFloorIndex: Int,
    floors: List<FloorPlanState>,
    isPagerScrollEnabled: Boolean = true,
    showPageControls: Boolean = true,
    floorPlanWidth: Dp? = null,
    floorPlanHeight: Dp? = null,
    floorPlanPadding: Dp? = null,
    isZoomEnabled: Boolean = false,
    angle: WorldAngle? = null,
    onInternalImxEvent: (InternalImxEvent) -> Unit,
    onIndicatorHeightChanged: (height: Int) -> Unit = { /* noop */ },
    onZoomableSizeChanged: (width: Int) -> Unit = { /* noop */ },
) {
    // With no floors there is nothing to page through. An error placeholder at floorPlanHeight is
    // returned early, and no pager state, effects or indicator are created.
    if (floors.isEmpty()) {
        return FloorPlanError(
            Modifier
                .background(Constellation.color.bg.softer)
                .testTag("floor_plan error %s"),
            floorPlanHeight,
        )
    }
    val pagerCoroutineScope = rememberCoroutineScope()
    // The derived count is rebuilt only when a different floors list instance arrives, and the
    // pager's page-count lambda reads it on each call.
    val floorCount by remember(floors) { derivedStateOf { floors.size } }
    // selectedFloorIndex only sets the starting page with zero offset. Later changes to the index
    // are applied by the effect below, not by this call.
    val pagerState = rememberPagerState(selectedFloorIndex, 0F) { floorCount }
    // keep the pager in sync with the selected floor index
    LaunchedEffect(selectedFloorIndex) {
        // The effect restarts on each new index and scrolls only when the page differs and no
        // scroll is running, so it never jumps the pager while a finger is dragging it. For
        // example, index 2 while already on page 2 does nothing.
        if (pagerState.currentPage != selectedFloorIndex && !pagerState.isScrollInProgress) {
            pagerState.scrollToPage(selectedFloorIndex)
        }
    }
    // emit an event when the user swipes to another floor plan page
    LaunchedEffect(pagerState) {
        // snapshotFlow emits whenever currentPage changes. The isScrollInProgress check limits
        // events to page changes that happen during a scroll, so a change made while the pager is
        // idle is not reported.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            val floorPlanId = floors.getOrNull(page)?.floorPlanId
            // A page out of range, or a floor whose floorPlanId is null, produces no event.
            if (floorPlanId != null && pagerState.isScrollInProgress) {
                onInternalImxEvent(
                    InternalImxEvent.OnFloorPlanSwiped(floorPlanId, source),
                )
            }
        }
    }

    // scroll the pager forward / backward
    val onScrollForward = remember(pagerCoroutineScope, pagerState) {
        {
            // The step passed to scrollUsingIndex is 1 here and -1 in the backward lambda. The
            // lambda is remembered so ZoomableFloorPlan receives a stable instance.
            pagerCoroutineScope.launch { pagerState.scrollUsingIndex(1) }
            // launch returns a Job, and this trailing Unit makes the lambda's type () -> Unit.
            Unit
        }
    }
    val onScrollBackward = remember(pagerCoroutineScope, pagerState) {
        {
            pagerCoroutineScope.launch { pagerState.scrollUsingIndex(-1) }
            Unit
        }
    }

    // track multi-finger (pinch) gestures
    var fingerCount by remember { mutableIntStateOf(0) }
    // All three conditions must hold. For example, enabled with 3 floors but 2 fingers down gives
    // false. With 1 floor it is false whatever the finger count, which also nulls both pan
    // callbacks below.
    val isPagerScrollEnabledFinal = isPagerScrollEnabled &&
            // only allow pager scroll if the pager has multiple pages
            floorCount > 1 &&
            // disable pager scroll if there is a multi-finger gesture
            fingerCount <= 1

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        HorizontalPager(
            state = pagerState,
            modifier = Modifier
                .weight(1F)
                // Disable HorizontalPager focus
                .focusProperties { canFocus = false }
                .pointerInput(Unit) {
                    awaitPointerEventScope {
                        while (true) {
                            val event = awaitPointerEvent()
                            // The count is the number of pointers currently pressed. Nothing is
                            // consumed, so the pager and the zoomable content still receive the
                            // same events. Each change to the count recomposes and re-derives
                            // isPagerScrollEnabledFinal.
                            fingerCount = event.changes.count { it.pressed }
                        }
                    }
                }
                .semantics {
                    hideFromAccessibility()
                    collectionInfo = CollectionInfo(rowCount = -1, columnCount = -1)
                }
                .testTag("FLOOR_PLAN_PAGER_TEST_TAG"),
            userScrollEnabled = isPagerScrollEnabledFinal,
        ) { page ->
            val floorPlanState = floors.getOrNull(page) ?: return@HorizontalPager
            Box(
                modifier = pageModifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart,
            ) {
                // Panning left is wired to a forward page scroll and panning right to a backward
                // one. A callback is null when the pager cannot move that way or paging is off;
                // for example, on the last page panLeftCallback is null.
                ZoomableFloorPlan(
                    modifier = Modifier.align(Alignment.Center),
                    floorPlanZoomableImageSize = floorPlanModifier
                        .then(floorPlanWidth?.let { Modifier.width(it) } ?: Modifier)
                        .then(floorPlanPadding?.let { Modifier.padding(it) } ?: Modifier),
                    floorPlanState = floorPlanState,
                    height = floorPlanHeight,
                    onInternalImxEvent = onInternalImxEvent,
                    panoPickerUpAngle = angle,
                    onSizeChanged = onZoomableSizeChanged,
                    panLeftCallback = if (pagerState.canScrollForward && isPagerScrollEnabledFinal) onScrollForward else null,
                    panRightCallback = if (pagerState.canScrollBackward && isPagerScrollEnabledFinal) onScrollBackward else null,
                )
            }
        }
        // With a single floor no indicator is composed, so onIndicatorHeightChanged is never
        // called.
        if (floors.size > 1) {
            // A dot tap does not scroll the pager here. It only emits OnFloorPlanSwiped for that
            // page's id, and the pager moves if the caller then passes a new selectedFloorIndex. A
            // floor with no id makes the tap a no-op.
            val onPageClick = remember(floors, onInternalImxEvent, source) {
                { page: Int ->
                    floors.getOrNull(page)?.let { floorState ->
                        floorState.floorPlanId?.let { floorPlanId ->
                            onInternalImxEvent(InternalImxEvent.OnFloorPlanSwiped(floorPlanId, source))
                        }
                    }
                    Unit
                }
            }
            // currentPage is read during composition, so the indicator recomposes as the pager's
            // current page changes.
            PagerIndicator(
                pageCount = floors.size,
                currentPage = pagerState.currentPage,
                onHeightChanged = onIndicatorHeightChanged,
                onPageClick = onPageClick,
                visible = showPageControls,
            )
        }
    }
}

/**
 * Draws the page dots inside an animated-visibility container. The container's measured height is
 * reported to the caller. The ColumnScope receiver is what allows the container to be centred
 * horizontally in the parent Column.
 */
@Composable
private fun ColumnScope.PagerIndicator(
    visible: Boolean,
    pageCount: Int,
    currentPage: Int,
    onHeightChanged: (height: Int) -> Unit,
    onPageClick: (Int) -> Unit,
) {
    // Remembered per onHeightChanged, so the same positioning callback is reused across
    // recompositions. The height is LayoutCoordinates' size in pixels, and it is sent on every
    // global positioning pass, not only when it changes.
    val heightReporter = remember(onHeightChanged) {
        { coordinates: LayoutCoordinates -> onHeightChanged(coordinates.size.height) }
    }
    val boxModifier = Modifier
        .fillMaxWidth()
        .onGloballyPositioned(heightReporter)
    // The height reporter sits on the modifier passed to this container, so the height reported is
    // the container's, not just the dot row's.
    ImxAnimatedVisibility(
        visible = visible,
        modifier = boxModifier.align(Alignment.CenterHorizontally),
        label = "FloorPlanPager pagerIndicator alpha",
    ) {
        // clearAndSetSemantics removes the dots' own semantics, so screen readers skip the
        // indicator, matching the pager hidden above.
        Row(
            modifier = Modifier
                // hide from accessibility
                .clearAndSetSemantics { hideFromAccessibility() }
                .padding(bottom = Constellation.size.spacing.tighter),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // onDotClick receives the tapped dot's index, which is used as a page index by
            // onPageClick.
            SolidDotsPageIndicator(
                count = pageCount,
                selectedIndex = currentPage,
                modifier = Modifier
                    .testTag("FP_PAGER_INDICATOR_TEST_TAG"),
                onDotClick = onPageClick,
            )
        }
    }
}
