/*
 * Contract for assembling the full screen gallery state from a property, the current layout,
 * optional call-to-action props, launch tab data and the launch configuration.
 */
package com.galvedex.android.hdp.media.gallery.statebuilder

import com.galvedex.android.ctaprovider.PhotoViewerCtaProps
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryLaunchConfiguration
import com.galvedex.android.hdp.media.gallery.state.HdpMediaFullScreenGalleryState
import com.galvedex.android.hdp.media.gallery.state.HdpMediaGalleryLayoutState

/**
 * Builds the full-screen gallery of a listing variant.
 */
interface HdpMediaFullScreenGalleryStateBuilder {
    /**
     * propertyDomain is nullable, so an implementation must still produce a state when no property
     * is given.
     */
    fun build(
        propertyDomain: PropertyDomain?,
        galleryLayoutState: HdpMediaGalleryLayoutState,
        photoViewerCtaProps: PhotoViewerCtaProps?,
        hdpMediaLaunchTabData: HdpMediaLaunchTabData?,
        galleryLaunchConfig: HdpMediaGalleryLaunchConfiguration,
    ): HdpMediaFullScreenGalleryState
}
