/*
 * Shows the listing's photos as a horizontal gallery module on the home details page, driven
 * entirely by the PhotoGalleryState supplied at construction. Taps on the map view, the street
 * view or a pager photo are translated into HdpUserEvents and passed to the host's handler.
 */
package com.galvedex.android.re.ui.compose.hdp.modules

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.galvedex.android.hdp.framework.ui.BottomSheetExpansionBehavior
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.mapcard.telemetry.OnMapViewEvent
import com.galvedex.android.hdp.mediastream.ui.event.OnPhotoGallery
import com.galvedex.android.hdp.mediastream.ui.event.OnStreetView
import com.galvedex.android.re.ui.compose.hdp.gallery.HorizontalPhotoGallery
import com.galvedex.android.re.ui.compose.hdp.gallery.state.PhotoGalleryState

/**
 * Being a data class, equality and hashCode follow photoGalleryState.
 */
data class PhotoGalleryModule(
    private val photoGalleryState: PhotoGalleryState,
) : HdpModuleType {
    /**
     * Returns a hairline margin, so the gallery is laid out with the thinnest possible spacing
     * around it.
     */
    @Composable
    override fun getHdpUiModuleMargin(): Dp = Dp.Hairline

    @Composable
    override fun GetComposable(
        expansionState: BottomSheetExpansionBehavior,
        eventHandler: (HdpUserEvent) -> Unit,
        modifier: Modifier,
        onSizeChanged: ((Int, Int) -> Unit)?,
        onModuleExpanded: (Int) -> Unit
    ) {
        // The default test tag is added to the incoming modifier. A photo tap forwards the pager's
        // argument into OnPhotoGallery, while the map and street view events carry no data, and a
        // new OnMapViewEvent is created on each tap.
        HorizontalPhotoGallery(
            modifier = modifier.defaultTestTag(),
            state = photoGalleryState,
            onMapViewClicked = { eventHandler(OnMapViewEvent()) },
            onStreetViewClicked = { eventHandler(OnStreetView) },
            onPagerPhotoClicked = { eventHandler(OnPhotoGallery(it)) }
        )
    }
}
