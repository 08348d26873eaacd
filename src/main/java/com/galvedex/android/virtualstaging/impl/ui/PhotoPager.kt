/*
 * Shows a horizontally swipeable pager of virtual staging photos, with a row of page dots and
 * feedback buttons below it. PhotoPager takes its page count from the latest PagerState and
 * restores the selected index once, on first composition. It then copies the pager's current page
 * into a saved index. That index drives the dots, the feedback button visibility, each page's
 * accessibility description and a dwell timer that sends OnSelectedPhotoLingered. Swipes and the
 * left and right arrow keys both change pages, and PagerDotsAndFeedbackButtonsRow draws the row
 * from values PhotoPager computes.
 */
package com.galvedex.android.virtualstaging.impl.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.constellation.lib.compose.m3.pagecontrols.InfinitePageIndicator
import com.galvedex.android.virtualstaging.impl.R
import com.galvedex.android.virtualstaging.impl.event.PhotoStateEvent
import com.galvedex.android.virtualstaging.impl.event.VirtualStagingEvent
import com.galvedex.android.virtualstaging.impl.state.FeedbackButtonType
import com.galvedex.android.virtualstaging.impl.state.PagerState
import com.galvedex.android.virtualstaging.impl.state.PhotoState
import com.galvedex.android.virtualstaging.impl.state.VirtualStagingPhotoState
import com.galvedex.android.virtualstaging.impl.ui.util.isScreenWiderThanTall
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Renders the pager and its controls row from vsPagerState, sends photo events through
 * eventHandler, and reports each new current page to onPhotoIndexChanged.
 */
@Composable
fun PhotoPager(
    vsPagerState: PagerState,
    selectedPhotoState: PhotoState,
    eventHandler: (VirtualStagingEvent) -> Unit,
    modifier: Modifier = Modifier,
    onPhotoIndexChanged: (Int) -> Unit = {}
) {
    val scope = rememberCoroutineScope()
    // The derivedStateOf lambda below is created only once, so it reads this updated holder to see
    // the newest vsPagerState instead of the first one it captured.
    val currentVsPagerState = rememberUpdatedState(vsPagerState)
    // This recomputes only when the list size changes, and the pager's pageCount lambda reads it,
    // so the pager follows added or removed photos without recreating its state.
    val pageCount = remember { derivedStateOf { currentVsPagerState.value.virtualStagingPhotoStates.size } }
    val pagerState =
        androidx.compose.foundation.pager.rememberPagerState(pageCount = { pageCount.value })

    // Survives configuration changes and starts at 0 until the snapshotFlow collector below copies
    // in the pager's real current page.
    var currentPhotoIndex = rememberSaveable { mutableIntStateOf(0) }
    val source = remember { MutableInteractionSource() }
    val photoPagerContentDesc = stringResource(R.string.virtual_staging_photo_pager_content_desc)

    // Make sure the pager maintains the current selected position
    LaunchedEffect(Unit) {
        // Keyed on Unit, so this runs only on first composition; later changes to selectedIndex
        // are not applied to the pager here.
        pagerState.requestScrollToPage(vsPagerState.selectedIndex)
    }

    // Keyed on the index, so changing photos cancels a pending delay and starts a new one. For
    // example, with a dwell of 2000 ms and a swipe at 1500 ms, no event is sent and a fresh 2000
    // ms wait begins.
    LaunchedEffect(currentPhotoIndex.intValue) {
        if (vsPagerState.backgroundRenderDwellTimeMillis != null) {
            // getOrNull returns null for an index outside the list, so out-of-range indexes and
            // photos without an id never start the timer.
            if (vsPagerState.virtualStagingPhotoStates.getOrNull(currentPhotoIndex.intValue)?.id != null) {
                delay(vsPagerState.backgroundRenderDwellTimeMillis)
                eventHandler(PhotoStateEvent.OnSelectedPhotoLingered)
            }
        }
    }

    LaunchedEffect(pagerState) {
        // Emits the current page whenever it changes and is collected for as long as this
        // pagerState is in use, whether the page changes by swipe, key or requestScrollToPage.
        androidx.compose.runtime.snapshotFlow { pagerState.currentPage }
            .collect { page ->
                currentPhotoIndex.intValue = page
                // Called after the saved index is updated, so both hold the same page.
                onPhotoIndexChanged(page)
            }
    }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Swiping is locked when there is only one page or while the current photo is a
        // LoadingPhotoState.
        HorizontalPager(
            state = pagerState,
            modifier = (if (isScreenWiderThanTall()) Modifier.weight(1f, fill = false) else Modifier)
                .testTag("VSX_PHOTO_PAGER_TEST_TAG")
                .focusable(interactionSource = source)
                .onKeyEvent(
                    remember(scope, pagerState, currentPhotoIndex) {
                        // Arrow keys move between photos
                        { keyEvent: KeyEvent ->
                            val targetIndex = when {
                                // Only key-down events move a page, so one press moves once rather
                                // than on both down and up.
                                keyEvent.type != KeyEventType.KeyDown -> null
                                keyEvent.key == Key.DirectionLeft -> currentPhotoIndex.intValue - 1
                                keyEvent.key == Key.DirectionRight -> currentPhotoIndex.intValue + 1
                                else -> null
                            }
                            // With 3 pages and index 2, Right gives 3, which is not in 0 until 3,
                            // so false is returned and the event passes on to other handlers.
                            if (targetIndex != null && targetIndex in 0 until pageCount.value) {
                                // The saved index is not set here; it updates through the
                                // snapshotFlow collector once the pager's current page changes.
                                scope.launch { pagerState.animateScrollToPage(targetIndex) }
                                true
                            } else {
                                false
                            }
                        }
                    }
                ),
            userScrollEnabled = pageCount.value > 1 && vsPagerState.virtualStagingPhotoStates.getOrNull(
                currentPhotoIndex.intValue
            ) !is VirtualStagingPhotoState.LoadingPhotoState
        ) { page ->
            val photoState = vsPagerState.virtualStagingPhotoStates.getOrNull(page)

            // getOrNull skips drawing a page that falls outside a list which has just become
            // shorter.
            photoState?.let {
                Box(
                    modifier = Modifier
                        .wrapContentHeight()
                        .fillMaxWidth(),
                    contentAlignment = Alignment.Center
                ) {
                    PhotoPagerContent(
                        it,
                        modifier = Modifier.semantics {
                            // Uses the selected index rather than this page's number, so every
                            // page reports the selected position, 1-based. For example, index 0 of
                            // 4 formats as 1 and 4.
                            contentDescription = String.format(
                                photoPagerContentDesc,
                                currentPhotoIndex.intValue + 1,
                                pageCount.value
                            )
                        },
                        eventHandler = eventHandler
                    )
                }
            }
        }

        // Feedback buttons are shown only when the current photo is a StagedPhotoState.
        PagerDotsAndFeedbackButtonsRow(
            selectedPhotoState = selectedPhotoState,
            photoId = vsPagerState.virtualStagingPhotoStates.getOrNull(currentPhotoIndex.intValue)?.id,
            pageCount = pageCount.value,
            selectedIndex = currentPhotoIndex.intValue,
            showFeedbackButtons = vsPagerState.virtualStagingPhotoStates.getOrNull(currentPhotoIndex.intValue) is VirtualStagingPhotoState.StagedPhotoState,
            eventHandler = eventHandler
        )
    }
}

/**
 * Draws the page dots and overlays the feedback buttons at the end of the same box.
 */
@Composable
private fun PagerDotsAndFeedbackButtonsRow(
    selectedPhotoState: PhotoState,
    photoId: String?,
    pageCount: Int,
    selectedIndex: Int,
    showFeedbackButtons: Boolean,
    eventHandler: (VirtualStagingEvent) -> Unit
) {
    Box(
        modifier = Modifier.padding(horizontal = Constellation.size.spacing.default),
        contentAlignment = Alignment.TopStart
    ) {
        // A single page shows no dots.
        if (pageCount > 1) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(Constellation.size.spacing.default)
                    .testTag("PAGER_DOTS_TEST_TAG"),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {
                InfinitePageIndicator(
                    pageCount = pageCount,
                    selectedIndex = selectedIndex,
                    activeColor = Constellation.color.icon.action.heroSelected,
                    inactiveColor = Constellation.color.icon.action.disabled,
                    gapSize = Constellation.size.spacing.tighter
                )
            }
        }

        // Fades the buttons in and out as the current photo moves to or from a staged state.
        AnimatedVisibility(
            visible = showFeedbackButtons,
            modifier = Modifier.align(Alignment.CenterEnd),
            enter = androidx.compose.animation.fadeIn(),
            exit = androidx.compose.animation.fadeOut()
        ) {
            // The button state comes from selectedPhotoState, not from the pager item, and nothing
            // is drawn while it is null.
            val feedbackButtonsState = selectedPhotoState.feedbackButtonsState

            if (feedbackButtonsState != null) {
                // Remembered per photoId and handler so FeedbackButtons keeps the same lambda
                // between recompositions. Clicks are dropped while photoId is null, and the sent
                // event carries only the button type.
                val onFeedbackButtonClick = remember(photoId, eventHandler) {
                    { feedbackButtonType: FeedbackButtonType ->
                        if (photoId != null) {
                            eventHandler(PhotoStateEvent.OnFeedbackSubmitted(feedbackButtonType))
                        }
                    }
                }

                FeedbackButtons(
                    feedbackButtonsState,
                    onFeedbackClicked = onFeedbackButtonClick
                )
            }
        }
    }
}
