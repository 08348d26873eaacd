/*
 * Shows photos in a horizontal pager that wraps around endlessly, by mapping a large virtual page
 * range onto the photo list with modulo arithmetic. The pager starts near the middle of that
 * range, at a page whose remainder equals the state's current index. One effect moves the pager
 * when that index changes elsewhere, and another reports page changes back only while a scroll is
 * in progress. Swiping is turned off unless the zoom state is the default one.
 */
package com.galvedex.android.zmv.photo.pager

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.util.compose.systemGestureExclusionMaximumFromCenter
import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.ui.components.PagerMediaImage
import com.galvedex.android.zmv.photo.pager.state.PhotoPagerState
import com.galvedex.android.imx.ui.state.MediaState
import com.galvedex.android.zoomable.ZoomState

import kotlinx.coroutines.launch

@Composable
fun PhotoPager(
    modifier: Modifier = Modifier,
    state: PhotoPagerState,
    padding: PaddingValues,
    scale: ContentScale = ContentScale.FillWidth,
    onZoomStateChange: (ZoomState) -> Unit,
    onIndexChanged: (PhotoId, Int) -> Unit,
    onImageLoaded: (PhotoId?) -> Unit,
    onImageFailedToLoad: (PhotoId?) -> Unit,
    contentDescriptionForIndex: @Composable (index: Int, media: MediaState<PhotoId>?) -> String?,
) {
    // Returning here keeps getPagerIndex from taking a remainder by zero when there are no photos.
    if (state.photos.isEmpty()) return
    val scope = rememberCoroutineScope()
    val itemCount by remember(state.photos) {
        derivedStateOf { state.photos.size }
    }
    // For example, 3 photos give 300 pages, while 2000 photos would give 200000 and are capped at
    // 100000.
    val pageCount by remember(itemCount) {
        derivedStateOf {
            if (itemCount < 2) {
                // Disable paging when there is only 1 item
                1
            } else {
                // An arbitrary amount of items that can support very swipey users without running into the limit too quick
                val maxPageCount = 100000
                (itemCount * 100).coerceAtMost(maxPageCount)
            }
        }
    }
    // A single photo has only one page, so the middle of the range is not needed.
    val initialPage = if (itemCount < 2) {
        0
    } else {
        // Set the page index to the middle (+ some offset) of the pager to not bump into the max value when paging a lot quickly
        convertIndexToInfiniteIndex(pageCount, itemCount, state.currentIndex)
    }
    val pagerState = rememberPagerState(initialPage = initialPage, pageCount = { pageCount })
    LaunchedEffect(state.currentIndex) {
        val targetIndex = convertIndexToInfiniteIndex(pageCount, itemCount, state.currentIndex)
        // A page that already matches is not scrolled to again, and a swipe that is still running
        // is not interrupted.
        if (pagerState.currentPage != targetIndex && !pagerState.isScrollInProgress) {
            pagerState.scrollToPage(targetIndex)
        }
    }
    LaunchedEffect(pagerState, state.photos) {
        snapshotFlow { pagerState.currentPage }.collect { rawIndex ->
            // Update the raw infinite index to fit within the bounds of the photo list
            val index = getPagerIndex(rawIndex, itemCount)
            // Pages reached by scrollToPage in the effect above are only reported if a scroll is
            // still in progress when the new page is seen.
            if (pagerState.isScrollInProgress) {
                // Only report index changes that come from scrolling the pager
                state.photos.getOrNull(index)?.id?.let { onIndexChanged(it, index) }
            }
        }
    }
    HorizontalPager(
        state = pagerState,
        modifier = modifier
            .background(color = Constellation.color.bg.neutral)
            .systemGestureExclusionMaximumFromCenter()
            .focusProperties {
                // The pager takes no focus itself; each page carries its own focus requester.
                canFocus = false
            }
            .semantics {
                hideFromAccessibility()
                collectionInfo = CollectionInfo(
                    rowCount = -1,
                    columnCount = -1
                )
            },
        userScrollEnabled = state.zoomState is ZoomState.Default,
    ) { rawIndex ->
        // A photo image is being composed
        val index = getPagerIndex(rawIndex, itemCount)
        // getOrNull gives null rather than throwing if the list has changed, and PagerMediaImage
        // then gets a null state.
        val media = state.photos.getOrNull(index)
        // Each page keeps its own requester across recompositions.
        val focusRequester = remember { FocusRequester() }
        val focusModifier = Modifier.focusRequester(focusRequester)
        PagerMediaImage(
            modifier = focusModifier,
            state = media,
            values = padding,
            onZoomStateChange = onZoomStateChange,
            onScrollForward = { scope.launch { pagerState.scrollUsingIndex(1) } },
            onScrollBackward = { scope.launch { pagerState.scrollUsingIndex(-1) } },
            onImageLoaded = onImageLoaded,
            onFailedToLoad = onImageFailedToLoad,
            contentDescription = contentDescriptionForIndex(index, media).orEmpty(),
        )
    }
}

/**
 * Pager pages are never negative, so the result lies between 0 and itemCount minus 1; for example,
 * page 152 with 3 items gives 2.
 */
internal fun getPagerIndex(infiniteIndex: Int, itemCount: Int) = infiniteIndex % itemCount

/**
 * The midpoint is rounded down to a multiple of itemCount, so adding the index lands on that
 * photo. With 3001 items, pageCount is 100000 and the midpoint 50000, 50000 % 3001 is 1984, so
 * index 0 becomes 48016.
 */
private fun convertIndexToInfiniteIndex(pageCount: Int, itemCount: Int, index: Int) =
    (pageCount / 2).let { midPoint -> midPoint - (midPoint % itemCount) + index }
