package com.galvedex.android.hdp.horizontalgallery.ui.impl

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.horizontalgallery.ui.di.HorizontalPhotoGalleryComposableProvider
import com.galvedex.android.hdp.horizontalgallery.ui.impl.compose.HorizontalPhotoGallery
import com.galvedex.android.hdp.mapcard.telemetry.OnMapViewEvent
import com.galvedex.android.hdp.mediastream.ui.event.OnPhotoGallery
import com.galvedex.android.hdp.mediastream.ui.event.OnStreetView
import com.galvedex.android.re.ui.compose.hdp.gallery.state.PhotoGalleryState
import com.squareup.anvil.annotations.ContributesBinding
import javax.inject.Inject

/**
 * The gallery's taps as the page's events: the map image opens the map, the street view button
 * street view, a photo (or the photos button) the photo gallery at that photo.
 */
@ContributesBinding(AppScope::class)
class HorizontalPhotoGalleryComposableProviderImpl @Inject constructor() : HorizontalPhotoGalleryComposableProvider {
    @Composable
    override fun BuildHorizontalPhotoGallery(
        state: PhotoGalleryState,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
    ) {
        HorizontalPhotoGallery(
            state = state,
            modifier = modifier,
            onMapClicked = { eventHandler(OnMapViewEvent()) },
            onStreetViewClicked = { eventHandler(OnStreetView) },
            onPhotoClicked = { eventHandler(OnPhotoGallery(it)) },
        )
    }
}
