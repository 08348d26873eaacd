package com.galvedex.android.off.market.hdp.navigation

import com.galvedex.android.hdp.mediastream.ui.event.OnPhotoGallery
import com.galvedex.android.off.market.hdp.view.OffMarketState

/**
 * Opens the screens the off-market page leads to: the amenity map, the full-screen photo gallery,
 * street view, and back out of the page.
 */
interface OffMarketNavigationHandler {
    fun onMapViewEvent(offMarketState: OffMarketState)

    fun onPhotoGalleryEvent(offMarketState: OffMarketState, event: OnPhotoGallery)

    fun onStreetViewEvent(offMarketState: OffMarketState)

    fun onBackPressed()
}
