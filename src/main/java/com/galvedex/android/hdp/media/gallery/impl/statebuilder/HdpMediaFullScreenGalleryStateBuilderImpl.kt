/*
 * Assembles the full-screen media gallery state from a property's media stream. It takes the
 * MediaStreamDomain from the property's domain part results and asks the photo pager, virtual tour
 * and floor plan builders for per-tab states in a fixed order. It then combines the tab list with
 * toolbar and layout state. Only a successfully loaded media stream yields tabs. A null property,
 * or a media part that is loading, failed or of another type, leaves the tab list empty, while
 * toolbar and layout are still built.
 */
package com.galvedex.android.hdp.media.gallery.impl.statebuilder

import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.forsalehdp.domain.experimentation.ForSaleHdpExperiments
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.media.gallery.state.HdpMediaFullScreenGalleryState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryLayoutState
import com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs.HdpMediaFloorPlanTabState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryTabState
import com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs.HdpMediaPhotoCarouselTabState
import com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs.HdpMediaVirtualTourTabState
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import javax.inject.Inject

/**
 * HdpMediaFullScreenGalleryStateBuilder designs the state object the UI will take
 * in to power the full screen gallery.
 */
class HdpMediaFullScreenGalleryStateBuilderImpl @Inject constructor(
    private val toolbarStateBuilder: HdpMediaFullScreenGalleryToolbarStateBuilderImpl,
    private val photoPagerStateBuilder: HdpMediaPhotoPagerStateBuilderImpl,
    private val virtualTourStateBuilder: HdpMediaGalleryVirtualTourStateBuilderImpl,
    private val floorPlanStateBuilder: HdpMediaGalleryFloorPlanStateBuilderImpl,
    private val forSaleHdpExperiments: ForSaleHdpExperiments
) {
    /**
     * The launch tab data decides which tabs are built, and the order of tabStates is the order in
     * which they are added below.
     */
    suspend fun build(
        propertyDomain: PropertyDomain?,
        galleryLayoutState: HdpMediaGalleryLayoutState,
        photoViewerCtaProps: PhotoViewerCtaProps?,
        hdpMediaLaunchTabData: HdpMediaLaunchTabData?
    ): HdpMediaFullScreenGalleryState {
        val tabStates = mutableListOf<HdpMediaGalleryTabState>()
        // The incoming isGalleryFullScreen value is always replaced by the experiment flag, and
        // every other layout field is copied unchanged.
        val hdpGalleryLayoutState = galleryLayoutState.copy(isGalleryFullScreen = forSaleHdpExperiments.isVisualRefreshEnabled())
        propertyDomain?.let {
            // A missing key gives null here, which the when below treats the same as Loading or
            // Error.
            val domainPartResult = it.domainPartResults[MediaStreamDomain::class.defaultIdentifier()]
            val mediaStream = when (domainPartResult) {
                is DomainPartResult.Success -> domainPartResult.domainPart as? MediaStreamDomain
                is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
            }
            mediaStream?.let { mediaStreamDomain ->

                // Without an explicit launch tab the gallery opens on the photo viewer.
                var tabData = hdpMediaLaunchTabData ?: HdpMediaLaunchTabData.PhotoViewer()
                // The third-party launch builds only the virtual tour tab, with no photo carousel,
                // so the list stays empty if the tour builder returns null.
                if (tabData is HdpMediaLaunchTabData.ThirdPartyVirtualTourViewer) {
                    virtualTourStateBuilder.build(mediaStreamDomain.virtualTourDomain)?.let {
                        tabStates.add(HdpMediaVirtualTourTabState(it))
                    }
                } else {
                    // The photo carousel is always the first tab when rich media exists, because
                    // it is added before any floor plan or tour tab.
                    mediaStreamDomain.richMediaImageDomain?.let { richMediaImageDomain ->
                        val hdpPhotoPagerState = photoPagerStateBuilder.build(
                            hdpVariant = propertyDomain.hdpVariant,
                            richMediaImageDomain = richMediaImageDomain,
                            photoViewerCtaProps = photoViewerCtaProps
                        )
                        tabStates.add(HdpMediaPhotoCarouselTabState(hdpPhotoPagerState))
                    }
                    // A second tab is appended after the photos, for example FloorPlanViewer with
                    // rich media and a viewer URL gives [photos, floor plan]. A PhotoViewer
                    // launch, including the default, adds nothing more.
                    when (tabData) {
                        HdpMediaLaunchTabData.FloorPlanViewer -> {
                            floorPlanStateBuilder.build(mediaStreamDomain.floorPlan)?.let {
                                tabStates.add(HdpMediaFloorPlanTabState(it))
                            }
                        }
                        HdpMediaLaunchTabData.VirtualTourViewer -> {
                            virtualTourStateBuilder.build(mediaStreamDomain.virtualTourDomain)?.let {
                                tabStates.add(HdpMediaVirtualTourTabState(it))
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

        // The toolbar is built even when propertyDomain is null or no tabs were produced.
        return HdpMediaFullScreenGalleryState(
            toolbarState = toolbarStateBuilder.build(propertyDomain),
            allGalleryTabStates = tabStates,
            galleryLayoutState = hdpGalleryLayoutState
        )
    }
}
