/*
 * Assembles a building's ordered media module list from its domain, using a separate state builder
 * or factory for each kind of module. Photo states are built first into a mutable list. When the
 * first photo goes at the top, it is removed, so the later loop adds only the rest. Tours pass
 * through createVirtualTourModule, which picks one of three module types per tour. Street view is
 * added only right after the map, and only when a map state exists and the caller says street view
 * is eligible.
 */
package com.galvedex.android.bdp.mediastream.ui.impl.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.bdp.mediastream.domain.BuildingMediaStreamDomain
import com.galvedex.android.bdp.mediastream.domain.BuildingVirtualTourDomain
import com.galvedex.android.bdp.mediastream.ui.module.BdpThirdPartyVirtualTourModule
import com.galvedex.android.bdp.mediastream.ui.module.BdpThirdPartyVirtualTourWithImageModule
import com.galvedex.android.bdp.mediastream.ui.module.BdpZillowVirtualTourModule
import com.galvedex.android.bdp.mediastream.ui.provider.BuildingZillowVirtualTourContentProvider
import com.galvedex.android.bdp.mediastream.ui.statebuilder.BdpMapStateBuilder
import com.galvedex.android.bdp.mediastream.ui.statebuilder.BdpMediaImageStateBuilder
import com.galvedex.android.bdp.mediastream.ui.statebuilder.BdpMediaListStateBuilder
import com.galvedex.android.bdp.mediastream.ui.statebuilder.BdpVirtualTourStateBuilder
import com.galvedex.android.bdp.ui.BdpHeroGalleryModuleFactory
import com.galvedex.android.bdp.ui.BdpHeroGalleryStateBuilder
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.hdp.mapcard.modules.HdpMapModule
import com.galvedex.android.hdp.mediastream.ui.DefaultSatelliteViewStateBuilder
import com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourContentProvider
import com.galvedex.android.hdp.mediastream.ui.factory.SatelliteViewModuleFactory
import com.galvedex.android.hdp.mediastream.ui.factory.StreetViewImageModuleFactory
import com.galvedex.android.re.ui.compose.hdp.modules.MediaImageModule
import com.galvedex.android.resource.provider.DimenProvider
import com.galvedex.android.street.view.StreetViewEligibility
import com.galvedex.android.ui.base.ImageResolution
import javax.inject.Inject

/**
 * Builds the building page's media list. Module order: the hero gallery (or, without hero
 * photos, the first photo), then the building's virtual tours in the domain's order, then the map
 * with the street view, then the remaining photos, then the satellite view.
 */
@StabilityInferred(parameters = 0)
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
class BdpMediaListStateBuilderImpl @Inject constructor(
    private val dimenProvider: DimenProvider,
    private val mediaImageStateBuilder: BdpMediaImageStateBuilder,
    private val bdpMapStateBuilder: BdpMapStateBuilder,
    private val virtualTourStateBuilder: BdpVirtualTourStateBuilder,
    private val satelliteViewStateBuilder: DefaultSatelliteViewStateBuilder,
    private val satelliteViewModuleFactory: SatelliteViewModuleFactory,
    private val streetViewStateBuilder: BdpStreetViewStateBuilder,
    private val bdpHeroGalleryStateBuilder: BdpHeroGalleryStateBuilder,
    private val bdpHeroGalleryModuleFactory: BdpHeroGalleryModuleFactory,
    private val streetViewImageModuleFactory: StreetViewImageModuleFactory,
    private val imageResolution: ImageResolution,
    private val thirdPartyVirtualTourContentProvider: ThirdPartyVirtualTourContentProvider,
    private val buildingZillowVirtualTourContentProvider: BuildingZillowVirtualTourContentProvider,
) : BdpMediaListStateBuilder {

    /**
     * Example: take no hero photos, three photos, two tours (one with a null URL), a map and no
     * satellite URL. The list is photo one, the single tour, the map, then photos two and three.
     * Street view follows the map only when eligible and when its state is built.
     */
    override suspend fun build(
        domain: BuildingMediaStreamDomain,
        streetViewEligibility: StreetViewEligibility,
    ): ModuleListState {
        val modules = mutableListOf<HdpModuleType>()
        // Mutable so the first photo can be taken off the front when it stands in for the hero
        // gallery.
        val mediaImageStates = mediaImageStateBuilder.create(domain.mediaImageDomain).toMutableList()

        // ── Hero gallery, or the first photo ─────────────────────────────────────
        val useHighRes = imageResolution.useHighResImage(true, true)
        // A missing hero domain and an empty photo list both give an empty list, which falls
        // through to the first-photo branch.
        val heroPhotos = domain.heroImageDomain
            ?.let { if (useHighRes) it.photosHighRes else it.photos }
            .orEmpty()
        if (heroPhotos.isNotEmpty()) {
            modules.add(bdpHeroGalleryModuleFactory.create(bdpHeroGalleryStateBuilder.build(heroPhotos)))
        } else if (mediaImageStates.isNotEmpty()) {
            // removeAt(0) runs only on a non-empty list, and removing the photo keeps the loop
            // below from adding it again.
            modules.add(MediaImageModule(mediaImageStates.removeAt(0)))
        }

        // ── Virtual tours ────────────────────────────────────────────────────────
        val tours = domain.virtualTourDomainList.filter { !it.tourUrl.isNullOrEmpty() }
        // Index and count come from the filtered list, so a dropped tour leaves no gap. With three
        // tours where the second has no URL, the others get indexes 0 and 1 and a count of 2.
        tours.forEachIndexed { index, tour -> modules.add(createVirtualTourModule(tour, index, tours.size)) }

        // ── Map / Street View ────────────────────────────────────────────────────
        bdpMapStateBuilder.build(domain.mediaMapDomain, mapImageHeight = null)?.let { mapState ->
            modules.add(HdpMapModule(mapState))
            // Street view depends on the map: without a map state it is never added, whatever the
            // eligibility.
            if (streetViewEligibility is StreetViewEligibility.Eligible) {
                streetViewStateBuilder.create(domain.streetViewImageUrl)
                    ?.let { modules.add(streetViewImageModuleFactory.create(it)) }
            }
        }

        // Photos not already placed, in their original order.
        mediaImageStates.forEach { modules.add(MediaImageModule(it)) }

        // ── Satellite image ──────────────────────────────────────────────────────
        domain.satelliteViewUrl?.let {
            // Added after every photo, so the satellite module is always last when present.
            modules.add(satelliteViewModuleFactory.create(satelliteViewStateBuilder.create(it)))
        }

        return ModuleListState(moduleList = modules)
    }

    /**
     * Tests run in order. A tour that is not third party becomes a BdpZillowVirtualTourModule. A
     * third-party tour without an image gets the plain third-party module, and any other
     * third-party tour gets the module with its image and label.
     */
    private fun createVirtualTourModule(tour: BuildingVirtualTourDomain, index: Int, totalCount: Int): HdpModuleType {
        // build already dropped tours with a null or empty URL, so orEmpty() here never changes
        // the value.
        val tourUrl = tour.tourUrl.orEmpty()
        val imageUrl = tour.imageUrl
        return when {
            !tour.isThirdParty -> {
                // A missing image URL is passed as an empty string, and a missing preview URL from
                // the state becomes an empty photo URL.
                val zillowTourState = virtualTourStateBuilder.createBuildingZillowVirtualTourState(imageUrl.orEmpty())
                BdpZillowVirtualTourModule(
                    mediaImageState = MediaImageState(
                        photoUrl = zillowTourState.previewWebUrl.orEmpty(),
                        iconOverlayState = zillowTourState.iconOverlayState,
                        index = index,
                    ),
                    tourUrl = tourUrl,
                    index = index,
                    totalCount = totalCount,
                )
            }
            // Reaching the else branch means imageUrl passed this test, which smart-casts it to a
            // non-null String there.
            imageUrl.isNullOrEmpty() -> BdpThirdPartyVirtualTourModule(
                tourUrl = tourUrl,
                index = index,
                thirdPartyVirtualTourContentProvider = thirdPartyVirtualTourContentProvider,
            )
            else -> BdpThirdPartyVirtualTourWithImageModule(
                mediaImageState = virtualTourStateBuilder.createThirdPartyMediaImageState(imageUrl),
                tourUrl = tourUrl,
                label = tour.label.orEmpty(),
                index = index,
            )
        }
    }
}
