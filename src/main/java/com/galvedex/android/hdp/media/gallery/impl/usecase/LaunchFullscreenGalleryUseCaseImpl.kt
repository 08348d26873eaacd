/*
 * Turns a request to open photos, a floor plan or a tour into one navigation-state event sent
 * through HdpViewModelEventUseCase. Each launch method reads the current property domain from
 * HdpRepository and its loaded MediaStreamDomain part. When required data is missing, it calls
 * showUnhandledEvent and returns without navigating. The photo, floor plan and virtual tour
 * launchers choose in a fixed order: LaunchIMX when an ImxDomain part is loaded, then the Compose
 * media gallery when the media stream has rich media images, and otherwise a screen specific to
 * that media kind. The third-party tour launcher skips the Imx check.
 */
package com.galvedex.android.hdp.media.gallery.impl.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.cta.ui.GalleryCtaMetadata
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.LaunchFloorPlan
import com.galvedex.android.hdp.framework.ui.LaunchPhotoGallery
import com.galvedex.android.hdp.framework.ui.LaunchThirdPartyVirtualTour
import com.galvedex.android.hdp.framework.ui.LaunchVirtualTour
import com.galvedex.android.hdp.framework.ui.RichMediaTab
import com.galvedex.android.hdp.imx.domain.ImxDomain
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryLaunchConfiguration
import com.galvedex.android.hdp.media.gallery.LaunchComposeHdpMediaGallery
import com.galvedex.android.hdp.media.gallery.usecase.LaunchFullscreenGalleryUseCase
import com.galvedex.android.hdp.mediastream.domain.FloorPlan
import com.galvedex.android.hdp.mediastream.domain.MediaStreamDomain
import com.galvedex.android.hdp.mediastream.ui.extensions.convertToImages
import com.galvedex.android.hdp.mediastream.ui.extensions.getPhotoKeys
import com.galvedex.android.hdp.mediastream.ui.extensions.getPhotos
import com.galvedex.android.imx.launcher.LaunchIMX
import com.galvedex.android.ui.base.ImageResolution
import javax.inject.Inject

/**
 * Anvil contributes this class as the binding for LaunchFullscreenGalleryUseCase in
 * AnvilHdpComposeViewModelScope, so code in that scope that injects the interface receives this
 * implementation.
 */
@ContributesBinding(
    scope = AnvilHdpComposeViewModelScope::class
)
/**
 * No domain data is cached in fields; every method reads the repositories when called, so each
 * launch reflects whatever property domain is loaded at that moment.
 */
public class LaunchFullscreenGalleryUseCaseImpl @Inject constructor(
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val imageResolution: ImageResolution,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val telemetry: Telemetry
) : LaunchFullscreenGalleryUseCase {
    // Reads the loaded domain part of type T, or null while it is loading or failed.
    private inline fun <reified T : DomainPart> PropertyDomain.getDomainPart(): T? =
        when (val result = domainPartResults[T::class.defaultIdentifier()]) {
            is DomainPartResult.Success -> result.domainPart as? T
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

    /**
     * The url is compared by exact equality against photos resolved at the injected
     * imageResolution, so the same image at another resolution does not match.
     */
    override fun getPhotoGalleryIndexFromUrl(url: String?): Int? {
        val mediaStreamDomain = hdpRepository.propertyDomain
            ?.getDomainPart<MediaStreamDomain>()
        val photo = mediaStreamDomain?.mediaImageDomain.getPhotos(imageResolution)
        // indexOfFirst returns -1 when no photo matches, so this body always yields an Int and
        // never null; for example, if the url belongs to the second of three photos, the result is
        // 1.
        val photoIndex = photo.indexOfFirst { it.imageUrl == url }
        return photoIndex
    }

    override fun launchFloorPlanUrl(
        hdpMediaGalleryLaunchConfiguration: HdpMediaGalleryLaunchConfiguration
    ) {
        val hdpPropertyDomain = hdpRepository.propertyDomain
        val mediaStreamDomain = hdpPropertyDomain?.getDomainPart<MediaStreamDomain>()

        // The Imx part is read before the media stream check, but the Imx branch is still reached
        // only when the media stream part exists, because of the early return below.
        val imxUi = hdpPropertyDomain?.getDomainPart<ImxDomain>()

        // This check covers every branch, including the Imx one; without the media stream part, no
        // navigation state is added.
        if (mediaStreamDomain == null) {
            hdpViewModelEventUseCase.showUnhandledEvent()
            return
        }
        val photo = mediaStreamDomain.mediaImageDomain.getPhotos(imageResolution)

        // Rich media images are consulted only when no Imx part is loaded, since the Imx branch is
        // tested first.
        val shouldOpenImx = mediaStreamDomain.richMediaImageDomain != null

        val navigationStateEvent = if (imxUi != null) {
            // Imx on the Floor Plan tab
            LaunchIMX(
                homeItem = mappableItemRepository.homeMapItem,
                viewType = RichMediaTab.FloorPlan,
                isHomeSaved = hdpRepository.propertyDomain?.isFavorite ?: false
            )
        } else if (shouldOpenImx) {
            // Opens the Compose gallery on its floor plan tab; the caller's launch configuration
            // is passed through unchanged.
            LaunchComposeHdpMediaGallery(
                startTabData = HdpMediaLaunchTabData.FloorPlanViewer,
                galleryLaunchConfig = hdpMediaGalleryLaunchConfiguration
            )
        } else {
            // The id, the floor plan and its viewer url are each checked, so a floor plan with no
            // viewerUrl is handled like a missing floor plan.
            val mappableItemId = mappableItemRepository.mappableItem?.id
            val floorPlan = mediaStreamDomain.floorPlan
            val viewerUrl = mediaStreamDomain.floorPlan?.viewerUrl

            if (mappableItemId == null || floorPlan == null || viewerUrl == null) {
                hdpViewModelEventUseCase.showUnhandledEvent()
                return
            }
            // A floor plan is no LMS tour. isHidden falls back to false if the property domain is
            // gone.
            LaunchFloorPlan(
                mappableItemId = mappableItemId,
                floorPlanUrl = viewerUrl,
                backgroundImageUrl = getFloorPlanBackgroundImageOrLogError(
                    floorPlan,
                    mediaStreamDomain.zpid
                ),
                isLmsTour = false,
                photoUrls = photo.convertToImages(),
                isHidden = hdpRepository.propertyDomain?.isHidden ?: false
            )
        }
        // This is the single point where navigation is pushed; every early return skips it, so
        // each call adds at most one navigation state.
        hdpViewModelEventUseCase.addNavigationState(navigationStateEvent)
    }

    /**
     * Uses the same branch order as launchFloorPlanUrl. The starting index is resolved before
     * branching, so every branch opens on the same photo.
     */
    override fun launchPhotoGallery(
        url: String?,
        startingIndex: Int?,
        galleryCtaMetadata: GalleryCtaMetadata?,
        hdpMediaGalleryLaunchConfiguration: HdpMediaGalleryLaunchConfiguration
    ) {
        val hdpPropertyDomain = hdpRepository.propertyDomain
        val mediaStreamDomain = hdpPropertyDomain?.getDomainPart<MediaStreamDomain>()
        val imxUi = hdpPropertyDomain?.getDomainPart<ImxDomain>()

        if (mediaStreamDomain == null) {
            hdpViewModelEventUseCase.showUnhandledEvent()
            return
        }

        val photos = mediaStreamDomain.mediaImageDomain.getPhotos(imageResolution)

        // Keys are resolved at the same imageResolution as the photos and go both to the Imx
        // launch and to convertToImages for the photo screen.
        val photoKeys = mediaStreamDomain.mediaImageDomain.getPhotoKeys(imageResolution)

        // Without a starting index, look up the index of the given url among the gallery photos.
        val shouldUsePreviousStartingIndex = startingIndex == null
        // An explicit startingIndex wins over the url. For example, startingIndex 4 gives 4
        // whatever the url is, while a null index with a url matching the third photo gives 2.
        val galleryStartingIndex = if (shouldUsePreviousStartingIndex) {
            getPhotoGalleryIndexFromUrl(url)!!
        } else {
            startingIndex!!
        }

        val shouldOpenImx = mediaStreamDomain.richMediaImageDomain != null

        val navigationStateEvent = if (imxUi != null) {
            // Imx on the Photos tab
            LaunchIMX(
                homeItem = mappableItemRepository.homeMapItem,
                viewType = RichMediaTab.Photos(galleryStartingIndex),
                photoKeys = photoKeys,
                isHomeSaved = hdpRepository.propertyDomain?.isFavorite ?: false
            )
        } else if (shouldOpenImx) {
            // These are positional arguments in the order metadata, start tab, then configuration;
            // the start tab carries the resolved photo index.
            LaunchComposeHdpMediaGallery(
                galleryCtaMetadata,
                HdpMediaLaunchTabData.PhotoViewer(galleryStartingIndex),
                hdpMediaGalleryLaunchConfiguration
            )
        } else {
            val mappableItemId = mappableItemRepository.mappableItem?.id
            // Unlike the floor plan path, the photo screen needs only the mappable item id,
            // because the image urls come from the media stream already checked.
            if (mappableItemId == null) {
                hdpViewModelEventUseCase.showUnhandledEvent()
                return
            }
            LaunchPhotoGallery(
                mappableItemId = mappableItemId,
                imageUrls = photos.convertToImages(photoKeys),
                zeroBasedIndex = galleryStartingIndex,
                isZillowOwned = hdpRepository.propertyDomain?.isZillowOwned ?: false,
                isHidden = hdpRepository.propertyDomain?.isHidden ?: false,
                galleryCtaMetadata = galleryCtaMetadata,
            )
        }
        hdpViewModelEventUseCase.addNavigationState(navigationStateEvent)
    }

    /**
     * The order of checks differs from the other launchers: the mappable item and property domain
     * are required, but the media stream part is optional here.
     */
    override fun launchThirdPartyVirtualTour(
        tourUrl: String,
        isFromMediaStreamButtonClick: Boolean,
        hdpMediaGalleryLaunchConfiguration: HdpMediaGalleryLaunchConfiguration
    ) {
        // This holds the mappable item itself, not its id, and is passed as such to
        // LaunchThirdPartyVirtualTour.
        val mappableItemId = mappableItemRepository.mappableItem

        if (mappableItemId == null) {
            hdpViewModelEventUseCase.showUnhandledEvent()
            return
        }

        val domain = hdpRepository.propertyDomain

        if (domain == null) {
            hdpViewModelEventUseCase.showUnhandledEvent()
            return
        }

        val mediaStreamDomain = domain.getDomainPart<MediaStreamDomain>()

        // When the media stream part is not loaded, this evaluates to false and the flow falls
        // through to the third-party tour screen.
        val shouldOpenImx = mediaStreamDomain?.richMediaImageDomain != null

        val navigationStateEvent = if (shouldOpenImx) {
            LaunchComposeHdpMediaGallery(
                startTabData = HdpMediaLaunchTabData.ThirdPartyVirtualTourViewer,
                galleryLaunchConfig = hdpMediaGalleryLaunchConfiguration
            )
        } else {
            // The tour url comes from the caller rather than from the media stream domain.
            LaunchThirdPartyVirtualTour(
                mappableItemId,
                tourUrl,
                isFromMediaStreamButtonClick
            )
        }

        hdpViewModelEventUseCase.addNavigationState(navigationStateEvent)
    }

    /**
     * Uses the same branch order as the other launchers. The caller supplies the background image,
     * while the tour url comes from the domain.
     */
    override fun launchVirtualTour(
        backgroundImageUrl: String,
        galleryCtaMetadata: GalleryCtaMetadata?,
        hdpMediaGalleryLaunchConfiguration: HdpMediaGalleryLaunchConfiguration
    ) {
        val hdpPropertyDomain = hdpRepository.propertyDomain
        val mediaStreamDomain = hdpPropertyDomain?.getDomainPart<MediaStreamDomain>()
        val imxUi = hdpPropertyDomain?.getDomainPart<ImxDomain>()

        if (mediaStreamDomain == null) {
            hdpViewModelEventUseCase.showUnhandledEvent()
            return
        }

        val photos = mediaStreamDomain.mediaImageDomain.getPhotos(imageResolution)

        val shouldOpenImx = mediaStreamDomain.richMediaImageDomain != null

        val navigationStateEvent = if (imxUi != null) {
            // Imx on the 3D Tour tab
            LaunchIMX(
                homeItem = mappableItemRepository.homeMapItem,
                viewType = RichMediaTab.Tour,
                isHomeSaved = hdpRepository.propertyDomain?.isFavorite ?: false
            )
        } else if (shouldOpenImx) {
            // The rich-media click is tracked only on the Compose gallery path and only when a
            // mappable item exists; it is sent before the navigation state is added.
            mappableItemRepository.mappableItem?.let {
                hdpAnalyticsUseCase.trackRichMediaClickedForComposeHdpMediaGallery(it)
            }
            LaunchComposeHdpMediaGallery(
                galleryCtaMetadata,
                HdpMediaLaunchTabData.VirtualTourViewer(),
                hdpMediaGalleryLaunchConfiguration
            )
        } else {
            val mappableItem = mappableItemRepository.mappableItem
            // The url and the LMS flag are both read from the domain's virtualTourDomain, and only
            // the url is checked for null before launching.
            val virtualTourUrl = mediaStreamDomain.virtualTourDomain.virtualTourUrl
            val virtualTourIsLms = mediaStreamDomain.virtualTourDomain.virtualTourIsLms

            if (mappableItem == null || virtualTourUrl == null) {
                hdpViewModelEventUseCase.showUnhandledEvent()
                return
            }
            LaunchVirtualTour(
                mappableItem = mappableItem,
                tourUrl = virtualTourUrl,
                backgroundImageUrl = backgroundImageUrl,
                isLmsTour = virtualTourIsLms,
                photoUrls = photos.convertToImages(),
                isHidden = hdpRepository.propertyDomain?.isHidden ?: false,
                galleryCtaMetadata = galleryCtaMetadata
            )
        }
        hdpViewModelEventUseCase.addNavigationState(navigationStateEvent)
    }

    /**
     * Returns the floor plan's heroImageUrl when present. Otherwise it logs a telemetry event and
     * returns an empty string, so callers always receive a non-null String.
     */
    override fun getFloorPlanBackgroundImageOrLogError(
        floorPlan: FloorPlan,
        zpid: Int?
    ): String {
        val backgroundImageUrl = floorPlan.heroImageUrl
        return backgroundImageUrl
            ?: run {
                // The zpid is logged as given, so it may be null in the event data.
                val noBackgroundImageData = mapOf(
                    "FeatureArea" to "DefaultOnFloorPlanImageClickedHandler",
                    "ZPID" to zpid
                )
                // The log is sent only on the fallback path, so a floor plan that has a hero image
                // produces no telemetry.
                telemetry.logEvent(
                    Telemetry.Event(
                        "FloorPlanMissingBackgroundImage",
                        noBackgroundImageData
                    )
                )
                ""
            }
    }
}
