/*
 * Routes user events from a building details screen to analytics, telemetry and navigation, plus
 * one contact form submission, and passes anything it does not claim to a shared rental handler.
 * onBdpUserEvent sends each event by type to a private handler. Most handlers read the current
 * property domain from hdpRepository and the map item from mappableItemRepository, send tracking
 * calls, and queue a navigation state through defaultRentalEventHandler. When required state is
 * missing or of the wrong kind, most handlers fall back to showUnhandledEvent. After dispatch, any
 * event that is also an HdpAnalyticsEvent is tracked again through the strategy use case, using
 * building info built from the property domain.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event.rentals

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.widget.Toast

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.bdp.analytics.BdpAnalyticsStrategyUseCase
import com.galvedex.android.bdp.analytics.BdpAnalyticsUseCase
import com.galvedex.android.bdp.analytics.BuildingInfoLiteBuilder
import com.galvedex.android.bdp.events.BdpCtaType
import com.galvedex.android.bdp.events.BdpTelemetryEvent
import com.galvedex.android.bdp.events.BuildingVirtualTourType
import com.galvedex.android.bdp.events.OnBuildingAddressLongClicked
import com.galvedex.android.bdp.events.OnBuildingApplyNowClicked
import com.galvedex.android.bdp.events.OnBuildingHeroGalleryAllPhotosClicked
import com.galvedex.android.bdp.events.OnBuildingHeroGalleryPhotoClicked
import com.galvedex.android.bdp.events.OnBuildingLinkClicked
import com.galvedex.android.bdp.events.OnBuildingUnitDetailsPage
import com.galvedex.android.bdp.events.OnBuildingUnitPickerChipClicked
import com.galvedex.android.bdp.events.OnBuildingVirtualTourClicked
import com.galvedex.android.bdp.events.OnOpenHomeDetailsFromBdp
import com.galvedex.android.bdp.events.OnSetAvailabilityAlert
import com.galvedex.android.bdp.events.OnUdpCostsAndFeesImpression
import com.galvedex.android.bdp.events.OnUdpCostsAndFeesSelectUnit
import com.galvedex.android.bdp.events.OnUdpOpened
import com.galvedex.android.bdp.events.UdpOnMediaImageClick
import com.galvedex.android.bdp.listingAttribution.ui.event.BdpListingAttributionEvent
import com.galvedex.android.bdp.mediastream.domain.BuildingMediaStreamDomain
import com.galvedex.android.bdp.mediastream.ui.module.BdpZillowVirtualTourModule
import com.galvedex.android.bdp.navigation.LaunchRentalSetAvailabilityAlert
import com.galvedex.android.bdp.ppcLink.ui.OnPpcLegalLinkClick
import com.galvedex.android.bdp.ppcLink.ui.OnPpcShareInfo
import com.galvedex.android.bdp.telemetry.BdpTelemetryEventHandler
import com.galvedex.android.bdp.udp.ui.UdpUpdateManager
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.hdp.analytics.domain.repository.HdpAnalyticsEvent
import com.galvedex.android.hdp.event.HdpTelemetryEvent
import com.galvedex.android.hdp.eventhandler.HdpViewModelEventUseCase
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.events.OnPhoneNumberClicked
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.LaunchHdp
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnFavorite
import com.galvedex.android.hdp.framework.ui.event.OnMediaImageClick
import com.galvedex.android.hdp.framework.ui.event.OnOpenSpoke
import com.galvedex.android.hdp.framework.ui.event.OnShare
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.OnUnfavorite
import com.galvedex.android.hdp.framework.ui.module.HdpModuleType
import com.galvedex.android.hdp.launch.tab.data.HdpMediaLaunchTabData
import com.galvedex.android.hdp.mapcard.LaunchStreetView
import com.galvedex.android.hdp.mapcard.StreetViewLaunchLocation
import com.galvedex.android.hdp.mapcard.navigation.LaunchAmenityMap
import com.galvedex.android.hdp.mapcard.telemetry.OnMapViewEvent
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.media.gallery.LaunchComposeHdpMediaGallery
import com.galvedex.android.hdp.mediastream.ui.event.OnStreetView
import com.galvedex.android.hdp.mediastream.ui.extensions.getPhotos
import com.galvedex.android.hdp.rentals.domain.building.BuildingDomain
import com.galvedex.android.hdp.webview.ui.usecase.navigation.LaunchExternalUrl
import com.galvedex.android.hdp.webview.ui.usecase.navigation.LaunchInternalUrl
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchDialerActivity
import com.galvedex.android.re.ui.homedetailsscreen.statebuilder.rentals.bdp.LegacyBdpHomeInfoBuilder
import com.galvedex.android.re.ui.homedetailsscreen.usecase.rentals.BdpSaveUseCase
import com.galvedex.android.rentalhdp.contactform.analytics.FormType
import com.galvedex.android.rentalhdp.contactform.analytics.RentalContactFormClickstreamEvent
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.SubmitRentalContactFormResult
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.SubmitFormRequest
import com.galvedex.android.rentalhdp.event.OnMessageRental
import com.galvedex.android.rentalhdp.event.OnRequestRentalInstantTour
import com.galvedex.android.rentalhdp.event.OnRequestRentalTour
import com.galvedex.android.rentalhdp.event.OnRequestToApplyRental
import com.galvedex.android.rentalhdp.event.OnThirdPartyApplyNow
import com.galvedex.android.rentalhdp.event.ThirdPartyApplyNowClick
import com.galvedex.android.rentalhdp.eventhandler.DefaultRentalEventHandler
import com.galvedex.android.rentalhdp.instanttour.ui.LaunchRentalInstantTour
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchRentalApplyNow
import com.galvedex.android.re.ui.compose.hdp.state.navigation.ShowRentalShareSheet
import com.galvedex.android.street.view.StreetViewEligibility
import com.galvedex.android.ui.base.ImageResolution
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItem
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.util.ZLog
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.withContext

/**
 * Only mediaModules is assisted, so instances come from Factory while every other dependency is
 * injected. dispatcherProvider and contactFormRepository are used only by the PPC share path, and
 * mediaModules only by 3D tour click analytics.
 */
class BdpEventHandler @AssistedInject constructor(
    private val defaultRentalEventHandler: DefaultRentalEventHandler,
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val bdpHomeInfoBuilder: LegacyBdpHomeInfoBuilder,
    private val bdpAnalyticsUseCase: BdpAnalyticsUseCase,
    private val bdpTelemetryEventHandler: BdpTelemetryEventHandler,
    private val bdpSaveUseCase: BdpSaveUseCase,
    private val buildingInfoLiteBuilder: BuildingInfoLiteBuilder,
    private val bdpAnalyticsStrategyUseCase: BdpAnalyticsStrategyUseCase,
    private val udpUpdateManager: UdpUpdateManager,
    private val hdpViewModelEventUseCase: HdpViewModelEventUseCase,
    private val imageResolution: ImageResolution,
    @Assisted private val mediaModules: List<HdpModuleType>?,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val contactFormRepository: RentalContactFormRepository
) {

    /**
     * Callers supply only the page's media modules. They may be null, in which case 3D tour click analytics
     * are skipped in launch3DTourGallery.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            mediaModules: List<HdpModuleType>?
        ): BdpEventHandler
    }

    /**
     * Suspends because several branches do, such as the share sheet, the contact form submission
     * and delegated rental events. eventAsyncCallback is read only by the instant tour branch,
     * which uses it to request a data reload; passing null skips that request.
     */
    suspend fun onBdpUserEvent(
        event: HdpUserEvent,
        eventAsyncCallback: BdpEventAsyncCallback?
    ) {
        // The first matching branch wins, so an event that is also an HdpTelemetryEvent goes to
        // the telemetry handler only if no earlier branch matched it. Any event with no branch
        // falls to the rental handler, so a new event type gets rental handling unless a branch is
        // added here.
        when (event) {
            is OnToolbarEvent -> onToolbarEvent(event.toolbarEvent, event.fragmentActivity)
            is OnStreetView -> onStreetView()
            is OnMessageRental -> onMessageRental(event)
            is OnRequestRentalTour -> onRequestRentalTour(event)
            is OnRequestToApplyRental -> onRequestToApply(event)
            is OnBuildingApplyNowClicked -> onApplyNow(event)
            is OnRequestRentalInstantTour -> onRequestRentalInstantTour(event, eventAsyncCallback)
            is OnPhoneNumberClicked -> onPhoneNumberClicked(event)
            is OnBuildingLinkClicked -> openBuildingLink(event.url)
            is OnBuildingAddressLongClicked -> copyAddressToClipboard(event.address, event.fragmentActivity)
            is OnMediaImageClick -> launchPhotoGallery(event.url)
            is OnBuildingVirtualTourClicked -> {
                // The raw tour type string is mapped first. An unrecognised string becomes null,
                // which still opens the gallery but, when media modules were supplied, logs an
                // error instead of sending tour analytics.
                launch3DTourGallery(
                        index = event.index,
                        tourType = toBuildingVirtualTourType(event.tourType),
                        url = event.url
                )
            }
            is OnSetAvailabilityAlert -> launchRentalSetAvailabilityAlert()
            is OnMapViewEvent -> onMapView()
            is HdpTelemetryEvent -> bdpTelemetryEventHandler.handleEvent(event)
            is OnOpenHomeDetailsFromBdp -> onOpenHomeDetailsPage(event.zpid)
            is OnBuildingUnitPickerChipClicked -> onUnitPickerChipClicked()
            is OnBuildingHeroGalleryPhotoClicked -> launchPhotoGallery(event.url)
            is OnBuildingHeroGalleryAllPhotosClicked -> launchPhotoGallery()
            is OnBuildingUnitDetailsPage -> {
                // The zpid is stored in udpUpdateManager before the spoke named bdp-udp-spoke is
                // opened through the rental handler. The unit click is then tracked against the
                // building's property domain.
                udpUpdateManager.updateZpid(event.zpid)
                defaultRentalEventHandler.onHdpUserEvent(OnOpenSpoke("bdp-udp-spoke"))
                bdpAnalyticsUseCase.trackUnitClickEvent(hdpRepository.propertyDomain)
            }
            is OnUdpOpened -> {
                // The unit page view is tracked with the current map item and property domain,
                // then BdpUdpOpened(true) goes to the telemetry handler.
                bdpAnalyticsUseCase.trackBdpUnitPageView(
                    mappableItemRepository.mappableItem,
                    hdpRepository.propertyDomain
                )
                val udpOpenedEvent = BdpTelemetryEvent.BdpUdpOpened(true)
                bdpTelemetryEventHandler.handleEvent(udpOpenedEvent)
            }
            is UdpOnMediaImageClick -> {
                // mediaType arrives as a string. launchUdpMediaGallery picks the viewer tab from
                // it and shows the unhandled event for a type it does not know.
                launchUdpMediaGallery(
                    index = event.index,
                    zpid = event.zpid,
                    mediaType = event.mediaType
                )
            }
            is OnUdpCostsAndFeesSelectUnit -> {
                bdpAnalyticsUseCase.trackUdpCostsAndFeesUnitSelectEvent(hdpRepository.propertyDomain)
            }

            is OnUdpCostsAndFeesImpression -> {
                bdpAnalyticsUseCase.trackUdpCostsAndFeesImpressionEvent(hdpRepository.propertyDomain)
            }

            is BdpListingAttributionEvent.OnReviewClicked -> {
                // Review links open through LaunchInternalUrl, unlike openBuildingLink, which
                // queues LaunchExternalUrl.
                defaultRentalEventHandler.addNavigationState(LaunchInternalUrl(event.url))
            }

            is OnThirdPartyApplyNow -> onThirdPartyApplyNow(event)
            is OnPpcLegalLinkClick -> {
                // PPC legal links take the same internal URL route as review links and are not
                // tracked here.
                defaultRentalEventHandler.addNavigationState(LaunchInternalUrl(event.url))
            }
            is OnPpcShareInfo -> {
                // Suspends until the contact form submission on the IO dispatcher has finished.
                onPpcShareInfo(event)
            }
            else -> defaultRentalEventHandler.onHdpUserEvent(event)
        }
        // Runs after the when for every event. An event handled by a branch above that is also an
        // HdpAnalyticsEvent gets both treatments, and events passed to the default handler are
        // still tracked here.
        if (event is HdpAnalyticsEvent) {
            launchBdpAnalyticsEvent(event)
        }
    }

    /**
     * Street view opens only when a map item exists and the property's eligibility is the building
     * variant. A null property domain, a null map item or any other eligibility shows the
     * unhandled event.
     */
    private fun onStreetView() {
        val mappableItem = mappableItemRepository.mappableItem
        val streetViewEligibility = hdpRepository.propertyDomain?.streetViewEligibility
        if (mappableItem != null && streetViewEligibility is StreetViewEligibility.BuildingEligible) {
            defaultRentalEventHandler.addNavigationState(
                hdpNavigationState = LaunchStreetView(
                    mappableItem = mappableItem,
                    buildingEligibility = streetViewEligibility,
                    launchLocation = StreetViewLaunchLocation.MEDIA_STREAM
                )
            )
        } else {
            showUnhandledEvent()
        }
    }

    /**
     * The click is tracked with the current map item, the property domain and the event's referral
     * URL. The event then goes to the shared rental handler, and a REQUEST_A_TOUR CTA telemetry
     * event is sent last. onMessageRental and onRequestToApply follow the same three steps with
     * their own tracking call and CTA type.
     */
    private suspend fun onRequestRentalTour(requestTourEvent: OnRequestRentalTour) {
        bdpAnalyticsUseCase.trackTourClickEvent(
            mappableItemRepository.mappableItem,
            hdpRepository.propertyDomain,
            requestTourEvent.referralUrl
        )
        defaultRentalEventHandler.onHdpUserEvent(requestTourEvent)

        val event = BdpTelemetryEvent.BdpCtaClicked(ctaType = BdpCtaType.REQUEST_A_TOUR)
        bdpTelemetryEventHandler.handleEvent(event)
    }

    private suspend fun onMessageRental(messageRentalEvent: OnMessageRental) {
        bdpAnalyticsUseCase.trackMessageClickEvent(
            mappableItemRepository.mappableItem,
            hdpRepository.propertyDomain,
            messageRentalEvent.referralUrl
        )
        defaultRentalEventHandler.onHdpUserEvent(messageRentalEvent)

        val event = BdpTelemetryEvent.BdpCtaClicked(ctaType = BdpCtaType.MESSAGE)
        bdpTelemetryEventHandler.handleEvent(event)
    }

    private suspend fun onRequestToApply(requestToApplyEvent: OnRequestToApplyRental) {
        bdpAnalyticsUseCase.trackRequestToApplyClickEvent(
            mappableItemRepository.mappableItem,
            hdpRepository.propertyDomain,
            requestToApplyEvent.referralUrl
        )
        defaultRentalEventHandler.onHdpUserEvent(requestToApplyEvent)

        val event = BdpTelemetryEvent.BdpCtaClicked(ctaType = BdpCtaType.REQUEST_TO_APPLY)
        bdpTelemetryEventHandler.handleEvent(event)
    }

    private fun onApplyNow(applyNowEvent: OnBuildingApplyNowClicked) {
        // Without a provider listing id the method returns at once: no tracking, no navigation and
        // no unhandled-event message.
        val providerListingId = applyNowEvent.providerListingId ?: return
        bdpAnalyticsUseCase.trackApplyNowClickEvent(
            mappableItemRepository.mappableItem,
            hdpRepository.propertyDomain,
            referralUrl = null
        )
        // The apply screen is queued after tracking and gets only the provider listing id.
        defaultRentalEventHandler.addNavigationState(
            hdpNavigationState = LaunchRentalApplyNow(providerListingId)
        )
    }

    private suspend fun onRequestRentalInstantTour(
        instantTourEvent: OnRequestRentalInstantTour,
        eventAsyncCallback: BdpEventAsyncCallback?
    ) {
        // isReschedule picks which tracking call and which CTA type are sent. Navigation and the
        // reload request below are the same in both cases.
        if (instantTourEvent.isReschedule) {
            bdpAnalyticsUseCase.trackInstantTourRescheduleClickEvent(
                mappableItemRepository.mappableItem,
                hdpRepository.propertyDomain,
                instantTourEvent.referral
            )

            val event = BdpTelemetryEvent.BdpCtaClicked(ctaType = BdpCtaType.INSTANT_TOUR_RESCHEDULE)
            bdpTelemetryEventHandler.handleEvent(event)
        } else {
            bdpAnalyticsUseCase.trackInstantTourClickEvent(
                mappableItemRepository.mappableItem,
                hdpRepository.propertyDomain,
                instantTourEvent.referral
            )

            val event = BdpTelemetryEvent.BdpCtaClicked(ctaType = BdpCtaType.INSTANT_TOUR)
            bdpTelemetryEventHandler.handleEvent(event)
        }

        // The tour screen opens only when the current map item is a BuildingMapItem. Otherwise the
        // unhandled event is shown, but the analytics and telemetry above have already been sent.
        addNavigationOnValidBuildingMapItem { buildingMapItem ->
            LaunchRentalInstantTour(
                mappableItem = buildingMapItem,
                tourId = instantTourEvent.tourId
            )
        }

        // Runs whether or not navigation was queued above. A null callback or a null action skips
        // the reload request.
        eventAsyncCallback?.bdpCallbackAction?.invoke(BdpEventAsyncCallback.BdpCallbackAction.ScheduleReloadData)
    }

    private fun launchRentalSetAvailabilityAlert() {
        // Needs a BuildingMapItem, like the instant tour, but sends no analytics.
        addNavigationOnValidBuildingMapItem { buildingMapItem ->
            LaunchRentalSetAvailabilityAlert(buildingMapItem)
        }
    }

    /**
     * Share, favorite and unfavorite are handled here. Every other toolbar event goes to the
     * rental handler with the same activity.
     */
    private suspend fun onToolbarEvent(
        toolbarEvent: HdpToolbarEvent,
        fragmentActivity: FragmentActivity
    ) {
        val mappableItem = mappableItemRepository.mappableItem
        // A missing map item, or one whose id is not a BuildingMapItemId, gives null, and that
        // makes the save and unsave calls below no-ops.
        val buildingMapItemId = mappableItem?.id as? BuildingMapItemId

        when (toolbarEvent) {
            is OnShare -> {
                // Share returns right after the sheet is requested. Its tracking and telemetry
                // happen inside showBuildingShareSheet.
                showBuildingShareSheet()
                return
            }
            is OnFavorite -> {
                buildingMapItemId?.let {
                    bdpSaveUseCase.saveBuilding(
                        fragmentActivity = fragmentActivity,
                        buildingMapItemId = it
                    )
                }
                // Tracking runs whether or not a save call was made above. The unsave branch below
                // has no tracking call.
                bdpAnalyticsUseCase.trackBdpSaveEvent(hdpRepository.propertyDomain)
                return
            }
            is OnUnfavorite -> {
                buildingMapItemId?.let {
                    bdpSaveUseCase.unSaveBuilding(
                        fragmentActivity = fragmentActivity,
                        buildingMapItemId = it
                    )
                }

                return
            }
            else -> defaultRentalEventHandler.onToolbarEvent(toolbarEvent, fragmentActivity)
        }
    }

    /**
     * The activity supplies the clipboard service and both localized strings. The address becomes
     * a plain-text clip under the copied-address label, and a long toast confirms the copy.
     */
    private fun copyAddressToClipboard(address: String, fragmentActivity: FragmentActivity) {
        val clipboard = fragmentActivity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(
            ClipData.newPlainText(
                fragmentActivity.getString(R.string.address_copied_label),
                address
            )
        )
        Toast.makeText(
            fragmentActivity,
            fragmentActivity.getString(R.string.address_copied_toast),
            Toast.LENGTH_LONG
        ).show()
    }

    private suspend fun showBuildingShareSheet() {
        val propertyDomain = hdpRepository.propertyDomain
        // The property domain and the map item must both be present. If either is missing, the
        // unhandled event is shown and nothing is tracked.
        if (propertyDomain == null) {
            showUnhandledEvent()
            return
        }
        val mappableItem: MappableItem? = mappableItemRepository.mappableItem
        if (mappableItem == null) {
            showUnhandledEvent()
            return
        }

        // The share sheet info is built from the property domain alone. The map item checked above
        // is used only for tracking.
        val rentalShareSheetInfo = bdpHomeInfoBuilder.build(propertyDomain)
        defaultRentalEventHandler.addNavigationState(
            ShowRentalShareSheet(rentalShareSheetInfo)
        )

        bdpAnalyticsUseCase.trackBdpShareOpenEvent(mappableItemRepository.mappableItem, propertyDomain)

        // Share telemetry is sent after navigation and tracking, so it is skipped on the early
        // returns above.
        val event = BdpTelemetryEvent.BdpShareClicked
        bdpTelemetryEventHandler.handleEvent(event)
    }

    private fun openBuildingLink(url: String) {
        // Navigation is queued whatever the state of the repositories. Tracking then receives the
        // map item and property domain, either of which may be null.
        defaultRentalEventHandler.addNavigationState(
            hdpNavigationState = LaunchExternalUrl(url)
        )

        bdpAnalyticsUseCase.trackPpcLinkClickEvent(mappableItemRepository.mappableItem, hdpRepository.propertyDomain)
    }

    /**
     * A null map item and one whose isMappable is false both show the unhandled event. Tracking
     * runs only after the amenity map navigation is queued.
     */
    private fun onMapView() {
        val mappableItem = mappableItemRepository.mappableItem
        if (mappableItem != null) {
            if (mappableItem.isMappable) {
                defaultRentalEventHandler.addNavigationState(LaunchAmenityMap(mappableItem, false, 0.0))
                bdpAnalyticsUseCase.trackBdpMapView(mappableItem)
            } else {
                showUnhandledEvent()
            }
        } else {
            showUnhandledEvent()
        }
    }

    private suspend fun onPhoneNumberClicked(event: OnPhoneNumberClicked) {
        // The dialer opens whatever the repository state is. Tracking and telemetry follow only
        // when a map item exists, so a missing item skips them without any message.
        defaultRentalEventHandler.addNavigationState(hdpNavigationState = LaunchDialerActivity(event.phone))

        val mappableItem = mappableItemRepository.mappableItem
        if (mappableItem != null) {
            bdpAnalyticsUseCase.trackPhoneCallClickEvent(
                mappableItem,
                hdpRepository.propertyDomain,
                event.referralUrl
            )

            val bdpEvent = BdpTelemetryEvent.BdpPhoneCallClicked
            bdpTelemetryEventHandler.handleEvent(bdpEvent)
        }
    }

    /**
     * Shared guard for screens that need a building. The lambda builds the navigation state only
     * after the item is known to be a BuildingMapItem, so it never runs for a null or non-building
     * item.
     */
    private fun addNavigationOnValidBuildingMapItem(onValidBuildingMapItem: (BuildingMapItem) -> HdpNavigationState) {
        val mappableItem = mappableItemRepository.mappableItem
        if (mappableItem != null) {
            if (mappableItem is BuildingMapItem) {
                defaultRentalEventHandler.addNavigationState(onValidBuildingMapItem(mappableItem))
            } else {
                showUnhandledEvent()
            }
        } else {
            showUnhandledEvent()
        }
    }

    private fun onOpenHomeDetailsPage(zpid: String) {
        // Only a zpid that parses as an Int opens the details page. For example, "12345" becomes
        // HomeMapItemId(12345), while "abc" or "3000000000", which is beyond Int range, shows the
        // unhandled event.
        val zpidInt = zpid.toIntOrNull()
        if (zpidInt != null) {
            defaultRentalEventHandler.addNavigationState(LaunchHdp(HomeMapItemId(zpidInt)))
        } else {
            showUnhandledEvent()
        }
    }

    private fun onUnitPickerChipClicked() {
        bdpAnalyticsUseCase.trackUnitPickerChipClickEvent(hdpRepository.propertyDomain)
    }

    /**
     * Finds the starting position for the gallery by matching photoUrl against the combined photo
     * list. Example: with two hero photos and three stream photos, a URL equal to the first stream
     * photo's imageUrl gives index 2.
     */
    private fun launchPhotoGallery(photoUrl: String? = null) {
        var initialPosition: Int

        with(hdpRepository.propertyDomain?.domainPartResults) {
            // The media stream part is looked up by its default identifier. It is used only when
            // the result is Success and the part has the expected type; otherwise the receiver
            // below is null.
            val buildingMediaStreamDomain = this?.get(BuildingMediaStreamDomain::class.defaultIdentifier())
                ?.let { result -> (result as? DomainPartResult.Success)?.domainPart }
                ?.let { it as? BuildingMediaStreamDomain }
            with(buildingMediaStreamDomain) {
                val listDomain = this?.mediaImageDomain.getPhotos(imageResolution)
                val heroDomain = this?.heroImageDomain.getPhotos(imageResolution)
                // Hero photos come first, followed by the media stream photos
                val photoDomain = heroDomain + listDomain
                initialPosition = photoDomain.indexOfFirst { photo -> photo.imageUrl == photoUrl }
            }
        }

        // indexOfFirst gives -1 when no photo matches, and coerceAtLeast turns that into 0, so the
        // gallery opens at the first photo.
        val index = initialPosition.coerceAtLeast(0)
        val photoTabLaunchData = HdpMediaLaunchTabData.PhotoViewer(index)
        defaultRentalEventHandler.addNavigationState(LaunchComposeHdpMediaGallery(startTabData = photoTabLaunchData))
    }

    private fun launchUdpMediaGallery(index: Int, zpid: String, mediaType: String) {
        // Example: index 3 with "PHOTO" opens the photo viewer at 3, "VIRTUAL_TOUR" opens the tour
        // viewer at 3, and "FLOOR_PLAN" opens the floor plan viewer with no index. Any other
        // string gives null, and the run block shows the unhandled event.
        when (mediaType) {
            "PHOTO" -> HdpMediaLaunchTabData.PhotoViewer(index)
            "FLOOR_PLAN" -> HdpMediaLaunchTabData.FloorPlanViewer
            "VIRTUAL_TOUR" -> HdpMediaLaunchTabData.VirtualTourViewer(index)
            else -> null
        }?.let {
            defaultRentalEventHandler.addNavigationState(LaunchComposeHdpMediaGallery(startTabData = it))
        } ?: run {
            showUnhandledEvent()
        }
    }

    private fun launch3DTourGallery(index: Int, tourType: BuildingVirtualTourType?, url: String?) {
        // Reads the media stream part the same way launchPhotoGallery does. A missing domain, a
        // missing part or a non-Success result gives null.
        val mediaStream = hdpRepository.propertyDomain
            ?.domainPartResults
            ?.get(BuildingMediaStreamDomain::class.defaultIdentifier())
            ?.let { (it as? DomainPartResult.Success)?.domainPart }
            ?.let { it as? BuildingMediaStreamDomain }
        // The viewer index comes from matching url against the virtual tour list, not from the
        // event's index. Example: with tours A, B and C and the url of C, tourIndex is 2. An
        // unmatched url gives -1, which is coerced to 0, and a null media stream reaches 0 through
        // the elvis fallback.
        val tourIndex = mediaStream
            ?.virtualTourDomainList
            ?.indexOfFirst { it.tourUrl == url }
            ?.coerceAtLeast(0) ?: 0
        val mediaLaunchTabData = HdpMediaLaunchTabData.VirtualTourViewer(tourIndex)
        defaultRentalEventHandler.addNavigationState(
            LaunchComposeHdpMediaGallery(startTabData = mediaLaunchTabData)
        )
        // Analytics use the index from the event, not tourIndex. They only run when the media
        // modules were supplied.
        mediaModules?.let { sendTourClickAnalyticsEvent(it, tourType, index) }
    }

    /**
     * Tracking needs building info built from the current property domain. When the builder
     * returns null, the event is dropped without any message.
     */
    private fun launchBdpAnalyticsEvent(event: HdpAnalyticsEvent) {
        val buildingInfoLite = buildingInfoLiteBuilder.build(hdpRepository.propertyDomain)
        if (buildingInfoLite != null) {
            bdpAnalyticsStrategyUseCase.track(event, buildingInfoLite)
        }
    }

    /**
     * A ThirdPartyApplyNowClick is tracked through the strategy before the event itself is passed
     * to the rental handler.
     */
    private suspend fun onThirdPartyApplyNow(hdpUserEvent: OnThirdPartyApplyNow) {
        launchBdpAnalyticsEvent(ThirdPartyApplyNowClick())
        defaultRentalEventHandler.onHdpUserEvent(hdpUserEvent)
    }

    private suspend fun onPpcShareInfo(hdpUserEvent: OnPpcShareInfo) {
        // The submission runs on the IO dispatcher, and the method suspends until it returns a
        // result.
        val submitContactFormResult =
            withContext(dispatcherProvider.io) {
                contactFormRepository.submitContactForm(
                    SubmitFormRequest(
                        hdpUserEvent.zpid,
                        null,
                        hdpUserEvent.name,
                        hdpUserEvent.email,
                        hdpUserEvent.phone,
                        hdpUserEvent.providerListingId,
                        hdpUserEvent.message,
                        hdpUserEvent.rentalSubmitId,
                        3,
                        false,
                        true,
                        false
                    )
                )
            }

        // Only a Success result leads to tracking. Any other result is ignored here, with no
        // unhandled-event message.
        if (submitContactFormResult is SubmitRentalContactFormResult.Success) {
            // The building part is read by its default identifier like the media stream part. If
            // it is absent or not Success, the optional fields below become null, but the event is
            // still tracked.
            val buildingDomain = hdpRepository.propertyDomain?.domainPartResults?.get(BuildingDomain::class.defaultIdentifier())
                ?.let { (it as? DomainPartResult.Success)?.domainPart } as? BuildingDomain
            // A lotId that does not parse as a Long is sent as null. The building's paid flag,
            // marketing treatment and provider listing id are passed as read, so they are null
            // when the building part is missing.
            launchBdpAnalyticsEvent(
                RentalContactFormClickstreamEvent.FullScreenQuestionFormSubmitted(
                    "rental_building_details",
                    "bdp_ppc_intercept",
                    null,
                    hdpUserEvent.rentalSubmitId,
                    "button_to_share_and_continue",
                    FormType.BDP,
                    buildingDomain?.lotId?.toLongOrNull(),
                    buildingDomain?.isPaid,
                    buildingDomain?.marketingTreatment,
                    null,
                    buildingDomain?.providerListingId
                )
            )
        }
    }

    /**
     * Public, unlike the other handlers, and reached by the fallback paths in this class. It
     * forwards to the view-model event use case.
     */
    fun showUnhandledEvent() {
        hdpViewModelEventUseCase.showUnhandledEvent()
    }

    /**
     * Chooses one tracking call per tour type. Only the webview branch uses modules and index; the
     * third-party branches send just the map item and property domain, read fresh from the
     * repositories.
     */
    private fun sendTourClickAnalyticsEvent(modules: List<HdpModuleType>, tourType: BuildingVirtualTourType?, index: Int) {
        val mappableItem = mappableItemRepository.mappableItem
        val propertyDomain = hdpRepository.propertyDomain

        when (tourType) {
            // Example: with two tour modules among the page modules and index 1, the count 2 and
            // the index 1 are tracked together.
            BuildingVirtualTourType.ZILLOW_3D_TOUR_WEBVIEW -> {
                // This counts the page's 3D tour modules. The count is reported alongside the
                // clicked index.
                val ziliowTourCount = modules.count { it is BdpZillowVirtualTourModule }

                bdpAnalyticsUseCase.track3dTourWebviewClickEvent(
                    ziliowTourCount,
                    index,
                    mappableItem,
                    propertyDomain
                )
            }
            BuildingVirtualTourType.THIRD_PARTY_3D_TOUR_IMAGE -> {
                bdpAnalyticsUseCase.trackThirdParty3dTourClickEvent(
                    mappableItem,
                    propertyDomain
                )
            }
            BuildingVirtualTourType.THIRD_PARTY_VIRTUAL_TOUR_TILE -> {
                bdpAnalyticsUseCase.trackThirdPartyTourTileClickEvent(
                    mappableItem,
                    propertyDomain
                )
            }
            // Reached when toBuildingVirtualTourType did not recognise the event's tour type
            // string. Only an error is logged and nothing is tracked.
            null -> {
                ZLog.error(
                    "Invalid BDP virtual tour type for 3D tour click event"
                )
            }
        }
    }

    /**
     * Tour type strings map to tour types. VIRTUAL_TOUR shares THIRD_PARTY_3D_TOUR_IMAGE; a floor
     * plan, a photo or any unrecognised string maps to none.
     */
    private fun toBuildingVirtualTourType(tourType: String): BuildingVirtualTourType? {
        return when (tourType) {
            "THIRD_PARTY_3D_TOUR_IMAGE" -> BuildingVirtualTourType.THIRD_PARTY_3D_TOUR_IMAGE
            "ZILLOW_3D_TOUR_WEBVIEW" -> BuildingVirtualTourType.ZILLOW_3D_TOUR_WEBVIEW
            "VIRTUAL_TOUR" -> BuildingVirtualTourType.THIRD_PARTY_3D_TOUR_IMAGE
            "THIRD_PARTY_VIRTUAL_TOUR_TILE" -> BuildingVirtualTourType.THIRD_PARTY_VIRTUAL_TOUR_TILE
            else -> null
        }
    }
}
