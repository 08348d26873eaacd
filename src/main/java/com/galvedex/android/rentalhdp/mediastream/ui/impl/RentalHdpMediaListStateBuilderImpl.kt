/*
 * Builds the ordered module list for a rental detail page's media stream from a MediaStreamDomain:
 * photos, a virtual or third-party tour, a satellite image, and a map optionally paired with
 * Street View. The photo states are built once into a mutable list that both build and
 * createVirtualTourModule consume by removal, so each photo lands in at most one module and
 * whatever is left is appended after the map. The resulting order is the satellite image in place
 * of photos or the first photo, then the tour or next photo, the map, the remaining photos, and a
 * trailing satellite image.
 */
package com.galvedex.android.rentalhdp.mediastream.ui.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.mapcard.modules.HdpMapModule
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.domain.canShowLocation
import com.galvedex.android.hdp.mediastream.ui.DefaultSatelliteViewStateBuilder
import com.galvedex.android.hdp.mediastream.ui.DefaultVirtualTourStateBuilder
import com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourState
import com.galvedex.android.hdp.mediastream.ui.factory.SatelliteViewModuleFactory
import com.galvedex.android.hdp.mediastream.ui.factory.ThirdPartyVirtualTourModuleFactory
import com.galvedex.android.hdp.mediastream.ui.factory.VirtualTourModuleFactory
import com.galvedex.android.re.ui.compose.hdp.modules.MediaImageModule
import com.galvedex.android.rentalhdp.mediastream.ui.RentalHdpMediaListStateBuilder
import com.galvedex.android.rentalhdp.mediastream.ui.StreetViewMapSideBySideModuleFactory
import com.galvedex.android.rentalhdp.mediastream.ui.StreetViewMapSideBySideState
import com.galvedex.android.street.view.StreetViewEligibility
import javax.inject.Inject

/**
 * Bound to RentalHdpMediaListStateBuilder in AppScope through Anvil; it holds only injected
 * builders and factories, so build keeps no state between calls.
 */
@ContributesBinding(AppScope::class)
class RentalHdpMediaListStateBuilderImpl @Inject constructor(
    private val forRentHdpMapStateBuilder: RentalHdpMapStateBuilder,
    private val virtualTourStateBuilder: DefaultVirtualTourStateBuilder,
    private val virtualTourModuleFactory: VirtualTourModuleFactory,
    private val thirdPartyVirtualTourModuleFactory: ThirdPartyVirtualTourModuleFactory,
    private val satelliteViewStateBuilder: DefaultSatelliteViewStateBuilder,
    private val satelliteViewModuleFactory: SatelliteViewModuleFactory,
    private val streetViewImageStateBuilder: RentalStreetViewImageStateBuilder,
    private val streetViewMapSideBySideModuleFactory: StreetViewMapSideBySideModuleFactory,
    private val rentalMediaImageStateBuilder: RentalMediaImageStateBuilder,
) : RentalHdpMediaListStateBuilder {
    override fun build(domain: MediaStreamDomain, streetViewEligibility: StreetViewEligibility): ModuleListState {
        val modules = mutableListOf<HdpModuleType>()

        // ── Single photo replaced by the satellite view ──────────────────────────
        // With exactly one photo, a satellite URL, and either a virtual tour or a
        // generated photo without a shown location: show the satellite image instead
        // of the photos.
        val mediaImageStates = domain.mediaImageDomain
            ?.let { rentalMediaImageStateBuilder.build(it, statusText = domain.statusText?.fullValue) }
            ?.toMutableList()
            ?: mutableListOf()
        // This one check gates both the map section and the trailing satellite image.
        val showMapLocation = canShowLocation(domain)
        // Evaluated before createVirtualTourModule removes a photo, so the size here is the
        // original photo count.
        val singlePhotoWithMap = mediaImageStates.size == 1
            && domain.satelliteViewUrl != null
            && (domain.virtualTourDomain.virtualTourUrl != null
                || (domain.isImageGeneratedPhoto && !showMapLocation))

        // ── Virtual Tour / 3rd-party tour top-priority slot ──────────────────────
        var topPriorityModule: HdpModuleType? = domain.virtualTourDomain.virtualTourUrl?.let { _ ->
            createVirtualTourModule(mediaImageStates, domain.virtualTourDomain.virtualTourIsLms)
        }

        // With a tour, createVirtualTourModule has already taken the only photo; without one, the
        // generated-photo case still holds its single photo, which is dropped here so the
        // satellite image heads the list.
        if (singlePhotoWithMap) {
            mediaImageStates.clear()
            modules.add(createSatelliteViewModule(domain.satelliteViewUrl))
        }

        // The first remaining photo goes to the head of the list.
        if (mediaImageStates.isNotEmpty()) {
            modules.add(mediaImageStates.removeAt(0).let { MediaImageModule(it) })
        }

        // The approved URL is used only when hasApprovedThirdPartyVirtualTour is true; otherwise
        // this is null even if a URL is present.
        val thirdPartyUrl = domain.virtualTourDomain.approvedThirdPartyTourUrl
            .takeIf { domain.virtualTourDomain.hasApprovedThirdPartyVirtualTour }

        // Fallback chain for the second slot: in-house tour, then approved third-party tour, then
        // the next unused photo. For example, four photos and no tours give photo 0 first and
        // photo 1 here.
        if (topPriorityModule == null) {
            topPriorityModule = thirdPartyUrl
                ?.let { thirdPartyVirtualTourModuleFactory.create(ThirdPartyVirtualTourState(it)) }

            if (topPriorityModule == null) {
                topPriorityModule = mediaImageStates
                    .takeIf { it.isNotEmpty() }
                    ?.removeAt(0)
                    ?.let { MediaImageModule(it) }
            }
        }

        // Still null when there is no tour of either kind and no photo left, in which case nothing
        // is added.
        topPriorityModule?.let { modules.add(it) }

        // ── Map / Street View ────────────────────────────────────────────────────
        if (showMapLocation) {
            // A null map state skips the whole map section, Street View included.
            val mapState = forRentHdpMapStateBuilder.build(domain.mediaMapDomain)
            if (mapState != null) {
                // Side-by-side needs both eligibility and a non-null Street View state; a missing
                // Street View URL falls back to the plain map.
                if (streetViewEligibility is StreetViewEligibility.Eligible) {
                    val streetViewState = streetViewImageStateBuilder.build(domain.streetViewImageUrl)
                    if (streetViewState != null) {
                        modules.add(
                            streetViewMapSideBySideModuleFactory.create(
                                StreetViewMapSideBySideState(
                                    mapImageState = mapState,
                                    streetViewImageState = streetViewState
                                )
                            )
                        )
                    } else {
                        modules.add(HdpMapModule(mapState))
                    }
                } else {
                    modules.add(HdpMapModule(mapState))
                }
            }
        }

        // Photos not yet used keep their original order and follow the map.
        mediaImageStates.map { MediaImageModule(it) }.forEach { modules.add(it) }

        // ── Satellite image after the map ────────────────────────────────────────
        if (domain.satelliteViewUrl != null && !singlePhotoWithMap && showMapLocation) {
            // Skipped when the satellite image already heads the list or when location is hidden.
            val satelliteViewState = satelliteViewStateBuilder.create(domain.satelliteViewUrl)
            modules.add(satelliteViewModuleFactory.create(satelliteViewState))
        }

        return ModuleListState(moduleList = modules)
    }

    private fun createVirtualTourModule(
        mediaImageModuleStates: MutableList<MediaImageState>,
        virtualTourIsLms: Boolean?
    ): HdpModuleType {
        // Takes the fifth photo, or the last one if there are fewer. Seven photos give index 4;
        // three give index 2; none gives -1.
        val virtualTourImageIndex = minOf(mediaImageModuleStates.lastIndex, 4)
        // The photo is removed, so it is not shown again as a plain image module. With an empty
        // list nothing is removed and the tour state gets an empty URL.
        val virtualTourImageUrl = if (virtualTourImageIndex < 0) "" else mediaImageModuleStates.removeAt(virtualTourImageIndex).photoUrl

        return virtualTourStateBuilder
            .create(photoUrl = virtualTourImageUrl, virtualTourIsLms = virtualTourIsLms)
            .let { virtualTourModuleFactory.create(state = it) }
    }

    /**
     * At its only call, singlePhotoWithMap guarantees the URL is non-null.
     */
    private fun createSatelliteViewModule(satelliteViewUrl: String?): HdpModuleType {
        return satelliteViewStateBuilder.create(satelliteViewUrl).let {
            satelliteViewModuleFactory.create(it)
        }
    }
}
