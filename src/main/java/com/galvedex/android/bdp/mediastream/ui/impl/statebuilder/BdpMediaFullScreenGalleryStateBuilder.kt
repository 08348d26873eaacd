/*
 * Builds the full-screen gallery state for a building. It takes the building media domain part
 * from the property domain and turns the hero and regular images into a single photo pager tab. It
 * then adds one virtual tour tab for each tour URL. Photo mapping keeps only items that have a
 * non-empty key and URL, and it attaches a composable caption when the item has one. The
 * resolution choice is fixed once, when the builder is created. It decides both which photo lists
 * are read and the flag stored on each photo state. If the property, the domain part or all media
 * are missing, the result still has a default toolbar and the given layout state, with fewer tabs
 * or none.
 */
package com.galvedex.android.bdp.mediastream.ui.impl.statebuilder

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.squareup.anvil.annotations.ContributesMultibinding
import com.galvedex.android.bdp.mediastream.domain.BuildingMediaStreamDomain
import com.galvedex.android.bdp.mediastream.domain.BuildingVirtualTourDomain
import com.galvedex.android.bdp.mediastream.ui.BdpCaptionProvider
import com.galvedex.android.bdp.mediastream.ui.impl.R
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.ui.toolbar.state.HdpToolbarState
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryLaunchConfiguration
import com.galvedex.android.hdp.media.gallery.state.HdpMediaFullScreenGalleryState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryLayoutState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryTabState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoPagerMediaState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoPagerState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaVirtualTourState
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaFullScreenGalleryStateBuilder
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaPhotoCarouselTabStateBuilder
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaVirtualTourTabStateBuilder
import com.galvedex.android.hdp.media.gallery.ui.HdpMediaContentProvider
import com.galvedex.android.hdp.mediastream.domain.MediaImageItemDomain
import com.galvedex.android.resource.provider.StringProvider
import com.galvedex.android.ui.base.ImageResolution
import javax.inject.Inject

/**
 * Contributed into a multibinding set for the compose view-model scope, so this is one of possibly
 * several gallery state builders rather than the only binding of the interface.
 */
@ContributesMultibinding(scope = AnvilHdpComposeViewModelScope::class)
internal class BdpMediaFullScreenGalleryStateBuilder @Inject constructor(
    private val photoCarouselTabStateBuilder: HdpMediaPhotoCarouselTabStateBuilder,
    private val virtualTourTabStateBuilder: HdpMediaVirtualTourTabStateBuilder,
    private val imageResolution: ImageResolution,
    private val stringProvider: StringProvider,
    private val bdpCaptionProvider: BdpCaptionProvider,
) : HdpMediaFullScreenGalleryStateBuilder {

    /**
     * Evaluated once at construction, so every build call on this instance uses the same
     * resolution choice for both list selection and the per-photo flag.
     */
    private val useHighRes = imageResolution.useHighResImage(false, true)

    override fun build(
        propertyDomain: PropertyDomain?,
        galleryLayoutState: HdpMediaGalleryLayoutState,
        photoViewerCtaProps: PhotoViewerCtaProps?,
        hdpMediaLaunchTabData: HdpMediaLaunchTabData?,
        galleryLaunchConfig: HdpMediaGalleryLaunchConfiguration,
    ): HdpMediaFullScreenGalleryState {
        // Tab order follows insertion: the photo tab, when present, comes first, then the virtual
        // tour tabs.
        val tabs = mutableListOf<HdpMediaGalleryTabState>()

        if (propertyDomain != null) {
            // Only a Success result whose part is actually a BuildingMediaStreamDomain is used;
            // Loading, Error, a missing key or a part of another type all give null and leave the
            // tab list empty.
            val mediaDomain =
                when (val mediaDomainResult =
                    propertyDomain.domainPartResults[BuildingMediaStreamDomain::class.defaultIdentifier()]) {
                    is DomainPartResult.Success -> mediaDomainResult.domainPart as? BuildingMediaStreamDomain
                    is DomainPartResult.Loading,
                    is DomainPartResult.Error,
                    null,
                    -> null
                }

            if (mediaDomain != null) {
                // Hero photos come before the regular photos in the pager; a missing hero domain
                // or a null hero list adds an empty list, while the regular lists are passed as
                // they are. For example, 1 valid hero photo and 3 valid regular photos give a
                // pager of 4 items with the hero at position 0.
                val images = listOfNotNull(
                    mediaDomain.heroImageDomain?.run {
                        if (useHighRes) photosHighRes?.let { mapToPhotoStates(it) }
                        else photos?.let { mapToPhotoStates(it) }
                    }.orEmpty(),
                    if (useHighRes) {
                        mapToPhotoStates(mediaDomain.mediaImageDomain.photosHighRes)
                    } else {
                        mapToPhotoStates(mediaDomain.mediaImageDomain.photos)
                    }
                ).flatten()

                // No photo tab is added when every item was filtered out, so the gallery never
                // gets an empty pager.
                if (images.isNotEmpty()) {
                    tabs += photoCarouselTabStateBuilder.build(
                        content = HdpMediaPhotoPagerState(
                            images,
                            galleryLaunchConfig.isVisualRefreshEnabled,
                            null,
                            null,
                            null,
                        )
                    )
                }

                // Tour tabs are added whenever the media domain is present, even when there are no
                // photos.
                tabs += getVirtualTourTabs(virtualTourDomains = mediaDomain.virtualTourDomainList)
            }
        }

        return HdpMediaFullScreenGalleryState(
            hdpToolbarState = HdpToolbarState(),
            tabState = tabs,
            galleryLayoutState = galleryLayoutState,
            isVisualRefreshEnabled = galleryLaunchConfig.isVisualRefreshEnabled
        )
    }

    /**
     * Items with a null or empty key or URL are dropped, so pager positions count only the photos
     * that are kept.
     */
    private fun mapToPhotoStates(photos: List<MediaImageItemDomain>): List<HdpMediaPhotoPagerMediaState> =
        photos.mapNotNull { photo ->
            val photoUrl = photo.imageUrl
            if (!photo.key.isNullOrEmpty() && !photoUrl.isNullOrEmpty()) {
                HdpMediaPhotoPagerMediaState.HdpMediaPhotoPagerMediaPhotoState(
                    useHighRes,
                    null,
                    HdpMediaPhotoState(
                        id = photo.key ?: "",   // null case is filtered by the if check above
                        url = photo.imageUrl ?: "", // null case is filtered by the if check above
                    ),
                    photo.caption?.let { caption ->
                        object : HdpMediaContentProvider {
                            // The captured caption is drawn through the caption provider with no
                            // line limit; a photo without a caption gets a null content provider
                            // instead.
                            @Composable
                            override fun BuildHdpMediaContent(modifier: Modifier) {
                                bdpCaptionProvider.BuildBdpCaption(
                                    caption = caption,
                                    modifier = modifier,
                                    maxLines = Int.MAX_VALUE,
                                )
                            }
                        }
                    },
                )
            } else {
                null
            }
        }

    private fun getVirtualTourTabs(virtualTourDomains: List<BuildingVirtualTourDomain>): List<HdpMediaGalleryTabState> {
        val virtualTourTabs = mutableListOf<HdpMediaGalleryTabState>()
        // The first destructured list holds the tours whose isThirdParty is true, and the second
        // holds the rest.
        val (matterportVirtualTourDomains, rapidRealityVirtualTourDomains) = virtualTourDomains.partition {
            it.isThirdParty
        }

        // Tours from the non-third-party list come first and get the 3d_home labels; tours without
        // a URL are skipped. The plain label is used only when that list has exactly one tour.
        // Otherwise each label carries a 1-based number, so two tours are labelled 1 and 2.
        val matterportUrls = rapidRealityVirtualTourDomains.mapNotNull { it.tourUrl }
        matterportUrls.forEachIndexed { index, url ->
            virtualTourTabs += virtualTourTabStateBuilder.build(
                content = HdpMediaVirtualTourState(
                    url = url,
                    tabText =
                    if (rapidRealityVirtualTourDomains.size == 1) stringProvider.getString(R.string.bdp_ms_3d_home)
                    else stringProvider.getString(R.string.bdp_ms_3d_home_index, index + 1)
                )
            )
        }

        // The third-party tours follow with the 3d_tour labels, and their numbering starts again
        // at 1.
        val rapidRealityUrls = matterportVirtualTourDomains.mapNotNull { it.tourUrl }
        rapidRealityUrls.forEachIndexed { index, url ->
            virtualTourTabs += virtualTourTabStateBuilder.build(
                content = HdpMediaVirtualTourState(
                    url = url,
                    tabText =
                    if (matterportVirtualTourDomains.size == 1) stringProvider.getString(R.string.bdp_ms_3d_tour)
                    else stringProvider.getString(R.string.bdp_ms_3d_tour_index, index + 1)
                )
            )
        }
        return virtualTourTabs
    }
}
