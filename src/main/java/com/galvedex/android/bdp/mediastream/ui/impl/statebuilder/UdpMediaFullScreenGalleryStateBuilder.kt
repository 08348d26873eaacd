/*
 * Builds the full-screen media gallery state for one floor plan of a building, picked from the
 * property's building-unit data by the launch configuration's content id. build reads that data
 * only when its domain part loaded successfully, then appends up to three kinds of tabs in a fixed
 * order: the floor-plan image, a carousel of unit photos, and one tab per distinct 3D tour URL.
 * The private helpers turn photo URLs into pager states and collect, dedupe and label tour URLs.
 * When no floor plan matches, the gallery gets an empty tab list.
 */
package com.galvedex.android.bdp.mediastream.ui.impl.statebuilder

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.bdp.floorPlans.domain.BdpFloorPlanDomain
import com.galvedex.android.bdp.floorPlans.domain.BuildingUnitInfoDomain
import com.galvedex.android.bdp.mediastream.ui.impl.R
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryLaunchConfiguration
import com.galvedex.android.hdp.media.gallery.state.HdpMediaFloorPlanState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaFullScreenGalleryState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryLayoutState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryTabState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoPagerMediaState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoPagerState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaVirtualTourState
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaFloorPlanTabStateBuilder
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaFullScreenGalleryStateBuilder
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaPhotoCarouselTabStateBuilder
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaVirtualTourTabStateBuilder
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.ImageResolution
import javax.inject.Inject

/**
 * Contributes this class into the set of HdpMediaFullScreenGalleryStateBuilder implementations
 * bound in the HDP Compose view-model scope.
 */
@ContributesMultibinding(
    scope = AnvilHdpComposeViewModelScope::class
)
@StabilityInferred(parameters = 0)
class UdpMediaFullScreenGalleryStateBuilder @Inject constructor(
    private val photoCarouselTabStateBuilder: HdpMediaPhotoCarouselTabStateBuilder,
    private val virtualTourTabStateBuilder: HdpMediaVirtualTourTabStateBuilder,
    private val floorPlanTabStateBuilder: HdpMediaFloorPlanTabStateBuilder,
    private val imageResolution: ImageResolution,
    private val stringProvider: StringProvider,
) : HdpMediaFullScreenGalleryStateBuilder {

    /**
     * Resolved once when the builder is created, not on each build call, so every photo state from
     * this instance shares the same high-res flag.
     */
    private val useHighRes = imageResolution.useHighResImage(highResPreferenceSetting = false, highResNetworkCheck = true)

    override fun build(
        propertyDomain: PropertyDomain?,
        galleryLayoutState: HdpMediaGalleryLayoutState,
        photoViewerCtaProps: PhotoViewerCtaProps?,
        hdpMediaLaunchTabData: HdpMediaLaunchTabData?,
        galleryLaunchConfig: HdpMediaGalleryLaunchConfiguration
    ): HdpMediaFullScreenGalleryState {
        val tabStates = mutableListOf<HdpMediaGalleryTabState>()
        // Loading, Error, a missing entry, or a Success whose part is not a BuildingUnitInfoDomain
        // all yield null, and any null here ends in an empty tab list.
        val buildingUnitInfo: BuildingUnitInfoDomain? = when (
            val result = propertyDomain?.domainPartResults?.get(BuildingUnitInfoDomain::class.defaultIdentifier())
        ) {
            is DomainPartResult.Success -> result.domainPart as? BuildingUnitInfoDomain
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }
        // Here we do not show all floor plans. Only one/selected floor plan should be shown to user.
        val selectedFloorPlan: BdpFloorPlanDomain? = buildingUnitInfo
            ?.floorPlans
            ?.find {
                // Matches contentId against the plan's own zpid or any unit's zpid; find returns
                // the first match in list order, so a unit listed under two plans selects the
                // earlier plan.
                it.zpid == galleryLaunchConfig.contentId ||
                    it.units.any { unit ->
                        unit.zpid == galleryLaunchConfig.contentId
                    }
            }
        // The order of the += calls fixes the tab order: floor-plan image, then photos, then 3D
        // tours. Each part is skipped on its own when its data is missing.
        selectedFloorPlan?.let {
            // floor plan tab
            it.floorPlanPhotoUrl?.let { url ->
                tabStates += floorPlanTabStateBuilder.build(
                    HdpMediaFloorPlanState(url = url),
                )
            }
            // photos tab
            val mediaStates = mapToPhotoStates(
                photos = it.unitPhotoUrls.filterNotNull(),
            )
            // A plan with no non-null unit photo URLs gets no photo tab rather than an empty
            // carousel.
            if (mediaStates.isNotEmpty()) {
                // CTA props and photographer state are null here, so build's photoViewerCtaProps
                // argument is not passed on to the pager.
                tabStates += photoCarouselTabStateBuilder.build(
                    HdpMediaPhotoPagerState(
                        photos = mediaStates,
                        isVisualRefreshEnabled = galleryLaunchConfig.isVisualRefreshEnabled,
                        photoViewerCtaProps = null,
                        photographerState = null,
                    ),
                )
            }
            // 3D tab
            tabStates += buildVirtualTourTabsFromFloorPlan(it)
        }

        // hdpMediaLaunchTabData and photoViewerCtaProps do not affect the result, and the toolbar
        // state is always a default instance.
        return HdpMediaFullScreenGalleryState(
            hdpToolbarState = HdpToolbarState(),
            tabState = tabStates,
            galleryLayoutState = galleryLayoutState,
            isVisualRefreshEnabled = galleryLaunchConfig.isVisualRefreshEnabled,
        )
    }

    @Suppress("MagicNumber")
    private fun buildVirtualTourTabsFromFloorPlan(
        floorPlan: BdpFloorPlanDomain,
    ): List<HdpMediaGalleryTabState> {
        // 1. collect, and distinct all 3d tour urls
        val uniqueTour3dUrls = mutableMapOf<String, HdpMediaVirtualTourState>()
        // The plan's own VR model URL is keyed by its raw value but stored with display parameters
        // appended, so later third-party URLs are compared against the raw form.
        floorPlan.floorPlanVrModelUrl?.let { floorPlanVrModelUrl ->
            if (!uniqueTour3dUrls.containsKey(floorPlanVrModelUrl)) {
                uniqueTour3dUrls[floorPlanVrModelUrl] = HdpMediaVirtualTourState(
                    addZillow3DTourQueryParams(floorPlanVrModelUrl),
                )
            }
        }
        (floorPlan.thirdPartyVirtualTour?.lightboxUrl ?: floorPlan.thirdPartyVirtualTour?.externalUrl)?.let {
            // For each third-party tour the lightbox URL wins over the external URL; only the
            // first non-null of the two is considered, and it is stored unchanged.
            if (!uniqueTour3dUrls.containsKey(it)) {
                uniqueTour3dUrls[it] = HdpMediaVirtualTourState(it)
            }
        }
        // Unit tours come after the plan's own tours, and mutableMapOf keeps insertion order,
        // which becomes the tab numbering. For example, a VR model URL plus two units sharing one
        // lightbox URL gives two tabs.
        floorPlan.units.forEach { unit ->
            (unit.thirdPartyVirtualTour?.lightboxUrl ?: unit.thirdPartyVirtualTour?.externalUrl)?.let {
                if (!uniqueTour3dUrls.containsKey(it)) {
                    uniqueTour3dUrls[it] = HdpMediaVirtualTourState(it)
                }
            }
        }

        // 2. map them to HdpMediaVirtualTourState
        return uniqueTour3dUrls.values.mapIndexed { index, tour ->
            val label = if (uniqueTour3dUrls.size > 1) {
                // With several tours each label carries a 1-based position, so three tours are
                // labelled with 1, 2 and 3; a single tour gets the plain label without a number.
                stringProvider.getString(
                    R.string.bdp_ms_3d_tour_index,
                    index + 1,
                )
            } else {
                stringProvider.getString(R.string.bdp_ms_3d_tour)
            }
            tour.copy(
                tabText = label,
            )
        }.map { virtualTourTabStateBuilder.build(content = it) }
    }

    /**
     * Appends fixed viewer display options by plain string concatenation, each starting with '&',
     * without parsing or checking the URL; for example, 'x?id=1' becomes
     * 'x?id=1&hideNavArrows=true…&wl=true'.
     */
    private fun addZillow3DTourQueryParams(vrModelUrl: String): String {
        val params = vrModelUrl +
            "&hideNavArrows=true" +
            "&verticalPanningDisabled=true" +
            "&panOnPageScroll=true" +
            "&hideTitleBar=true" +
            "&hideThumbnailStrip=true" +
            "&isSidebarVisible=false" +
            "&hasSeenHelper=true" +
            "&setAttribution=false" +
            "&wl=true"
        return params
    }

    @Suppress("MagicNumber")
    private fun mapToPhotoStates(photos: List<String>): List<HdpMediaPhotoPagerMediaState> =
        photos.mapNotNull {
            val state = if (photos.isEmpty()) {
                null
            } else {
                // Each URL is passed as both arguments of HdpMediaPhotoState and highResPhoto
                // stays null, so useHighRes is the only resolution input given.
                HdpMediaPhotoPagerMediaState.HdpMediaPhotoPagerMediaPhotoState(
                    isDeviceUsingHighRes = useHighRes,
                    highResPhoto = null,
                    mlsPhoto = HdpMediaPhotoState(it, it),
                )
            }
            state
        }
}
