/*
 * Declares the entry points for opening full-screen media (a photo gallery, a virtual tour, a
 * third-party tour and a floor plan URL), plus two helpers that derive a floor plan background
 * image and a gallery index from a URL. Every launcher takes a launch configuration that defaults
 * to a freshly constructed instance. Because these defaults sit on the interface, Kotlin applies
 * them to callers of any implementation, and overriding functions may not declare defaults of
 * their own.
 */
package com.galvedex.android.hdp.media.gallery.usecase

import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryLaunchConfiguration
import com.galvedex.android.hdp.mediastream.domain.FloorPlan

interface LaunchFullscreenGalleryUseCase {

    fun launchPhotoGallery(
        url: String?,
        startingIndex: Int? = null,
        galleryCtaMetadata: GalleryCtaMetadata? = null,
        hdpMediaGalleryLaunchConfiguration: HdpMediaGalleryLaunchConfiguration = HdpMediaGalleryLaunchConfiguration(),
    )

    fun launchVirtualTour(
        backgroundImageUrl: String,
        galleryCtaMetadata: GalleryCtaMetadata?,
        hdpMediaGalleryLaunchConfiguration: HdpMediaGalleryLaunchConfiguration = HdpMediaGalleryLaunchConfiguration(),
    )

    fun launchThirdPartyVirtualTour(
        tourUrl: String,
        isFromMediaStreamButtonClick: Boolean,
        hdpMediaGalleryLaunchConfiguration: HdpMediaGalleryLaunchConfiguration = HdpMediaGalleryLaunchConfiguration(),
    )

    fun launchFloorPlanUrl(
        hdpMediaGalleryLaunchConfiguration: HdpMediaGalleryLaunchConfiguration = HdpMediaGalleryLaunchConfiguration(),
    )

    /**
     * The zpid may be null; a floor plan without a hero image gives an empty string.
     */
    fun getFloorPlanBackgroundImageOrLogError(floorPlan: FloorPlan, zpid: Int?): String

    fun getPhotoGalleryIndexFromUrl(url: String?): Int?
}
