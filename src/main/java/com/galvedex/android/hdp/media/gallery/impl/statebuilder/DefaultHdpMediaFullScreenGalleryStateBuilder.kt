/*
 * Builds the state for the full-screen media gallery from a property's loaded media stream and the
 * launch configuration. The photo pager builder is picked first, by the key in the launch
 * configuration. Tab states then go into one list in display order. A third-party virtual tour
 * launch yields only a virtual tour tab. Any other launch yields the rich-media photo carousel,
 * then one tab per photo album, then possibly a floor plan or virtual tour tab. The tab list is
 * combined with the toolbar state, the layout state and the visual refresh flag, and stays empty
 * when no media stream is available.
 */
package com.galvedex.android.hdp.media.gallery.impl.statebuilder

import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryLaunchConfiguration
import com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs.HdpMediaFloorPlanTabState
import com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs.HdpMediaPhotoCarouselTabState
import com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs.HdpMediaVirtualTourTabState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaFullScreenGalleryState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryLayoutState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryTabState
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaFullScreenGalleryStateBuilder
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaGalleryPhotoAlbumTabsStateBuilder
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaPhotoPagerStateBuilder
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import dagger.multibindings.StringKey
import javax.inject.Inject

/**
 * Contributed to an app-scoped map of gallery state builders keyed by string, so callers look this
 * builder up under "DefaultGalleryStateBuilder" rather than injecting it directly.
 */
@ContributesMultibinding(scope = AppScope::class)
@StringKey("DefaultGalleryStateBuilder")
class DefaultHdpMediaFullScreenGalleryStateBuilder @Inject constructor(
    private val toolbarStateBuilder: HdpMediaFullScreenGalleryToolbarStateBuilderImpl,
    private val photoPagerStateBuilders: @JvmSuppressWildcards Map<String, HdpMediaPhotoPagerStateBuilder>,
    private val virtualTourStateBuilder: HdpMediaGalleryVirtualTourStateBuilderImpl,
    private val floorPlanStateBuilder: HdpMediaGalleryFloorPlanStateBuilderImpl,
    private val photoAlbumTabsStateBuilder: HdpMediaGalleryPhotoAlbumTabsStateBuilder
) : HdpMediaFullScreenGalleryStateBuilder {
    /**
     * The launch configuration's photoPagerStateBuilderKey must be a key in
     * photoPagerStateBuilders. Otherwise the call throws IllegalStateException, even when
     * propertyDomain is null.
     */
    override fun build(
        propertyDomain: PropertyDomain?,
        galleryLayoutState: HdpMediaGalleryLayoutState,
        photoViewerCtaProps: PhotoViewerCtaProps?,
        hdpMediaLaunchTabData: HdpMediaLaunchTabData?,
        galleryLaunchConfig: HdpMediaGalleryLaunchConfiguration
    ): HdpMediaFullScreenGalleryState {
        // The pager builder is resolved once here and reused for the carousel tab and for every
        // album tab.
        val photoPagerStateBuilder =
            photoPagerStateBuilders[galleryLaunchConfig.photoPagerStateBuilderKey]
                ?: error("No photo pager state builder found for key: ${galleryLaunchConfig.photoPagerStateBuilderKey}")

        // Insertion order below is the order in which tabs are shown.
        val tabStates = mutableListOf<HdpMediaGalleryTabState>()

        // With no property domain, the gallery gets no tabs, but the toolbar and layout are still
        // built below.
        if (propertyDomain != null) {
            // Only a successfully loaded media stream part yields tabs
            val mediaStreamDomain =
                when (val result = propertyDomain.domainPartResults[MediaStreamDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> result.domainPart as? MediaStreamDomain
                    is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
                }

            // This is null when the part is absent, still loading or failed, or when a successful
            // part is not a MediaStreamDomain (the safe cast).
            if (mediaStreamDomain != null) {
                // Determine which tab should be initially launched
                val tabData = hdpMediaLaunchTabData ?: HdpMediaLaunchTabData.PhotoViewer()

                // The third-party tour branch skips the photo carousel, album and floor plan tabs
                // entirely, so the gallery has at most one tab.
                if (tabData is HdpMediaLaunchTabData.ThirdPartyVirtualTourViewer) {
                    // When the virtual tour builder returns null, no tab is added, which can leave
                    // the list empty.
                    virtualTourStateBuilder.build(mediaStreamDomain.virtualTourDomain)
                        ?.let { tabStates.add(HdpMediaVirtualTourTabState(it)) }
                } else {
                    // A missing rich-media image domain drops only the carousel tab; album and
                    // floor plan tabs are still added.
                    mediaStreamDomain.richMediaImageDomain?.let { richMediaImageDomain ->
                        val photosState =
                            HdpMediaPhotoCarouselTabState(
                                photoPagerStateBuilder.build(
                                    richMediaImageDomain,
                                    photoViewerCtaProps,
                                    galleryLaunchConfig,
                                    propertyDomain
                                ),
                            )
                        tabStates.add(photosState)
                    }

                    // Album tabs come after the carousel, in the order that
                    // photoAlbumTabsStateBuilder returns them.
                    tabStates.addAll(
                        elements = photoAlbumTabsStateBuilder.build(
                            propertyDomain = propertyDomain,
                            photoPagerStateBuilder = photoPagerStateBuilder,
                            photoAlbums = mediaStreamDomain.photoAlbums,
                            photoViewerCtaProps = photoViewerCtaProps,
                            galleryLaunchConfig = galleryLaunchConfig
                        )
                    )

                    // The default PhotoViewer launch falls into else and gets only photo tabs. For
                    // example, FloorPlanViewer with rich media, two albums and a non-null floor
                    // plan state yields [carousel, album 1, album 2, floor plan].
                    when (tabData) {
                        HdpMediaLaunchTabData.FloorPlanViewer -> {
                            floorPlanStateBuilder.build(mediaStreamDomain.floorPlan)
                                ?.let { tabStates.add(HdpMediaFloorPlanTabState(it)) }
                        }

                        is HdpMediaLaunchTabData.VirtualTourViewer -> {
                            virtualTourStateBuilder.build(mediaStreamDomain.virtualTourDomain)
                                ?.let { tabStates.add(HdpMediaVirtualTourTabState(it)) }
                        }

                        else -> Unit
                    }
                }
            }
        }

        // The toolbar builder receives the possibly null property domain and the launch
        // configuration's favorite-icon flag, independent of whether any tab was built.
        return HdpMediaFullScreenGalleryState(
            hdpToolbarState = toolbarStateBuilder.build(
                propertyDomain,
                galleryLaunchConfig.showFavoriteToolbarIcon
            ),
            tabState = tabStates,
            galleryLayoutState = galleryLayoutState,
            isVisualRefreshEnabled = galleryLaunchConfig.isVisualRefreshEnabled
        )
    }
}
