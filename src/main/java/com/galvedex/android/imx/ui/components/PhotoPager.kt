/*
 * Shows a list of photos in a horizontal pager that looks endless by giving it many more pages
 * than photos and mapping each page back to a photo with a modulo. Two effects keep the pager and
 * the screen state's current index in step: one scrolls the pager when the index changes outside
 * it, and the other reports swipes through onIndexChanged. Each page picks its image from the
 * selected photo source with getSelectedMediaState. It also builds a spoken description from the
 * page's position, source label, room name and extra text.
 */
package com.galvedex.android.imx.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.hideFromAccessibility
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.runtime.rememberCoroutineScope

import com.galvedex.android.constellation.lib.compose.m3.Constellation
import com.galvedex.android.highresphotoui.R
import com.galvedex.android.imx.PhotoId
import com.galvedex.android.imx.PhotoReference
import com.galvedex.android.imx.ui.state.MediaState
import com.galvedex.android.imx.ui.state.PhotoScreenState
import com.galvedex.android.highresphotoui.HighResTogglePhotoSource
import com.galvedex.android.imx.viewer.impl.R as ViewerR
import com.galvedex.android.util.compose.systemGestureExclusionMaximumFromCenter
import com.galvedex.android.zoomable.ZoomState

import kotlin.ranges.coerceAtMost

import kotlinx.coroutines.launch

@Composable
fun PhotoPager(
    modifier: Modifier,
    padding: PaddingValues,
    photoScreenState: PhotoScreenState,
    onZoomStateChange: (ZoomState) -> Unit,
    onIndexChanged: (PhotoReference) -> Unit,
    onImageLoaded: (PhotoId) -> Unit,
    onImageFailedToLoad: (PhotoId) -> Unit,
) {
    // Returning before any state is remembered means itemCount is at least 1 below, so
    // getPagerIndex never takes a modulo by zero.
    if (photoScreenState.photos.isEmpty()) {
        return
    }
    val scope = rememberCoroutineScope()
    // Keyed on the photos list, so the count is recomputed only when a different list instance
    // arrives.
    val itemCount by remember(photoScreenState.photos) { derivedStateOf { photoScreenState.photos.size } }
    val pageCount =
        remember(itemCount) {
            derivedStateOf {
                // With 5 photos the pager gets 500 pages. With 1500 photos, 150000 is capped to
                // 100000. A single photo gets one page, so there is nothing to wrap around to.
                if (itemCount >= 2) (itemCount * 100).coerceAtMost(100000) else 1
            }
        }
    // A single photo starts at page 0. Otherwise the start is a page near the middle that maps
    // back to currentIndex, so the user can swipe either way.
    val initialPage =
        if (itemCount >= 2) convertIndexToInfiniteIndex(pageCount.value, itemCount, photoScreenState.currentIndex) else 0
    // The count lambda reads the derived state, so the pager follows a change in page count.
    val pagerState = rememberPagerState(initialPage = initialPage) { pageCount.value }
    val currentPhotoSource = photoScreenState.photoSource
    val currentIndex = photoScreenState.currentIndex

    /* this is taking care of the situation where the index is changed outside the pager. */
    LaunchedEffect(currentIndex) {
        // The jump is skipped when the pager already shows that page or while the user is
        // scrolling, so a swipe is not cut off.
        val newPage = convertIndexToInfiniteIndex(pageCount.value, itemCount, photoScreenState.currentIndex)
        if (pagerState.currentPage != newPage && !pagerState.isScrollInProgress) {
            pagerState.scrollToPage(newPage)
        }
    }

    /* reports page changes made by scrolling the pager. */
    LaunchedEffect(pagerState, photoScreenState.photos) {
        // Restarts whenever the photos list changes, so itemCount and the photo lookup use the
        // current list.
        snapshotFlow { pagerState.currentPage }.collect { page ->
            val pagerIndex = getPagerIndex(page, itemCount)
            // Page changes seen while no scroll is in progress are not reported.
            if (pagerState.isScrollInProgress) {
                // this is taking care of the situation where the index is changed inside the pager
                val selectedPhoto = getSelectedMediaState(photoScreenState, currentPhotoSource, pagerIndex) ?: return@collect
                // A photo with no id, or no photo at this index, is skipped without a report.
                val selectedId = selectedPhoto.id ?: return@collect
                onIndexChanged(PhotoReference.ByIdAndIndex(selectedId, pagerIndex))
            }
        }
    }
    // This may be null. A null or blank name is left out of the description.
    val photoContentDescriptionRoomName = photoScreenState.roomPickerState?.currentLocationName

    HorizontalPager(
        state = pagerState,
        modifier =
        modifier
            .fillMaxSize()
            .background(Constellation.color.bg.neutral)
            .systemGestureExclusionMaximumFromCenter()
            .focusProperties {
                // The pager itself never takes focus. Focus goes to each page's image through its
                // own requester.
                canFocus = false
            }
            .semantics {
                hideFromAccessibility()

                // CollectionInfo normally tells TalkBack how many items exist in a list
                collectionInfo = CollectionInfo(-1, -1)
            }
            .testTag("PHOTO_SCREEN_PHOTO_PAGER"),
        userScrollEnabled = photoScreenState.zoomState is ZoomState.Default
    ) { page ->
        val pagerIndex = getPagerIndex(page, itemCount)
        // This is null when the index has no photo, and PagerMediaImage then gets a null state.
        val zm = getSelectedMediaState(photoScreenState, currentPhotoSource, pagerIndex)
        val photoContentDescription = getPhotoContentDescription(
            index = pagerIndex,
            count = itemCount,
            photoSource = currentPhotoSource,
            label = photoContentDescriptionRoomName,
            additionalDescription = zm?.contentDescription
        )
        // Each page remembers its own requester and asks for focus once its image has loaded.
        val focusRequester = remember { FocusRequester() }

        // Forward and backward move one virtual page from the current one, so they wrap past the
        // last photo like a swipe does.
        PagerMediaImage(
            modifier = Modifier
                .fillMaxSize()
                .focusRequester(focusRequester),
            state = zm,
            values = padding,
            onZoomStateChange = onZoomStateChange,
            onScrollForward = {
                scope.launch { pagerState.animateScrollToPage(pagerState.currentPage + 1) }
            },
            onScrollBackward = {
                scope.launch { pagerState.animateScrollToPage(pagerState.currentPage - 1) }
            },
            onImageLoaded = {
                onImageLoaded(it)
                focusRequester.requestFocus()
            },
            onFailedToLoad = onImageFailedToLoad,
            contentDescription = photoContentDescription
        )
    }
}

// gets the media that should be shown for the given index and current photo source.
internal fun getSelectedMediaState(
    state: PhotoScreenState,
    photoSource: HighResTogglePhotoSource,
    index: Int
): MediaState<PhotoId>? {
    // getOrNull gives null for an index out of range, and the function then returns null whatever
    // the source is.
    val carouselPhoto = state.photos.getOrNull(index)
    // Mls prefers the mlsPhoto and falls back to highResPhoto. The other two sources prefer
    // highResPhoto and fall back to mlsPhoto.
    return when (photoSource) {
        HighResTogglePhotoSource.Mls -> {
            carouselPhoto?.mlsPhoto ?: carouselPhoto?.highResPhoto
        }
        is HighResTogglePhotoSource.HighRes3rdParty, HighResTogglePhotoSource.Zillow -> {
            carouselPhoto?.highResPhoto ?: carouselPhoto?.mlsPhoto
        }
    }
}

@Composable
private fun getPhotoContentDescription(
    index: Int,
    count: Int,
    photoSource: HighResTogglePhotoSource,
    label: String?,
    additionalDescription: String?
): String {
    // HighRes3rdParty uses its photographerName, and the other two sources use string resources.
    val sourceLabel = when (photoSource) {
        is HighResTogglePhotoSource.HighRes3rdParty -> photoSource.photographerName
        HighResTogglePhotoSource.Zillow -> stringResource(R.string.high_res_photo_toggle_ally_zillow_label)
        HighResTogglePhotoSource.Mls -> stringResource(R.string.high_res_photo_toggle_mls_label)
    }
    return buildString {
        // The zero-based index is passed as index + 1, so the third photo of 5 is given as 3 and
        // 5.
        append(
            stringResource(
                ViewerR.string.nimx_ally_photo_pager_content_description,
                index + 1,
                count,
                sourceLabel
            )
        )
        // A null, empty or whitespace-only label is left out.
        label?.let {
            if (label.isNotBlank()) {
                append(" $label")
            }
        }
        // This text is added in every case, after the label if there is one.
        append(" ${stringResource(ViewerR.string.nimx_ally_photo_label_content_description)}")
        additionalDescription?.let {
            // Only a null or empty extra description is dropped. A whitespace-only one is still
            // appended.
            if (additionalDescription.isNotEmpty()) append(
                " ${
                    stringResource(
                        ViewerR.string.nimx_ally_photo_additional_content_description,
                        additionalDescription
                    )
                }"
            )
        }
    }
}

/**
 * Maps a virtual page back to a photo. For example, page 253 with 5 photos gives 253 % 5 = 3.
 */
internal fun getPagerIndex(infiniteIndex: Int, itemCount: Int): Int = infiniteIndex % itemCount

/**
 * Rounds the middle page down to a multiple of itemCount and then adds the index. For 1500 photos
 * and 100000 pages, the middle is 50000 and 50000 % 1500 = 500, so index 2 gives 49502, which maps
 * back to 2.
 */
private fun convertIndexToInfiniteIndex(pageCount: Int, itemCount: Int, index: Int): Int {
    val startPage = pageCount / 2
    return startPage - (startPage % itemCount) + index
}
