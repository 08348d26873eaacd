/*
 * Turns a property's photo albums into photo carousel tab states. Each album's high-resolution
 * photos go through the caller-supplied pager builder, and the album title is mapped to a string
 * resource for the tab title.
 */
package com.galvedex.android.hdp.media.gallery.impl.statebuilder.tabs

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryLaunchConfiguration
import com.galvedex.android.hdp.media.gallery.impl.ui.mappers.toTitleResId
import com.galvedex.android.hdp.media.gallery.impl.ui.state.tabs.HdpMediaPhotoCarouselTabState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryTabState
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaGalleryPhotoAlbumTabsStateBuilder
import com.galvedex.android.hdp.media.gallery.statebuilder.HdpMediaPhotoPagerStateBuilder
import com.galvedex.android.hdp.mediastream.domain.PhotoAlbumDomain
import javax.inject.Inject

/**
 * Bound in the app scope as the implementation of HdpMediaGalleryPhotoAlbumTabsStateBuilder.
 */
@ContributesBinding(scope = AppScope::class)
class HdpMediaGalleryPhotoAlbumTabsStateBuilderImpl @Inject constructor() : HdpMediaGalleryPhotoAlbumTabsStateBuilder {
    /**
     * Produces exactly one tab per album, in input order. A null or empty list yields an empty
     * list, and three albums yield three tabs. Every album's pager is built with the same CTA
     * props, launch configuration and property domain.
     */
    override fun build(
        propertyDomain: PropertyDomain,
        photoPagerStateBuilder: HdpMediaPhotoPagerStateBuilder,
        photoAlbums: List<PhotoAlbumDomain>?,
        photoViewerCtaProps: PhotoViewerCtaProps?,
        galleryLaunchConfig: HdpMediaGalleryLaunchConfiguration
    ): List<HdpMediaGalleryTabState> =
        photoAlbums.orEmpty().map { photoAlbum ->
            HdpMediaPhotoCarouselTabState(
                photoPagerStateBuilder.build(
                    photoAlbum.photosHighRes,
                    photoViewerCtaProps,
                    galleryLaunchConfig,
                    propertyDomain
                ),
                customTitleResId = photoAlbum.title.toTitleResId()
            )
        }
}
