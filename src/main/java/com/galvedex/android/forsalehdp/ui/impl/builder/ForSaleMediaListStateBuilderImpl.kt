/*
 * Builds the ordered module list for a for-sale home's media stream from a MediaStreamDomain.
 * create first turns the listing images into height-adjusted MediaImageState entries in one
 * mutable list. It then takes entries off that list as it places a hero, a lead module, location
 * modules, the remaining images, a satellite view and a floor plan. The private helpers also
 * remove or clear entries from that list, so the order of steps in create decides which image
 * lands where. Most states get either the full item height or half of it.
 */
package com.galvedex.android.forsalehdp.ui.impl.builder

import android.app.Application

import androidx.compose.runtime.internal.StabilityInferred

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.HomeInfo
import com.galvedex.android.forsalehdp.ui.builder.DefaultFloorPlanViewStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleMediaImageStateBuilder
import com.galvedex.android.forsalehdp.ui.builder.ForSaleMediaListStateBuilder
import com.galvedex.android.forsalehdp.ui.impl.module.FloorPlanImageModule
import com.galvedex.android.hdp.framework.ui.ModuleListState
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.framework.ui.state.media.MediaImageState
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.defaultbuilder.DefaultHdpMapStateBuilder
import com.galvedex.android.hdp.mapcard.builder.DefaultStreetViewStateBuilder
import com.galvedex.android.hdp.mapcard.modules.HdpMapModule
import com.galvedex.android.hdp.mediastream.domain.ContingentListingTypeDomain
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.domain.canShowLocation
import com.galvedex.android.hdp.mediastream.ui.DefaultSatelliteViewStateBuilder
import com.galvedex.android.hdp.mediastream.ui.DefaultVirtualTourStateBuilder
import com.galvedex.android.hdp.mediastream.ui.R
import com.galvedex.android.hdp.mediastream.ui.ThirdPartyVirtualTourState
import com.galvedex.android.hdp.mediastream.ui.factory.SatelliteViewModuleFactory
import com.galvedex.android.hdp.mediastream.ui.factory.StreetViewImageModuleFactory
import com.galvedex.android.hdp.mediastream.ui.factory.ThirdPartyVirtualTourModuleFactory
import com.galvedex.android.hdp.mediastream.ui.factory.VirtualTourModuleFactory
import com.galvedex.android.re.ui.compose.hdp.modules.MediaImageModule
import com.galvedex.android.street.view.StreetViewEligibility
import javax.inject.Inject

/**
 * Anvil binds this class as the ForSaleMediaListStateBuilder for AppScope, so injection of the
 * interface receives this implementation.
 */
@StabilityInferred(parameters = 0)
@ContributesBinding(scope = AppScope::class)
class ForSaleMediaListStateBuilderImpl @Inject constructor(
    private val application: Application,
    private val mediaImageStateBuilder: ForSaleMediaImageStateBuilder,
    private val hdpMapStateBuilder: DefaultHdpMapStateBuilder,
    private val satelliteViewStateBuilder: DefaultSatelliteViewStateBuilder,
    private val satelliteViewModuleFactory: SatelliteViewModuleFactory,
    private val virtualTourStateBuilder: DefaultVirtualTourStateBuilder,
    private val virtualTourModuleFactory: VirtualTourModuleFactory,
    private val thirdPartyVirtualTourModuleFactory: ThirdPartyVirtualTourModuleFactory,
    private val streetViewStateBuilder: DefaultStreetViewStateBuilder,
    private val streetViewImageModuleFactory: StreetViewImageModuleFactory,
    private val floorPlanViewStateBuilder: DefaultFloorPlanViewStateBuilder
): ForSaleMediaListStateBuilder{

    /**
     * Read once at construction; getDimension returns pixels as a Float and toInt truncates any
     * fraction.
     */
    private val imageHeightPx = application.resources.getDimension(R.dimen.ms_item_height).toInt()


    /**
     * Module order with six images, a virtual tour, an eligible street view, a satellite URL and a
     * floor plan: image 0 as hero, tour, map (half height), street view (half height), images 1,
     * 2, 3 and 5, satellite, then floor plan.
     */
    override fun create(
        mediaStreamDomain: MediaStreamDomain,
        isFavorite: Boolean,
        streetViewEligibility: StreetViewEligibility,
        isClimateEnabled: Boolean,
        showTagState: Boolean,
        isPending: Boolean
    ): ModuleListState = buildList {
        // Integer division drops the remainder, so an odd height such as 301 gives 150.
        val halfHeightPx = imageHeightPx / 2

        // Whether or not richMediaImageDomain is set, the list is built from mediaImageDomain. It
        // is empty when that is null. It stays mutable because later steps remove or clear
        // entries.
        val mediaImages = mediaStreamDomain.richMediaImageDomain?.let {
            mediaStreamDomain.mediaImageDomain?.let { mediaImage ->
                mediaImageStateBuilder.create(
                    mediaImageDomain = mediaImage,
                    saleStatusText = mediaStreamDomain.statusText,
                    contingentListingType = mediaStreamDomain.contingentListingType?.let { listingType ->
                        when (listingType) {
                            // Maps the domain contingent type onto the HomeInfo enum one to one; a
                            // null type stays null.
                            ContingentListingTypeDomain.ACCEPTING_BACKUPS -> HomeInfo.ContingentListingType.ACCEPTING_BACKUPS
                            ContingentListingTypeDomain.CONTINGENT -> HomeInfo.ContingentListingType.CONTINGENT
                            ContingentListingTypeDomain.UNDER_CONTRACT -> HomeInfo.ContingentListingType.UNDER_CONTRACT
                        }
                    },
                    isFavorite = isFavorite,
                    showTagState = showTagState,
                    isPending = isPending
                ).map { mediaImageState ->
                    mediaImageState.copyWithHeight(heightPx = imageHeightPx)
                }.toMutableList()
            } ?: mutableListOf()
        } ?: mediaStreamDomain.mediaImageDomain?.let { mediaImage ->
            mediaImageStateBuilder.create(
                mediaImageDomain = mediaImage,
                saleStatusText = mediaStreamDomain.statusText,
                contingentListingType = mediaStreamDomain.contingentListingType?.let { listingType ->
                    when (listingType) {
                        ContingentListingTypeDomain.ACCEPTING_BACKUPS -> HomeInfo.ContingentListingType.ACCEPTING_BACKUPS
                        ContingentListingTypeDomain.CONTINGENT -> HomeInfo.ContingentListingType.CONTINGENT
                        ContingentListingTypeDomain.UNDER_CONTRACT -> HomeInfo.ContingentListingType.UNDER_CONTRACT
                    }
                },
                isFavorite = isFavorite,
                showTagState = showTagState,
                isPending = isPending
            ).map { mediaImageState ->
                mediaImageState.copyWithHeight(heightPx = imageHeightPx)
            }.toMutableList()
        } ?: mutableListOf()

        // Checked before the virtual tour step removes an image, so size still reflects all built
        // images. It needs exactly one image, a satellite URL, and either a virtual tour or a
        // generated photo whose location cannot be shown.
        val showSatelliteView = mediaImages.size == 1 &&
            mediaStreamDomain.satelliteViewUrl != null &&
            (mediaStreamDomain.virtualTourDomain.virtualTourUrl != null || (mediaStreamDomain.isImageGeneratedPhoto && !canShowLocation(mediaStreamDomain)))

        // Built before the hero is chosen because it takes one image out of mediaImages for the
        // tour thumbnail.
        val virtualTourModule = mediaStreamDomain.virtualTourDomain.virtualTourUrl?.let {
            createVirtualTourModule(mediaImages, mediaStreamDomain.virtualTourDomain.virtualTourIsLms)
        }

        // When true, all images are dropped and the satellite view becomes the first module. With
        // one image and a tour, that image was already taken by the tour.
        val showSatelliteViewInHero = showSatelliteView.also {
            if (it) {
                mediaImages.clear()
                add(createSatelliteViewModule(mediaStreamDomain.satelliteViewUrl))
            }
        }
        // The first remaining image becomes the hero.
        if (mediaImages.isNotEmpty()) add(MediaImageModule(mediaImages.removeAt(0)))

        // A third-party tour URL counts only when the domain marks it approved.
        val thirdPartyVirtualTourUrl = mediaStreamDomain.virtualTourDomain.takeIf { it.hasApprovedThirdPartyVirtualTour }?.approvedThirdPartyTourUrl

        // Lead priority is the listing's own tour, then an approved third-party tour at half
        // height, then the next image.
        val leadModule = virtualTourModule ?: (thirdPartyVirtualTourUrl?.let {
            thirdPartyVirtualTourModuleFactory.create(ThirdPartyVirtualTourState(it, halfHeightPx))
        } ?: mediaImages.takeIf { it.isNotEmpty() }?.let {
            MediaImageModule(it.removeAt(0))
        })

        leadModule?.let(::add)

        // Street view and map follow the hero image and the lead module
        if (canShowLocation(mediaStreamDomain)) {
            // Street view is built only for the Eligible case; any other eligibility leaves it
            // null.
            val streetView = (streetViewEligibility as? StreetViewEligibility.Eligible)?.let {
                streetViewStateBuilder.create(mediaStreamDomain.streetViewImageUrl)
            }

            val streetViewState = streetView?.let {
                // The street view image is halved so it and the map can share one item height; the
                // second copy argument is set to null.
                it.copy(it.mediaImageState.copyWithHeight(halfHeightPx), null)
            }
            // The map gets half height when a street view sits beside it, otherwise the full
            // height. The builder may return null, which skips the map.
            val mapState = hdpMapStateBuilder.create(domain = mediaStreamDomain.mediaMapDomain, mapAspectRatio = null, isClimateEnabled = isClimateEnabled)?.copy(
                mapImageHeightPx = streetViewState?.let { halfHeightPx } ?: imageHeightPx
            )

            mapState?.let { HdpMapModule(it) }?.let(::add)

            streetViewState?.let { streetViewImageModuleFactory.create(it) }?.let(::add)
        }

        // Every image not yet used is appended in its original order.
        mediaImages.map(::MediaImageModule).takeIf { it.isNotEmpty() }?.let(::addAll)

        // A satellite view already shown as hero is not repeated, and a later one appears only
        // when location may be shown.
        if (mediaStreamDomain.satelliteViewUrl != null && !showSatelliteViewInHero && canShowLocation(mediaStreamDomain)) {
            satelliteViewStateBuilder.create(mediaStreamDomain.satelliteViewUrl)
                .copyWithHeight(heightPx = imageHeightPx)
                .let(satelliteViewModuleFactory::create)
                .let(::add)
        }

        // The floor plan builder may return null, in which case no module is added.
        if (mediaStreamDomain.floorPlan != null) {
            floorPlanViewStateBuilder.create(
                mediaStreamDomain.floorPlan,
                mediaStreamDomain.virtualTourDomain.virtualTourIsLms,
            )?.copyWithHeight(heightPx = imageHeightPx)?.let(::FloorPlanImageModule)?.let(::add)
        }
    }.let(::ModuleListState)

    /**
     * Takes the image at index min(4, lastIndex) for the tour thumbnail and removes it from the
     * caller's list. With seven images index 4 is taken, with three images index 2, and with none
     * lastIndex is -1, so an empty URL is passed.
     */
    private fun createVirtualTourModule(mediaImageModuleStates: MutableList<MediaImageState>, virtualTourIsLms: Boolean?): HdpModuleType {
        val index = 4.coerceAtMost(mediaImageModuleStates.lastIndex)
        val url = if (index < 0) "" else mediaImageModuleStates.removeAt(index).photoUrl

        val state  = virtualTourStateBuilder.create(url, virtualTourIsLms).copyWithHeight(heightPx = imageHeightPx)

        return virtualTourModuleFactory.create(state = state)
    }

    /**
     * Shared with the later satellite block in create; the nullable URL is handed to the builder
     * as is.
     */
    private fun createSatelliteViewModule(satelliteViewUrl: String?): HdpModuleType =
        satelliteViewStateBuilder.create(satelliteViewUrl)
            .copyWithHeight(heightPx = imageHeightPx)
            .let(satelliteViewModuleFactory::create)

    /**
     * Returns a copy, so the original state is left unchanged.
     */
    private fun MediaImageState.copyWithHeight(heightPx: Int): MediaImageState {
        return copy(imageHeightPx = heightPx)
    }

    companion object
}
