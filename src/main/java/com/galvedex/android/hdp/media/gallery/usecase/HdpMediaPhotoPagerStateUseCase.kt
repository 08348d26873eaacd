/*
 * Contract for the shared pager-building step that DefaultHdpMediaPhotoPagerStateBuilder delegates
 * to. It takes the same four arguments as HdpMediaPhotoPagerStateBuilder.build.
 */
package com.galvedex.android.hdp.media.gallery.usecase

import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryLaunchConfiguration
import com.galvedex.android.hdp.media.gallery.state.HdpMediaPhotoPagerState
import com.galvedex.android.hdp.mediastream.domain.RichMediaImageDomain

/**
 * Builds the standard photo pager from a listing's photos.
 */
interface HdpMediaPhotoPagerStateUseCase {
    /**
     * Returns a pager state on every call and accepts a null photoViewerCtaProps.
     */
    fun build(
        richMediaImageDomain: RichMediaImageDomain,
        photoViewerCtaProps: PhotoViewerCtaProps?,
        galleryLaunchConfig: HdpMediaGalleryLaunchConfiguration,
        propertyDomain: PropertyDomain,
    ): HdpMediaPhotoPagerState
}
