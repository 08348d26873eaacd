/*
 * Turns user events from the off-market page into navigation by passing values read from the given
 * OffMarketState to one use case per event: amenity map, fullscreen photo gallery, street view or
 * toolbar back. The handler holds no state of its own. Each call reads only the state passed to
 * it, and the binding lives in the HDP compose view-model scope.
 */
package com.galvedex.android.off.market.hdp.navigation.impl

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.mapcard.StreetViewLaunchLocation
import com.galvedex.android.hdp.mapcard.StreetViewNavigationUseCase
import com.galvedex.android.hdp.mapcard.navigation.HdpMapNavigationUseCase
import com.galvedex.android.hdp.media.gallery.usecase.LaunchFullscreenGalleryUseCase
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.ui.event.OnPhotoGallery
import com.galvedex.android.off.market.hdp.navigation.OffMarketNavigationHandler
import com.galvedex.android.off.market.hdp.android.pub.navigation.HdpToolbarBackPressedUseCase
import com.galvedex.android.off.market.hdp.view.OffMarketState
import javax.inject.Inject

/**
 * This class provides implementation for [OffMarketNavigationHandler] and implements the launching various
 * views/screens corresponding to user interaction with [OffMarketState] view.
 */
@ContributesBinding(scope = AnvilHdpComposeViewModelScope::class)
@StabilityInferred(parameters = 0)
class OffMarketNavigationHandlerImpl @Inject constructor(
    private val hdpMapNavigationUseCase: HdpMapNavigationUseCase,
    private val streetViewNavigationUseCase: StreetViewNavigationUseCase,
    private val launchFullscreenGalleryUseCase: LaunchFullscreenGalleryUseCase,
    private val onOffMarketToolbarBackPressedUseCase: HdpToolbarBackPressedUseCase,
) : OffMarketNavigationHandler {
    override fun onMapViewEvent(offMarketState: OffMarketState) {
        // Without a home there is no map to open.
        offMarketState.homeMapItem?.let { hdpMapNavigationUseCase.launchAmenityMap(it) }
    }

    /**
     * Finds the photo URL for the tapped index and launches the gallery whether or not a URL was
     * found.
     */
    override fun onPhotoGalleryEvent(offMarketState: OffMarketState, event: OnPhotoGallery) {
        // The media stream part is looked up under its default identifier. Only a Success result
        // whose part is a MediaStreamDomain yields photos; a missing property domain, a missing
        // entry, Loading, Error or a part of another type all give null.
        val mediaImageDomain = offMarketState.propertyDomain
            ?.domainPartResults
            ?.get(MediaStreamDomain::class.defaultIdentifier())
            ?.let { mediaImageDomainPartResult ->
                when (mediaImageDomainPartResult) {
                    is DomainPartResult.Success<DomainPart> -> {
                        mediaImageDomainPartResult.domainPart as? MediaStreamDomain
                    }
                    is DomainPartResult.Loading, is DomainPartResult.Error -> {
                        null
                    }
                }
            }?.mediaImageDomain

        // getOrNull keeps an out-of-range index from throwing: with three photos, index 5 gives a
        // null URL.
        val selectedUrl = mediaImageDomain?.photos?.getOrNull(event.index)?.imageUrl
        // The gallery is still launched with a null URL and the raw index, so what happens then
        // depends on the use case.
        launchFullscreenGalleryUseCase.launchPhotoGallery(selectedUrl, event.index)
    }

    /**
     * Unlike the map event, homeMapItem and the eligibility are passed on even when null, and the
     * launch location is always PHOTO_BUTTON.
     */
    override fun onStreetViewEvent(offMarketState: OffMarketState) {
        streetViewNavigationUseCase.launchStreetView(
            offMarketState.homeMapItem,
            offMarketState.streetViewEligibility,
            StreetViewLaunchLocation.PHOTO_BUTTON,
        )
    }

    override fun onBackPressed() {
        onOffMarketToolbarBackPressedUseCase.onBackPressed()
    }
}
