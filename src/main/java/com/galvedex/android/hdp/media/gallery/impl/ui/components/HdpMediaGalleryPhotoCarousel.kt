/*
 * Shows the photo pager across the whole gallery area and reports a "current of total" title
 * upward. Layout state gives the pager its selected index and display flags. When the user swipes
 * to another page, the pager reports it, and the new index is sent out as an OnPhotoIndexChanged
 * event through the shared handler. The same handler also receives the pager's own events.
 */
package com.galvedex.android.hdp.media.gallery.impl.ui.components

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.media.gallery.event.OnPhotoIndexChanged
import com.galvedex.android.hdp.media.gallery.impl.R
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryLayoutState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoPagerState

@Composable
internal fun HdpMediaGalleryPhotoCarousel(
    hdpMediaPhotoPagerState: HdpMediaPhotoPagerState,
    hdpMediaGalleryLayoutState: HdpMediaGalleryLayoutState,
    onAppBarTitle: (String) -> Unit,
    onUpdateControlsVisibility: (controlsAreVisible: Boolean) -> Unit,
    eventHandler: (HdpUserEvent) -> Unit,
) {
    // The title runs during composition, so onAppBarTitle fires on every recomposition. The stored
    // index is zero-based and shifted for display: index 0 with 12 photos yields 1 and 12.
    onAppBarTitle(
        stringResource(
            id = R.string.hdp_gallery_appbar_title,
            hdpMediaGalleryLayoutState.selectedPhotoIndex + 1,
            hdpMediaPhotoPagerState.photos.size,
        ),
    )

    // Padding is empty, and the image load callbacks do nothing here. The index callback drops
    // its second argument and forwards only the new index.
    HdpMediaPhotoPager(
        modifier = Modifier.fillMaxSize(),
        padding = PaddingValues(),
        hdpMediaPhotoPagerState = hdpMediaPhotoPagerState,
        hdpMediaGalleryLayoutState = hdpMediaGalleryLayoutState,
        onUpdateControlsVisibility = onUpdateControlsVisibility,
        onIndexChanged = { index, _ ->
            eventHandler(OnPhotoIndexChanged(index))
        },
        onImageLoaded = {},
        onImageFailedToLoad = {},
        eventHandler = eventHandler,
    )
}
