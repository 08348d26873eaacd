package com.galvedex.android.hdp.horizontalgallery.ui.di

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.re.ui.compose.hdp.gallery.state.PhotoGalleryState

/**
 * Draws the listing page's horizontal photo gallery, its taps going to the page's event handler.
 */
interface HorizontalPhotoGalleryComposableProvider {
    @Composable
    fun BuildHorizontalPhotoGallery(
        state: PhotoGalleryState,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier = Modifier,
    )
}
