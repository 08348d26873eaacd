/*
 * Routes user events from a rental home details screen: each recognised event gets rental-specific
 * handling, and everything else falls back to DefaultRentalEventHandler. Most handlers let that
 * default handler do the shared work first. They then log a rentals analytics event using the
 * homeMapItem and propertyDomain read from the repositories at call time. Navigation, dialogs,
 * snackbars and reloads are not performed here; they are pushed as state objects through
 * addNavigationState or addViewModelEventState for the screen to consume. Cancelling an instant
 * tour takes two steps: a confirmation dialog is queued first, and then its positive button or a
 * separate confirm event calls cancelInstantTour, which gathers contact and tour data, calls the
 * contact form repository and reports the outcome.
 */
package com.galvedex.android.rentalhdp.eventhandler.impl

import androidx.fragment.app.FragmentActivity

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.constellation.lib.compose.m3.button.FilledButtonColorType
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.event.HdpTelemetryEvent
import com.galvedex.android.hdp.framework.domain.DomainPart
import com.galvedex.android.hdp.framework.domain.DomainPartResult
import com.galvedex.android.hdp.framework.domain.PropertyDomain
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.events.OnPhoneNumberClicked
import com.galvedex.android.hdp.framework.ui.DialogButtonState
import com.galvedex.android.hdp.framework.ui.HdpDialogState
import com.galvedex.android.hdp.framework.ui.HdpUserMessageDisplayType
import com.galvedex.android.hdp.framework.ui.HdpUserMessageState
import com.galvedex.android.hdp.framework.ui.event.HdpToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.HdpUserEvent
import com.galvedex.android.hdp.framework.ui.event.OnFavorite
import com.galvedex.android.hdp.framework.ui.event.OnMediaImageClick
import com.galvedex.android.hdp.framework.ui.event.OnShare
import com.galvedex.android.hdp.framework.ui.event.OnToolbarEvent
import com.galvedex.android.hdp.framework.ui.event.OnUnfavorite
import com.galvedex.android.hdp.framework.ui.event.ReloadHdp
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarMessageType
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.media.gallery.HdpMediaGalleryLaunchConfiguration
import com.galvedex.android.hdp.media.gallery.usecase.LaunchFullscreenGalleryUseCase
import com.galvedex.android.hdp.mediastream.ui.event.OnThirdPartyVirtualTourClicked
import com.galvedex.android.hdp.mediastream.ui.event.OnVirtualTourClicked
import com.galvedex.android.hdp.webview.ui.usecase.navigation.LaunchExternalUrl
import com.galvedex.android.hdp.webview.ui.usecase.navigation.LaunchInternalUrl
import com.galvedex.android.re.ui.compose.hdp.event.OnFavoriteTelemetry
import com.galvedex.android.re.ui.compose.hdp.event.OnHomeShared
import com.galvedex.android.re.ui.compose.hdp.event.OnUnfavoriteTelemetry
import com.galvedex.android.re.ui.homedetailsscreen.analytics.PropertyInfoBuilder
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.RentalContactFormRepository
import com.galvedex.android.rentalhdp.contactform.nativecompose.data.model.CancelInstantTourRequest
import com.galvedex.android.rentalhdp.contactform.nativecompose.domain.RentalContactFormDomain
import com.galvedex.android.rentalhdp.event.OnApplyNow
import com.galvedex.android.rentalhdp.event.OnCancelInstantTourRequest
import com.galvedex.android.rentalhdp.event.OnConfirmInstantTourCancel
import com.galvedex.android.rentalhdp.event.OnLandlordReviewsClick
import com.galvedex.android.rentalhdp.event.OnMessageRental
import com.galvedex.android.rentalhdp.event.OnRentalPostingUrlClick
import com.galvedex.android.rentalhdp.event.OnRequestRentalInstantTour
import com.galvedex.android.rentalhdp.event.OnRequestRentalTour
import com.galvedex.android.rentalhdp.event.OnRequestToApplyRental
import com.galvedex.android.rentalhdp.eventhandler.DefaultRentalEventHandler
import com.galvedex.android.rentalhdp.eventhandler.RentalHdpEventHandler
import com.galvedex.android.rentalhdp.instanttour.analytics.RentalHdpInstantTourAnalyticsEvent
import com.galvedex.android.rentalhdp.instanttour.analytics.RentalHdpInstantTourAnalyticsUseCase
import com.galvedex.android.rentalhdp.instanttour.domain.ConfirmationType
import com.galvedex.android.rentalhdp.instanttour.domain.RentalHdpInstantTourDomain
import com.galvedex.android.rentalhdp.instanttour.domain.SchedulingStatus
import com.galvedex.android.rentalhdp.instanttour.ui.LaunchRentalInstantTour
import com.galvedex.android.re.ui.compose.hdp.state.navigation.ShowRentalShareSheet
import com.galvedex.android.rentalhdp.telemetry.RentalHdpTelemetryEventHandler
import com.galvedex.android.rentals.analytics.RentalsAnalyticsUseCase
import com.galvedex.android.webservices.di.host.WebHost

import java.time.ZoneOffset
import java.time.format.DateTimeFormatter
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Anvil binds this class as the RentalHdpEventHandler for AnvilHdpComposeViewModelScope, so that
 * scope gets this routing in place of the default handler. The injected coroutineScope is used
 * only to run the cancel request from the dialog button, because that button's onClick lambda is
 * not a suspend context.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
public class RentalHdpEventHandlerImpl @Inject constructor(
    private val defaultRentalEventHandler: DefaultRentalEventHandler,
    private val rentalsAnalyticsUseCase: RentalsAnalyticsUseCase,
    private val hdpRepository: HdpRepository,
    private val mappableItemRepository: MappableItemRepository,
    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase,
    private val propertyInfoBuilder: PropertyInfoBuilder,
    private val rentalHdpTelemetryEventHandler: RentalHdpTelemetryEventHandler,
    private val webHost: WebHost,
    private val coroutineScope: CoroutineScope,
    private val contactFormRepository: RentalContactFormRepository,
    private val instantTourAnalyticsUseCase: RentalHdpInstantTourAnalyticsUseCase,
    private val launchFullScreenGalleryUseCase: LaunchFullscreenGalleryUseCase,
) : RentalHdpEventHandler {

    /**
     * Branches are tested top to bottom and the first matching type wins. An event that also
     * implements HdpTelemetryEvent but matches an earlier branch never reaches the telemetry
     * branch. Unmatched events go to the default handler unchanged.
     */
    override suspend fun onHdpUserEvent(event: HdpUserEvent) {
        when (event) {
            is OnToolbarEvent -> {
                // Toolbar events carry the activity along because the favorite and unfavorite
                // paths pass it on to the default handler.
                onToolbarEvent(event.toolbarEvent, event.fragmentActivity)
            }

            is OnRequestRentalTour -> {
                onRequestRentalTour(event)
            }

            is OnApplyNow -> {
                onApplyNow(event)
            }

            is OnMessageRental -> {
                onMessageRental(event)
            }

            is OnPhoneNumberClicked -> {
                onPhoneNumberClicked(event)
            }

            is OnRequestToApplyRental -> {
                onRequestToApply(event)
            }

            is OnVirtualTourClicked -> {
                onVirtualTour(event)
            }

            is OnThirdPartyVirtualTourClicked -> {
                onThirdPartyVirtualTour(event)
            }

            is OnLandlordReviewsClick -> {
                onReviewsClick(event)
            }

            is OnRentalPostingUrlClick -> {
                onRentalPostingUrlClick(event)
            }

            is OnRequestRentalInstantTour -> {
                onInstantTour(event)
            }

            is OnCancelInstantTourRequest -> {
                onCancelInstantTourRequest(event)
            }

            is OnConfirmInstantTourCancel -> {
                // The confirm event skips the dialog and runs the cancellation directly, so this
                // call suspends until the request and its follow-up states are done.
                cancelInstantTour()
            }

            is OnMediaImageClick -> {
                onMediaImageClick(event)
            }

            is HdpTelemetryEvent -> {
                // TODO: Do we need to pass hdp telemetry events to RentalHdpTelemetryEventHandler?
                rentalHdpTelemetryEventHandler.handleEvent(event)
                // Telemetry events go to both handlers, the rental telemetry handler first, so the
                // shared handling still runs afterwards.
                defaultRentalEventHandler.onHdpUserEvent(event)
            }

            else -> {
                defaultRentalEventHandler.onHdpUserEvent(event)
            }
        }
    }

    /**
     * Only favorite, unfavorite and share are overridden here; any other toolbar event is handled
     * entirely by the default handler.
     */
    private suspend fun onToolbarEvent(toolbarEvent: HdpToolbarEvent, fragmentActivity: FragmentActivity) {
        when (toolbarEvent) {
            is OnFavorite -> onFavorite(toolbarEvent, fragmentActivity)
            is OnUnfavorite -> onUnfavorite(toolbarEvent, fragmentActivity)
            is OnShare -> onShare()
            else -> {
                defaultRentalEventHandler.onToolbarEvent(toolbarEvent, fragmentActivity)
            }
        }
    }

    private fun onShare() {
        // Without a homeMapItem nothing is tracked or shown, and the default handler's
        // unhandled-event path runs instead.
        mappableItemRepository.homeMapItem?.let { data ->
            hdpRepository.propertyDomain?.let { propertyDomain ->
                defaultRentalEventHandler.addNavigationState(ShowRentalShareSheet(data.home))
            }

            // The share sheet above is queued only when propertyDomain is present, but the
            // analytics and telemetry below still run whenever homeMapItem exists.
            val propertyInfo = propertyInfoBuilder.getBlock(data, hdpRepository.propertyDomain)

            // getBlock may return null, in which case the share-started event is skipped and only
            // the telemetry event is sent.
            propertyInfo?.let { hdpAnalyticsUseCase.trackShareStarted(it, data) }

            // perform side effect for re-composition metric
            rentalHdpTelemetryEventHandler.handleEvent(OnHomeShared)
        } ?: showUnhandledEvent()
    }

    /**
     * The apply, message, call and request-to-apply handlers below follow the same pattern. The
     * default handler acts on the event first, and only after it returns is the click tracked.
     * Tracking uses the home item and property domain, either of which may be null, plus the
     * event's referral URL.
     */
    private suspend fun onRequestRentalTour(onRequestRentalTour: OnRequestRentalTour) {
        defaultRentalEventHandler.onHdpUserEvent(onRequestRentalTour)

        rentalsAnalyticsUseCase.trackRequestTourClick(
            mappableItemRepository.homeMapItem,
            hdpRepository.propertyDomain,
            onRequestRentalTour.referralUrl,
        )
    }

    private suspend fun onApplyNow(
        onApplyNow: OnApplyNow,
    ) {
        defaultRentalEventHandler.onHdpUserEvent(onApplyNow)

        rentalsAnalyticsUseCase.trackApplyNowClick(
            mappableItemRepository.homeMapItem,
            hdpRepository.propertyDomain,
            onApplyNow.referralUrl,
        )
    }

    private suspend fun onMessageRental(onMessageRental: OnMessageRental) {
        defaultRentalEventHandler.onHdpUserEvent(onMessageRental)

        // Unlike the other tracking calls, this one also passes the event's location.
        rentalsAnalyticsUseCase.trackMessageHdpClicked(
            mappableItemRepository.homeMapItem,
            hdpRepository.propertyDomain,
            onMessageRental.location,
            onMessageRental.referralUrl,
        )
    }

    private suspend fun onPhoneNumberClicked(onPhoneNumberClicked: OnPhoneNumberClicked) {
        defaultRentalEventHandler.onHdpUserEvent(onPhoneNumberClicked)

        rentalsAnalyticsUseCase.trackCallSubmit(
            mappableItemRepository.homeMapItem,
            hdpRepository.propertyDomain,
            onPhoneNumberClicked.referralUrl,
        )
    }

    private suspend fun onRequestToApply(onRequestTOAPPLY: OnRequestToApplyRental) {
        defaultRentalEventHandler.onHdpUserEvent(onRequestTOAPPLY)

        rentalsAnalyticsUseCase.trackRequestToApplyClick(
            mappableItemRepository.homeMapItem,
            hdpRepository.propertyDomain,
            onRequestTOAPPLY.referralUrl,
        )
    }

    private fun onReviewsClick(onLandlordReviewsClick: OnLandlordReviewsClick) {
        // The event's url is appended to webHost.uri with nothing added between them, so any
        // separator must already be part of one of the two values. The result is opened as an
        // internal URL.
        val navEvent = LaunchInternalUrl(
            webHost.uri + onLandlordReviewsClick.url,
        )

        defaultRentalEventHandler.addNavigationState(navEvent)
    }

    private fun onRentalPostingUrlClick(onRentalPostingUrlClick: OnRentalPostingUrlClick) {
        // Posting URLs are used exactly as given and opened as an external URL, without the web
        // host prefix.
        val navEvent = LaunchExternalUrl(
            url = onRentalPostingUrlClick.url,
        )

        defaultRentalEventHandler.addNavigationState(navEvent)
    }

    private fun onInstantTour(
        onRequestInstantTour: OnRequestRentalInstantTour,
    ) {
        // With no homeMapItem the event is dropped silently: no navigation, no analytics and no
        // unhandled-event message follow.
        mappableItemRepository.homeMapItem?.let {
            val navEvent = LaunchRentalInstantTour(it, onRequestInstantTour.tourId)
            defaultRentalEventHandler.addNavigationState(navEvent)
            // Runs after navigation is queued and reads the instant tour domain part to choose
            // which click to log.
            handleInstantTourAnalytics()
        }
    }

    /**
     * Tracking happens before the gallery launch and uses the repositories' current values, which
     * may be null.
     */
    private fun onVirtualTour(onVirtualTourClicked: OnVirtualTourClicked) {
        // TODO: when HDP refactors tracking for rentals, need to send rentals team data accordingly
        rentalsAnalyticsUseCase.trackZillow3dTourClick(
            mappableItemRepository.homeMapItem,
            hdpRepository.propertyDomain,
        )

        // A default launch configuration is built on each call; the third-party tour and photo
        // gallery handlers do the same.
        val config = HdpMediaGalleryLaunchConfiguration()

        launchFullScreenGalleryUseCase.launchVirtualTour(
            backgroundImageUrl = onVirtualTourClicked.backgroundImageUrl,
            galleryCtaMetadata = onVirtualTourClicked.galleryCtaMetadata,
            hdpMediaGalleryLaunchConfiguration = config,
        )
    }

    /**
     * No analytics are sent for third-party tours, unlike the virtual tour handler above.
     */
    private fun onThirdPartyVirtualTour(onThirdPartyVirtualTourClicked: OnThirdPartyVirtualTourClicked) {
        val config = HdpMediaGalleryLaunchConfiguration()

        // The third-party tour click comes from the media stream's tour button.
        launchFullScreenGalleryUseCase.launchThirdPartyVirtualTour(
            tourUrl = onThirdPartyVirtualTourClicked.tourUrl,
            isFromMediaStreamButtonClick = true,
            hdpMediaGalleryLaunchConfiguration = config,
        )
    }

    /**
     * The suppression covers the negative button's empty onClick, which adds no action of its own
     * here.
     */
    @Suppress("EmptyFunctionBlock")
    private fun onCancelInstantTourRequest(
        onCancelInstantTourRequest: OnCancelInstantTourRequest,
    ) {
        // Queues a dialog rather than cancelling, so the cancel request happens only if the
        // caution-coloured positive button is pressed. That click launches cancelInstantTour on
        // the injected scope because the lambda cannot suspend.
        defaultRentalEventHandler.addViewModelEventState(
            HdpUserMessageState(
                displayType = HdpUserMessageDisplayType.DIALOG,
                title = onCancelInstantTourRequest.title,
                message = onCancelInstantTourRequest.message,
                dialogState = HdpDialogState(
                    positiveButton = DialogButtonState(
                        text = onCancelInstantTourRequest.confirmButtonText,
                        onClick = { coroutineScope.launch { cancelInstantTour() } },
                    ),
                    negativeButton = DialogButtonState(
                        text = onCancelInstantTourRequest.cancelButtonText,
                        onClick = {},
                    ),
                    positiveButtonColor = FilledButtonColorType.Caution,
                ),
            ),
        )
        // This click is logged as soon as the dialog is queued, whether or not the user later
        // confirms; the confirmation path logs its own source.
        instantTourAnalyticsUseCase.track(
            RentalHdpInstantTourAnalyticsEvent.CancelRequestedTourClick(
                source = "property_details_component_summary",
            ),
        )
    }

    /**
     * Reads every input fresh from the repositories at call time, so it acts on whatever tour the
     * loaded domain parts currently hold.
     */
    private suspend fun cancelInstantTour() {
        val homeMapItem = mappableItemRepository.homeMapItem
        val propertyDomainPart = hdpRepository.propertyDomain
        val contactFormDomain = propertyDomainPart?.getDomainPart<RentalContactFormDomain>()
        val instantTourDomain = propertyDomainPart?.getDomainPart<RentalHdpInstantTourDomain>()
        // The pattern writes year, month, day and 24-hour time to whole seconds, followed by a
        // literal Z. Fractional seconds are dropped. The Z is quoted text, not computed from the
        // offset, which is why the start time is first placed at the UTC offset.
        val dateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
        val intermediateFormattedInstantTour =
            instantTourDomain?.requestedTourDomain?.startTime?.atOffset(ZoneOffset.UTC)
        val formattedInstantTour = intermediateFormattedInstantTour?.format(dateTimeFormatter)

        // Any missing piece of contact or tour data ends the call with no request, snackbar,
        // reload or analytics event. Checking name, email, phoneNumber and the tour fields here
        // also lets Kotlin smart-cast them to non-null for the request below; palsId is passed on
        // without such a check.
        if (homeMapItem == null || contactFormDomain?.name == null || contactFormDomain.email == null ||
            contactFormDomain.phoneNumber == null || instantTourDomain == null ||
            instantTourDomain.requestedTourDomain == null ||
            instantTourDomain.requestedTourDomain.startTime == null ||
            intermediateFormattedInstantTour == null ||
            formattedInstantTour == null ||
            instantTourDomain.requestedTourDomain.tourId == null
        ) {
            return
        }

        // The start time goes in as the formatted string built above, and the tour id and contact
        // fields come from the domain parts that were just checked.
        val cancelInstantTourRequest = CancelInstantTourRequest(
            zpid = homeMapItem.zpid,
            palsId = contactFormDomain.palsId,
            name = contactFormDomain.name,
            phone = contactFormDomain.phoneNumber,
            email = contactFormDomain.email,
            instantTourId = instantTourDomain.requestedTourDomain.tourId,
            instantTourRequestTime = formattedInstantTour,
        )

        // Suspends until the repository returns a response carrying a success flag and a string
        // resource for the message shown to the user.
        val cancelTourServiceResponse = contactFormRepository.cancelInstantTour(cancelInstantTourRequest)

        // A snackbar is queued for both outcomes; only the message and the type tell success from
        // failure.
        defaultRentalEventHandler.addViewModelEventState(
            HdpSnackbarEventState(
                snackbarMessage = HdpSnackbarMessageType.StringResMessage(cancelTourServiceResponse.messageResId),
                snackbarType = if (cancelTourServiceResponse.success) SnackbarType.SUCCESS else SnackbarType.CRITICAL,
            ),
        )

        // Only a successful cancel reloads the screen, and the reload is queued after the snackbar
        // state.
        if (cancelTourServiceResponse.success) {
            defaultRentalEventHandler.addViewModelEventState(ReloadHdp())
        }
        // Logged after every attempt that reached the repository, whether it succeeded or failed.
        instantTourAnalyticsUseCase.track(
            RentalHdpInstantTourAnalyticsEvent.CancelRequestedTourClick(
                source = "cancel_request_confirmation",
            ),
        )
    }

    /**
     * Does nothing when the instant tour domain part is missing, loading or failed. A CONFIRMED
     * requested tour logs ManageTourClick under either confirmation type. Otherwise INSTANT logs
     * BookInstantTourClick and LANDLORD_CONFIRM logs BookReviewAndConfirmTourClick. Because the
     * when is used as a statement, any confirmation type without a branch logs nothing.
     */
    private fun handleInstantTourAnalytics() {
        val rentalInstantTourDomainPart = hdpRepository.propertyDomain
            ?.getDomainPart<RentalHdpInstantTourDomain>()
        rentalInstantTourDomainPart?.let {
            when (it.tourConfirmationType) {
                ConfirmationType.INSTANT -> {
                    instantTourAnalyticsUseCase.track(
                        if (it.requestedTourDomain?.schedulingStatus == SchedulingStatus.CONFIRMED) {
                            RentalHdpInstantTourAnalyticsEvent.ManageTourClick
                        } else {
                            RentalHdpInstantTourAnalyticsEvent.BookInstantTourClick
                        },
                    )
                }

                ConfirmationType.LANDLORD_CONFIRM -> {
                    instantTourAnalyticsUseCase.track(
                        if (it.requestedTourDomain?.schedulingStatus == SchedulingStatus.CONFIRMED) {
                            RentalHdpInstantTourAnalyticsEvent.ManageTourClick
                        } else {
                            RentalHdpInstantTourAnalyticsEvent.BookReviewAndConfirmTourClick
                        },
                    )
                }
            }
        }
    }

    // Returns the loaded domain part of type T, or null while it is loading, failed or absent
    private inline fun <reified T : DomainPart> PropertyDomain.getDomainPart(): T? =
        when (val result = domainPartResults[defaultIdentifier(T::class)]) {
            is DomainPartResult.Success -> result.domainPart as? T
            is DomainPartResult.Loading, is DomainPartResult.Error, null -> null
        }

    /**
     * Delegates, so the message for unhandled events here is the same one the default handler
     * shows.
     */
    private fun showUnhandledEvent() = defaultRentalEventHandler.showUnhandledEvent()

    /**
     * Opens the photo gallery at the tapped image's index.
     */
    private fun onMediaImageClick(event: OnMediaImageClick) {
        // The tapped index is passed straight through as the gallery's starting index, together
        // with the event's URL and metadata.
        val config = HdpMediaGalleryLaunchConfiguration()

        launchFullScreenGalleryUseCase.launchPhotoGallery(
            url = event.url,
            startingIndex = event.index,
            galleryCtaMetadata = event.galleryCtaMetadata,
            hdpMediaGalleryLaunchConfiguration = config,
        )
    }

    /**
     * The default handler runs to completion before the telemetry event is sent, so the metric
     * follows the shared favorite handling; onUnfavorite below mirrors this order.
     */
    private suspend fun onFavorite(toolbarEvent: OnFavorite, fragmentActivity: FragmentActivity) {
        // general impl
        defaultRentalEventHandler.onToolbarEvent(toolbarEvent, fragmentActivity)

        // perform side effects for re-composition metric
        rentalHdpTelemetryEventHandler.handleEvent(OnFavoriteTelemetry)
    }

    private suspend fun onUnfavorite(toolbarEvent: OnUnfavorite, fragmentActivity: FragmentActivity) {
        // general impl
        defaultRentalEventHandler.onToolbarEvent(toolbarEvent, fragmentActivity)

        // perform side effects for re-composition metric
        rentalHdpTelemetryEventHandler.handleEvent(OnUnfavoriteTelemetry)
    }
}
