/*
 * Contract for turning a property's photo albums into gallery tabs.
 */
package com.galvedex.android.hdp.media.gallery.statebuilder

import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryLaunchConfiguration
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryTabState
import com.galvedex.android.hdp.mediastream.domain.PhotoAlbumDomain

/**
 * Builds one gallery tab per photo album, each with a pager from [photoPagerStateBuilder].
 */
interface HdpMediaGalleryPhotoAlbumTabsStateBuilder {
    /**
     * The caller chooses the pager builder used for every album tab. photoAlbums may be null, but
     * the result is always a non-null list.
     */
    fun build(
        propertyDomain: PropertyDomain,
        photoPagerStateBuilder: HdpMediaPhotoPagerStateBuilder,
        photoAlbums: List<PhotoAlbumDomain>?,
        photoViewerCtaProps: PhotoViewerCtaProps?,
        galleryLaunchConfig: HdpMediaGalleryLaunchConfiguration,
    ): List<HdpMediaGalleryTabState>
}
