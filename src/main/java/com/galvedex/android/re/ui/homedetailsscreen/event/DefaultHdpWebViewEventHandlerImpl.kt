/*
 * Turns events raised by the home-details web view into app actions: navigation requests,
 * snackbars, calendar entries, favorite changes, analytics and telemetry. Every screen change goes
 * through addViewModelEventState into hdpEventSharedDataFlows, so the handler keeps no UI state.
 * It reads the current property data from hdpRepository and mappableItemRepository each time an
 * event arrives. The single-argument onHdpWebViewEvent takes that data from the repositories. The
 * three-argument overload instead uses a passed WebViewDomain and ContactFormRenderDataDomain for
 * native tours and detailed calendar entries, and hands every other event to the first. URL loads
 * reach the app through onShouldOverrideUrlLoading, and favorite writes run on the IO dispatcher.
 */
package com.galvedex.android.re.ui.homedetailsscreen.event

import android.net.http.SslError
import android.webkit.SslErrorHandler

import androidx.compose.material3.SnackbarDuration
import androidx.fragment.app.FragmentActivity

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.ZGTelemetry
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.android.contactformrenderdata.model.ContactFormRenderInternalData
import com.galvedex.android.hdp.analytics.HdpAnalyticsUseCase
import com.galvedex.android.hdp.anvil.AnvilHdpComposeViewModelScope
import com.galvedex.android.hdp.contactform.domain.ContactFormRenderDataDomain
import com.galvedex.android.hdp.directions.ui.navigation.LaunchDirections
import com.galvedex.android.hdp.favorites.FavoriteStateManager
import com.galvedex.android.hdp.framework.domain.defaultIdentifier
import com.galvedex.android.hdp.framework.domain.repository.HdpRepository
import com.galvedex.android.hdp.framework.ui.HdpNavigationState
import com.galvedex.android.hdp.framework.ui.HdpViewModelEventState
import com.galvedex.android.hdp.framework.ui.LaunchHdp
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarEventState
import com.galvedex.android.hdp.framework.ui.state.snackbar.HdpSnackbarMessageType
import com.galvedex.android.hdp.homedetails.domain.HomeDomain
import com.galvedex.android.hdp.login.ui.navigation.LaunchLogin
import com.galvedex.android.hdp.mapcard.LaunchStreetView
import com.galvedex.android.hdp.mapcard.StreetViewLaunchLocation
import com.galvedex.android.hdp.mapcard.navigation.LaunchAmenityMap
import com.galvedex.android.hdp.mappable.MappableItemRepository
import com.galvedex.android.hdp.shareddata.HdpEventSharedDataFlows
import com.galvedex.android.hdp.touring.tourform.TourFormEntryState
import com.galvedex.android.hdp.touring.tourform.navigation.LaunchTourForm
import com.galvedex.android.hdp.webview.domain.UAWebViewEventTrackerUseCaseFactory
import com.galvedex.android.hdp.webview.ui.usecase.HdpAddToCalendarUseCase
import com.galvedex.android.hdp.webview.ui.usecase.navigation.LaunchInternalUrl
import com.galvedex.android.hdp.webviewdomain.WebViewDomain
import com.galvedex.android.phonecalling.usecase.PhoneDialerNavigationUseCase
import com.galvedex.android.re.ui.R
import com.galvedex.android.re.ui.compose.hdp.state.navigation.LaunchDialerActivity
import com.galvedex.android.street.view.StreetViewEligibility
import com.galvedex.android.touring.models.ContactFormLocation
import com.galvedex.android.touring.models.telemetry.TourTelemetryIngress
import com.galvedex.android.touring.models.util.TourContactFormRenderDataApi
import com.galvedex.android.ui.base.TimeKeeperOwner
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.util.ZLog

import javax.inject.Inject

import kotlinx.coroutines.withContext

/**
 * Anvil binds this class as the DefaultHdpWebViewEventHandler in AnvilHdpComposeViewModelScope, so
 * code in that scope that injects the interface receives this implementation.
 */
@ContributesBinding(AnvilHdpComposeViewModelScope::class)
internal class DefaultHdpWebViewEventHandlerImpl : DefaultHdpWebViewEventHandler {

    /**
     * Its propertyDomain is read at the moment each event is handled and may be null; every caller
     * here checks for null before using it.
     */
    private val hdpRepository: HdpRepository

    /**
     * Supplies mappableItem for directions, street view and amenities, and homeMapItem for web
     * view tracking. Actions that need mappableItem are dropped without any message when it is
     * null.
     */
    private val mappableItemRepository: MappableItemRepository

    /**
     * Only called inside withContext(dispatchers.io), so favorite writes stay off the caller's
     * dispatcher.
     */
    private val favoriteStateManager: FavoriteStateManager

    /**
     * The only outlet for the navigation and snackbar states this handler produces.
     */
    private val hdpEventSharedDataFlows: HdpEventSharedDataFlows

    private val hdpAddToCalendarUseCase: HdpAddToCalendarUseCase

    private val hdpAnalyticsUseCase: HdpAnalyticsUseCase

    private val uaWebViewEventTrackerUseCaseFactory: UAWebViewEventTrackerUseCaseFactory

    /**
     * Its io dispatcher is used only for the favorite writes.
     */
    private val dispatchers: CoroutineDispatcherProvider

    /**
     * Converts ContactFormRenderInternalData into tour form render data through an extension
     * function that is called inside a with block.
     */
    private var tourContactFormRenderDataApi: TourContactFormRenderDataApi

    /**
     * Dagger builds the handler through this constructor, which only stores the dependencies.
     */
    @Inject
    constructor(
        hdpRepository: HdpRepository,
        mappableItemRepository: MappableItemRepository,
        favoriteStateManager: FavoriteStateManager,
        hdpEventSharedDataFlows: HdpEventSharedDataFlows,
        hdpAddToCalendarUseCase: HdpAddToCalendarUseCase,
        hdpAnalyticsUseCase: HdpAnalyticsUseCase,
        uaWebViewEventTrackerUseCaseFactory: UAWebViewEventTrackerUseCaseFactory,
        dispatchers: CoroutineDispatcherProvider,
        tourContactFormRenderDataApi: TourContactFormRenderDataApi
    ) {
        this.hdpRepository = hdpRepository
        this.mappableItemRepository = mappableItemRepository
        this.favoriteStateManager = favoriteStateManager
        this.hdpEventSharedDataFlows = hdpEventSharedDataFlows
        this.hdpAddToCalendarUseCase = hdpAddToCalendarUseCase
        this.hdpAnalyticsUseCase = hdpAnalyticsUseCase
        this.uaWebViewEventTrackerUseCaseFactory = uaWebViewEventTrackerUseCaseFactory
        this.dispatchers = dispatchers
        this.tourContactFormRenderDataApi = tourContactFormRenderDataApi
    }

    /**
     * Does nothing when no property has been loaded into the repository.
     */
    private fun addToCalendar(showingNumber: Int) {
        val propertyDomain = hdpRepository.propertyDomain
        if (propertyDomain != null) {
            hdpAddToCalendarUseCase.addToCalendar(propertyDomain, showingNumber)
        }
    }

    /**
     * Takes the time zone from the HomeDomain part of the property. Because the lookup uses as?
     * casts, a missing part, a result other than Success, or a part of another type all give a
     * null timeZone, and the event is still added. The whole call is skipped only when
     * propertyDomain is null.
     */
    private fun addToCalendarDetailed(
        summary: String?,
        description: String?,
        location: String?,
        startTime: String?,
        endTime: String?
    ) {
        val propertyDomain = hdpRepository.propertyDomain
        if (propertyDomain != null) {
            val homeDomain = (
                propertyDomain.domainPartResults.get(
                    defaultIdentifier(HomeDomain::class)
                ) as? com.galvedex.android.hdp.framework.domain.DomainPartResult.Success
                )?.domainPart?.let { it as? HomeDomain }
            hdpAddToCalendarUseCase.addToCalendarDetailed(
                timeZone = homeDomain?.bestGuessTimeZone,
                summary = summary,
                description = description,
                locationText = location,
                startTime = startTime,
                endTime = endTime
            )
        }
    }

    /**
     * Unlike the repository variant, this one always calls the use case: a null webViewDomain only
     * makes timeZone null.
     */
    private fun addToCalendarDetailed(
        summary: String?,
        description: String?,
        location: String?,
        startTime: String?,
        endTime: String?,
        webViewDomain: WebViewDomain?
    ) {
        hdpAddToCalendarUseCase.addToCalendarDetailed(
            timeZone = webViewDomain?.timeZone,
            summary = summary,
            description = description,
            locationText = location,
            startTime = startTime,
            endTime = endTime
        )
    }

    /**
     * With no mappable item, no directions navigation is queued.
     */
    private fun launchDirections() {
        mappableItemRepository.mappableItem?.let {
            addNavigationState(LaunchDirections(mappableItem = it))
        }
    }

    /**
     * Returns without navigating when propertyDomain is null. The sale status, zpid and contact
     * form data are each looked up separately and may each be null on their own. The tour form is
     * still launched with whichever of them are missing.
     */
    private fun launchNativeTour(referralUrl: String?) {
        val propertyDomain = hdpRepository.propertyDomain ?: return
        val ssId = (
            propertyDomain.domainPartResults.get(
                defaultIdentifier(HomeDomain::class)
            ) as? com.galvedex.android.hdp.framework.domain.DomainPartResult.Success
            )?.domainPart?.let { it as? HomeDomain }?.saleStatus
        val zpId = (
            propertyDomain.domainPartResults.get(
                defaultIdentifier(HomeDomain::class)
            ) as? com.galvedex.android.hdp.framework.domain.DomainPartResult.Success
            )?.domainPart?.let { it as? HomeDomain }?.zpid
        val contactFormRenderData =
            (
                propertyDomain.domainPartResults.get(
                    defaultIdentifier(
                        ContactFormRenderInternalData::class
                    )
                ) as? com.galvedex.android.hdp.framework.domain.DomainPartResult.Success
                )?.domainPart?.let { it as? ContactFormRenderInternalData }
        // The with block brings the API's extension function into scope for this receiver; when no
        // contact form part is present, the tour data is null.
        val tourContactFormRenderData = contactFormRenderData?.let { with(tourContactFormRenderDataApi) { it.getTourContactFormRenderData() } }
        val entryState =
            TourFormEntryState(
                zpid = zpId,
                tourContactFormRenderData = tourContactFormRenderData,
                webTourFormUrl = "",
                webTourFormTitle = null,
                saleStatus = ssId
            )
        // Both tour variants tag the launch with the inline CTA location and the web view ingress,
        // and they differ only in where their data comes from.
        addNavigationState(
            LaunchTourForm(
                tourFormEntryState = entryState,
                contactFormLocation = ContactFormLocation.HDP_INLINE_CTA,
                ingress = TourTelemetryIngress.HDP_WEB_VIEW,
                referralUrl = referralUrl
            )
        )
    }

    /**
     * Takes sale status and zpid straight from the web view domain instead of the repository. A
     * null webViewDomain drops the event, while a null contactFormRenderDataDomain only leaves the
     * tour render data null.
     */
    private fun launchNativeTour(referralUrl: String?, webViewDomain: WebViewDomain?, contactFormRenderDataDomain: ContactFormRenderDataDomain?) {
        webViewDomain ?: return
        val ssId = webViewDomain.saleStatus
        val zpId = webViewDomain.zpid
        val contactFormRenderData = contactFormRenderDataDomain?.contactFormRenderInternalData

        val tourContactFormRenderData = contactFormRenderData?.let { with(tourContactFormRenderDataApi) { it.getTourContactFormRenderData() } }
        val entryState =
            TourFormEntryState(
                zpid = zpId,
                tourContactFormRenderData = tourContactFormRenderData,
                webTourFormUrl = "",
                webTourFormTitle = null,
                saleStatus = ssId
            )
        addNavigationState(
            LaunchTourForm(
                tourFormEntryState = entryState,
                contactFormLocation = ContactFormLocation.HDP_INLINE_CTA,
                ingress = TourTelemetryIngress.HDP_WEB_VIEW,
                referralUrl = referralUrl
            )
        )
    }

    /**
     * The reason is passed on unchanged and may be null.
     */
    private fun launchLogin(reason: String?) {
        addNavigationState(LaunchLogin(reason))
    }

    /**
     * A missing mappable item ends the call before eligibility is checked, so in that case no
     * warning snackbar is shown either.
     */
    private fun launchStreetView() {
        val mappableItem = mappableItemRepository.mappableItem ?: return
        val propertyDomain = hdpRepository.propertyDomain

        // Only the Eligible case carries the data that LaunchStreetView needs, so the smart-cast
        // value is passed on.
        when (val streetViewEligibility = propertyDomain?.streetViewEligibility) {
            is StreetViewEligibility.Eligible -> {
                addNavigationState(
                    LaunchStreetView(
                        mappableItem,
                        streetViewEligibility,
                        StreetViewLaunchLocation.NEIGHBORHOOD
                    )
                )
            }

            else -> {
                // Else state present if streetViewEligibility is
                // Ineligible, Loading, or null
                addSnackbarEventState(
                    HdpSnackbarEventState(
                        HdpSnackbarMessageType.StringResMessage(
                            R.string.home_details_warning_no_street_view
                        ),
                        snackbarType = SnackbarType.WARNING,
                        snackbarDuration = SnackbarDuration.Short
                    )
                )
            }
        }
    }

    /**
     * Amenities open whether or not street view is available; eligibility only becomes a boolean
     * flag for the map. It is false when propertyDomain is null or not Eligible.
     */
    private fun launchAmenities() {
        mappableItemRepository.mappableItem?.let {
            val streetViewEligibility = hdpRepository.propertyDomain?.streetViewEligibility
            val hasStreetViewEligibility = streetViewEligibility is StreetViewEligibility.Eligible
            addNavigationState(
                LaunchAmenityMap(
                    it,
                    hasStreetViewEligibility,
                    0.0
                )
            )
        }
    }

    /**
     * Suspends the caller until the write on the IO dispatcher finishes. A false result is only
     * logged, and the user sees no feedback.
     */
    private suspend fun removeFavoriteHome(fragmentActivity: FragmentActivity) {
        val success = withContext(dispatchers.io) {
            favoriteStateManager.setFavoriteState(false, fragmentActivity)
        }

        if (!success) {
            ZLog.warn("Failed to favorite home on webview event")
        }
    }

    /**
     * Same flow as removeFavoriteHome, but it sets the favorite state to true.
     */
    private suspend fun saveFavoriteHome(fragmentActivity: FragmentActivity) {
        val success = withContext(dispatchers.io) {
            favoriteStateManager.setFavoriteState(true, fragmentActivity)
        }

        if (!success) {
            ZLog.warn("Failed to favorite home on webview event")
        }
    }

    /**
     * Starts the timer only when both the owner and its timeKeeper are non-null.
     */
    private fun webContentAppeared(timeKeeperOwner: TimeKeeperOwner?) {
        timeKeeperOwner?.timeKeeper?.let {
            it.startTimer()
        }
    }

    // Phone URLs open the dialer, every other URL is routed as an internal URL
    override fun onShouldOverrideUrlLoading(url: String?): Boolean {
        // A null URL is logged and still reported as handled, so the web view does not try to load
        // it.
        url ?: run {
            ZLog.error("onShouldOverrideUrlLoading received null URL.")
            return true
        }

        // A phone URL is converted to a bare number before the dialer navigation state is queued.
        if (PhoneDialerNavigationUseCase.isPhoneUrl(url)) {
            val phoneNumber = PhoneDialerNavigationUseCase.convertPhoneUrlToNum(url)
            addNavigationState(LaunchDialerActivity(phoneNumber))
        } else {
            addNavigationState(LaunchInternalUrl(url))
        }
        // Every path returns true, so the web view never loads a navigated URL itself and every
        // navigation is routed by the app.
        return true
    }

    /**
     * Dispatches on the event's subtype. A null event, or a subtype not listed here, falls into
     * the else branch and is only logged.
     */
    override suspend fun onHdpWebViewEvent(event: HdpWebViewEvent?) {
        when (event) {
            is HdpWebViewEvent.AddToCalendar -> {
                addToCalendar(event.showingNumber)
            }

            is HdpWebViewEvent.AddToCalendarDetailed -> {
                addToCalendarDetailed(
                    summary = event.summary,
                    description = event.description,
                    location = event.location,
                    startTime = event.startTime,
                    endTime = event.endTime,
                )
            }

            is HdpWebViewEvent.LaunchAmenities -> {
                launchAmenities()
            }

            is HdpWebViewEvent.LaunchStreetView -> {
                launchStreetView()
            }

            is HdpWebViewEvent.LaunchDirections -> {
                launchDirections()
            }

            is HdpWebViewEvent.LaunchNativeTour -> {
                launchNativeTour(event.referralUrl)
            }

            is HdpWebViewEvent.SaveFavoriteHome -> {
                saveFavoriteHome(event.fragmentActivity)
            }

            is HdpWebViewEvent.RemoveFavoriteHome -> {
                removeFavoriteHome(event.fragmentActivity)
            }

            is HdpWebViewEvent.DisplayHomeDetails -> {
                displayHomeDetails(event)
            }

            is HdpWebViewEvent.TrackUAPageview -> {
                // A null screen name is replaced through orEmpty before tracking, and the raw JSON
                // custom variables are passed through unparsed.
                hdpAnalyticsUseCase.trackUAWebPageView(event.screenName.orEmpty(), event.customVariablesRawJson)
            }

            is HdpWebViewEvent.TrackUAWebviewEvent -> {
                // A tracker is created for each event from that event's activity and receives the
                // current home map item and property domain, either of which may be null.
                uaWebViewEventTrackerUseCaseFactory.create(event.fragmentActivity).trackUAWebviewEvent(
                    category = event.category,
                    action = event.action,
                    label = event.label,
                    value = event.value,
                    customVariablesRawJson = event.customVariablesRawJson,
                    homeMapItem = mappableItemRepository.homeMapItem,
                    propertyDomain = hdpRepository.propertyDomain
                )
            }

            is HdpWebViewEvent.WebContentAppeared -> {
                webContentAppeared(event.timeKeeperOwner)
            }

            is HdpWebViewEvent.LaunchLogin -> {
                launchLogin(event.reason)
            }

            is HdpWebViewEvent.OnReceivedError -> {
                onReceivedError(
                    errorCode = event.errorCode,
                    description = event.description,
                    failingUrl = event.failingUrl
                )
            }

            is HdpWebViewEvent.OnReceivedSslError -> {
                onReceivedSslError(event.handler, event.error)
            }

            else -> {
                ZLog.warn("HDP webViewEvent of $event is not explicitly handled")
            }
        }
    }

    /**
     * Only the two events that can use the passed domains are handled here. Calendar entries take
     * their time zone from the WebViewDomain instead of HomeDomain.
     */
    override suspend fun onHdpWebViewEvent(event: HdpWebViewEvent?, domain: WebViewDomain?, contactFormRenderDataDomain: ContactFormRenderDataDomain?) {
        when (event) {
            is HdpWebViewEvent.LaunchNativeTour -> {
                launchNativeTour(event.referralUrl, domain, contactFormRenderDataDomain)
            }

            is HdpWebViewEvent.AddToCalendarDetailed -> {
                addToCalendarDetailed(
                    summary = event.summary,
                    description = event.description,
                    location = event.location,
                    startTime = event.startTime,
                    endTime = event.endTime,
                    domain
                )
            }

            else -> {
                // Everything else, including null, goes to the repository-based handler, where the
                // domain arguments are not used.
                onHdpWebViewEvent(event)
            }
        }
    }

    /**
     * Wraps the event's zpid in HomeMapItemId so the HDP launch can identify the home.
     */
    private fun displayHomeDetails(event: HdpWebViewEvent.DisplayHomeDetails) {
        addNavigationState(LaunchHdp(HomeMapItemId(event.zpid), event.ssid, event.url))
    }

    /**
     * Builds the telemetry message from code and description. For example, errorCode 404 with
     * description "Not Found" gives "Error 404: Not Found", and a null description gives "Error
     * 404".
     */
    private fun onReceivedError(errorCode: Int, description: String?, failingUrl: String?) {
        val message = description?.let {
            "Error $errorCode: $description"
        } ?: run {
            "Error $errorCode"
        }

        // Telemetry receives the failing URL as it is, including null.
        ZGTelemetry.webViewReceivedError(message, failingUrl)

        // A warning snackbar is queued for every received error, whatever its code.
        addSnackbarEventState(
            HdpSnackbarEventState(
                HdpSnackbarMessageType.StringResMessage(
                    R.string.home_details_error_webview
                ),
                snackbarType = SnackbarType.WARNING
            )
        )
    }

    /**
     * Unlike onReceivedError, this path queues no snackbar and only cancels the load and records
     * telemetry.
     */
    private fun onReceivedSslError(handler: SslErrorHandler?, error: SslError?) {
        // Pages with certificate errors are not loaded
        handler?.cancel()
        // Reports the primaryError value from SslError; when error is null the message is just
        // "SSL Error" and the telemetry URL is null.
        val message =
            error?.let {
                "SSL Error ${error.primaryError}"
            } ?: run {
                "SSL Error"
            }
        ZGTelemetry.webViewReceivedError(message, error?.url)
    }

    /**
     * Snackbars go into the same event stream as navigation states.
     */
    private fun addSnackbarEventState(snackbarEventState: HdpSnackbarEventState) {
        addViewModelEventState(snackbarEventState)
    }

    private fun addNavigationState(hdpNavigationState: HdpNavigationState) {
        addViewModelEventState(hdpNavigationState)
    }

    /**
     * The single point where this handler hands states to the shared flows that the screen
     * observes.
     */
    private fun addViewModelEventState(viewModelEventState: HdpViewModelEventState) {
        hdpEventSharedDataFlows.addHdpViewModelEventState(viewModelEventState)
    }
}
