/*
 * Connects the SatelliteLibrary messaging inbox to the app. Each setup method registers one
 * listener or callback object with SatelliteLibrary, and the library then calls back into the
 * app's navigation, analytics, telemetry, feature flag and login services. Navigation callbacks
 * open external links, web views, rental application screens or native detail screens, and
 * property URLs are sorted by substring checks into BDP, HDP or plain web pages before launch.
 * checkUserAndResetDb compares the stored email with the email saved at the previous check, clears
 * the library's signed-in user data when they differ, and caches the email in currentUserEmail.
 * setupAuthCheck reads that cached email to prefill the login prompt, so calling
 * checkUserAndResetDb first gives the prompt an email to show.
 */
package com.galvedex.android.rentals.messaging.inbox

import android.app.Activity
import android.content.Intent
import android.net.Uri

import androidx.fragment.app.FragmentActivity

import com.squareup.anvil.annotations.ContributesBinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.auth.registration.RegistrationReason
import com.galvedex.android.experimentation.FeatureFlagManager
import com.galvedex.android.feature.app.settings.util.AuthUtil
import com.galvedex.android.rachel.application.pub.RentalApplicationsIntentProvider
import com.galvedex.android.rentals.messaging.inbox.analytics.RentalMessagingClickstream
import com.galvedex.android.rentals.messaging.inbox.featureflag.RentalsMessagingWebSocketFeatureFlag
import com.galvedex.android.rentals.messaging.inbox.impl.R
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchable
import com.galvedex.android.reporting.ErrorReporter
import com.galvedex.android.totalmonthlyprice.common.experiment.TotalMonthlyPriceFeatureFlag
import com.galvedex.android.ui.base.analytics.ClickstreamUtil
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.datablocks.BuildingClickstreamInfo
import com.galvedex.android.ui.base.analytics.datablocks.ClickstreamTriggerInfo
import com.galvedex.android.ui.base.analytics.datablocks.ContactRequestFormInfo
import com.galvedex.android.ui.base.analytics.datablocks.EnvelopeInfo
import com.galvedex.android.ui.base.analytics.datablocks.SemanticInfo
import com.galvedex.android.ui.base.auth.login.LoginManagerInterface
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.building.EncodedLotBuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.util.HDPUrl
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.util.PreferenceUtil
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.zganalytics.schema.v2.Clickstream
import com.galvedex.android.zganalytics.schema.v2.PropertyInformation
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.model.PropertyDetails
import com.galvedex.satellite.ui.ga.SatelliteGlobalEventListener
import com.galvedex.satellite.util.SatelliteActionListener
import com.galvedex.satellite.util.SatelliteTelemetryListener
import com.galvedex.satellite.util.flag.FeatureFlagListener

import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Anvil binds this as the RentalMessagesUtil implementation in AppScope; currentUserEmail is the
 * only mutable state, written by checkUserAndResetDb and read by setupAuthCheck.
 */
@ContributesBinding(AppScope::class)
class RentalMessagesUtilImpl @Inject constructor(
    private val errorReporter: ErrorReporter,
    private val telemetry: Telemetry,
    private val webViewActivityLauncher: WebViewActivityLauncher,
    private val reUiAnalytics: REUIAnalyticsInterface,
    private val authUtil: AuthUtil,
    private val appShellLauncher: AppShellLauncher,
    private val homeDetailsLauncher: HomeDetailsLauncher,
    private val loginManagerInterface: LoginManagerInterface,
    private val clickstream: RentalMessagingClickstream,
    private val rentalApplicationsIntentProvider: RentalApplicationsIntentProvider,
    private val launchable: RentalMessagesActivityLaunchable,
    private val appCoroutineScope: CoroutineScope,
    private val featureFlagManager: FeatureFlagManager
) : RentalMessagesUtil {

    /**
     * Stays null until checkUserAndResetDb runs, in which case setupAuthCheck prefills the login
     * with an empty string.
     */
    private var currentUserEmail: String? = null

    override fun checkUserAndResetDb() {
        // The email currently stored for the app; despite its name this value becomes
        // currentRxUser below.
        val rxPreviousUser = PreferenceUtil.getString(R.string.pref_key_email_address, "")
        // The email recorded at the last check, kept under a separate key so that a change of
        // account can be detected on the next call.
        val previousRxUser = PreferenceUtil.getString(R.string.pref_key_rental_message_last_user_email, "")

        val currentRxUser = rxPreviousUser

        // True when the stored email changed since the last check, for example after signing in as
        // another user; when neither key has been set, both reads return the same default, so
        // nothing is cleared.
        if (currentRxUser != previousRxUser) {
            // The clear runs asynchronously on the app scope, so the new email is saved below
            // without waiting for removeSignedInUserData to finish.
            appCoroutineScope.launch {
                SatelliteLibrary.removeSignedInUserData()
            }
            PreferenceUtil.setString(
                R.string.pref_key_rental_message_last_user_email, currentRxUser
            )
        }
        // Cached on every call, whether or not a change was detected, so the login prefill always
        // reflects the latest read.
        currentUserEmail = currentRxUser
    }

    override fun setupEventListener(activity: FragmentActivity) {
        // The anonymous listener captures activity, so every screen it opens is started from this
        // activity.
        SatelliteLibrary.setSatelliteActionListener(object: SatelliteActionListener {

            override fun launchExternalLink(url: String) {
                // ACTION_VIEW with the parsed URI lets the system choose which app handles the
                // link.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                activity.startActivity(intent)
            }

            override fun launchWebViewAction(url: String) {
                // The URL gets the fromApp parameter before the web view opens; see
                // addAndroidParam.
                webViewActivityLauncher.launch(activity, addAndroidParam(url))
            }

            override fun openConversationPage(conversationId: String) {
                launchable.launch(conversationId = conversationId)
            }

            override fun openAllApplications(listingAlias: String) {
                rentalApplicationsIntentProvider.getViewAllApplicationActivityIntent(activity).also {
                    activity.startActivity(it)
                }
            }

            override fun openApplyNow(listingAlias: String) {
                val intent = rentalApplicationsIntentProvider.getApplyNowActivityIntent(
                    activity = activity,
                    listingAlias = listingAlias
                )
                activity.startActivity(intent)
            }

            override fun viewApplication(
                listingAlias: String,
                applicationId: String
            ) {
                val intent = rentalApplicationsIntentProvider.getApplicationOverviewActivityIntent(
                    activity = activity,
                    listingAlias = listingAlias,
                    applicationId = applicationId
                )
                activity.startActivity(intent)
            }

            override fun openHomeDetailsPage(url: String){
                // BDP is tested before HDP, so a URL containing both "/b/" and "/homedetails"
                // opens the building screen.
                if (isBDPUrl(url)) {
                    openNativeBDP(url, activity)
                } else if (isHDPUrl(url)) {
                    openNativeHDP(url, activity)
                }else {
                    // Any other URL falls back to the web view, with the fromApp parameter added.
                    webViewActivityLauncher.launch(activity, addAndroidParam(url)) // Not a BDP or HDP URL, continue with WebViewActivity
                }
            }

            override fun openRenterHub() {
                // The preference is written before navigating, and the home screen is launched
                // before switching to its applications tab, all inside one coroutine on the app
                // scope.
                appCoroutineScope.launch {
                    PreferenceUtil.setUserBoolean(
                        PreferenceUtil.PREF_APPLICATIONS_UPSELL_RENTER_HUB_TAB_PRESSED, true
                    )
                    appShellLauncher.launchHomeScreenActivity(activity)
                    appShellLauncher.launchToApplicationsTab(activity)
                }
            }
        })
    }

    override fun setupGAEventListener() {
        // Each callback only forwards the library's event to either the rental clickstream helper
        // or reUiAnalytics; none of them navigates or changes state.
        SatelliteLibrary.setSatelliteGaListener(object : SatelliteGlobalEventListener  {

            override fun inboxScreenView() {
                clickstream.trackSatelliteInboxScreenView()
            }

            override fun messageScreenView(conversationId: String?) {
                clickstream.trackSatelliteConversationScreenView(conversationId)
            }

            override fun onMessageTapFromInbox(conversationId: String) {
                clickstream.trackSatelliteMessageClicked(conversationId)
            }

            override fun onSendMessage(listingAlias: String, conversationId: String) {
                // The listing alias is wrapped as a provider listing id; a null or empty alias
                // sends null property information.
                clickstream.trackSatelliteSendMessage(getPropertyInformationWithProviderListingId(listingAlias), conversationId)
            }

            override fun onMoveToArchive() {
                reUiAnalytics.trackSatelliteMessageArchived()
            }

            override fun onMarkSpam() {
                reUiAnalytics.trackSatelliteMessageMarkSpam()
            }

            override fun onApplyFromDropdown(
                propertyDetails: PropertyDetails,
            ) {
                // isBottomSheet = true selects the bottom sheet trigger block, and propertyUrl
                // decides between the building block and the property block.
                val clickStream = getClickStream(propertyUrl = propertyDetails.propertyUrl,
                    listingAlias = propertyDetails.listingAlias, isBottomSheet = true)


                reUiAnalytics.trackSatelliteApplyNowClicked(clickStream)
            }

            override fun onArchivedMessageTypeSelect() {
                clickstream.trackArchivedMessageTypeSelect()
            }

            override fun onCallButtonTap() {
                reUiAnalytics.trackSatelliteCallButtonClicked()
            }

            override fun onConversationApplicationRequestedTap(conversationId: String) {
                clickstream.trackConversationApplicationRequestedTap(conversationId)
            }

            override fun onConversationApplyNowTap(conversationId: String) {
                clickstream.trackConversationApplyNowTap(conversationId)
            }

            override fun onConversationArchiveMessageTap(conversationId: String?) {
                clickstream.trackConversationArchiveMessageTap(conversationId)
            }

            override fun onConversationCallTap(conversationId: String) {
                clickstream.trackConversationCallTap(conversationId)
            }

            override fun onConversationOverflowTap(conversationId: String?) {
                clickstream.trackConversationOverflowTap(conversationId)
            }

            override fun onConversationRecentMessageTap(conversationId: String?) {
                clickstream.trackConversationRecentMessageTap(conversationId)
            }

            override fun onConversationReportMessageTap(conversationId: String?) {
                clickstream.trackConversationReportMessageTap(conversationId)
            }

            override fun onConversationRequestToApplyTap(conversationId: String) {
                clickstream.trackConversationRequestToApplyTap(conversationId)
            }

            override fun onConversationViewApplicationTap(conversationId: String?) {
                clickstream.trackConversationViewApplicationTap(conversationId)
            }

            override fun onViewApplicationFromDropdown() {
                reUiAnalytics.trackSatelliteViewApplicationClicked()
            }

            override fun onRequestToApplyFromDropdown() {}

            override fun onMoveArchivedMessageToInbox() {
                reUiAnalytics.trackSatelliteMoveArchivedMessageToInboxClicked()
            }

            override fun onRecentMessageTypeSelect() {
                clickstream.trackRecentMessageTypeSelect()
            }

            override fun onReportMessageCancel(conversationId: String?) {
                clickstream.trackReportMessageCancel(conversationId)
            }

            override fun onReportMessageConfirm(conversationId: String?) {
                clickstream.trackReportMessageConfirm(conversationId)
            }

            override fun onReportedMessageTypeSelect() {
                clickstream.trackReportedMessageTypeSelect()
            }

            override fun onUnSpamMessage() {
                reUiAnalytics.trackSatelliteMoveSpamMessageToInboxClicked()
            }

            override fun onHDPCardTap() {
                reUiAnalytics.trackSatellitePropertyCardClicked()
            }

            override fun onZrmUpsellDownload() {
                clickstream.onZrmUpsellDownload()
            }

            override fun onZrmUpsellDismiss() {
                clickstream.onZrmUpsellDismiss()
            }

            override fun onZrmUpsellOpen() {
                clickstream.onZrmUpsellOpen()
            }
        })
    }

    override fun setUpTelemetryListener() {

        SatelliteLibrary.setTelemetryListener(object : SatelliteTelemetryListener {
            override fun logException(throwable: Throwable) {
                errorReporter.logException(throwable)
            }

            override fun logTelemetry(event: String, properties: Map<String, Any?>?) {
                // Null properties are replaced by an empty map, so every Telemetry.Event carries a
                // non-null map.
                telemetry.logEvent(Telemetry.Event(event, properties ?: emptyMap()))
            }

        })
    }

    override fun setUpFeatureFlagListener() {
        // Both answers are suspend calls that read the flag from featureFlagManager each time the
        // library asks, rather than caching a value here.
        SatelliteLibrary.setFeatureFlagListener(object : FeatureFlagListener {
            override suspend fun isRentalsMessagingWebSocketEnabled(): Boolean {
                return featureFlagManager.getFeatureFlag(
                    RentalsMessagingWebSocketFeatureFlag.ZILLOW_ANDROID_RENTALS_MESSAGING_WEBSOCKETS
                )
            }

            override suspend fun isTotalMonthlyPriceEnabled(): Boolean {
                return featureFlagManager.getFeatureFlag(TotalMonthlyPriceFeatureFlag.ANDROID_TOTAL_MONTHLY_PRICE)
            }
        })
    }

    /**
     * Null or empty ids yield null; "abc" yields a PropertyInformation whose providerListingId is
     * "abc".
     */
    private fun getPropertyInformationWithProviderListingId(providerListingId: String?) = providerListingId?.takeIf { it.isNotEmpty() }?.let {
        PropertyInformation.Builder().providerListingId(it).build()
    }

    /**
     * Shared by apply-now analytics: the envelope, semantic and contact form blocks are the same
     * on both branches, and only the trigger block and the listing block vary.
     */
    private fun getClickStream (propertyUrl : String?, listingAlias: String?, isBottomSheet: Boolean) : Clickstream {
        val triggerInfo = if (isBottomSheet) ClickstreamTriggerInfo.RENTAL_MESSAGES_APPLY_NOW_BOTTOM_SHEET else ClickstreamTriggerInfo.RENTAL_MESSAGES_APPLY_NOW_CHAT
        // A BDP URL attaches listingAlias as a building block; any other URL, including null,
        // attaches it as property information, which may be null.
        if (isBDPUrl(propertyUrl)) {
            return  ClickstreamUtil.getNewLane(
            EnvelopeInfo.RENTAL_RENTER_HUB_APPLY_NOW_FORM.getBlock(),
                triggerInfo.getBlock(),
                SemanticInfo.RENTAL_RENTER_HUB_APPLY_NOW.getBlock(),
                contactRequestForm = ContactRequestFormInfo.RENTAL_APPLICATION_FORM.getBlock(),
                buildingInfo = BuildingClickstreamInfo.getBlock(providerListingId = listingAlias)
            )
        } else {
            return  ClickstreamUtil.getNewLane(
                EnvelopeInfo.RENTAL_RENTER_HUB_APPLY_NOW_FORM.getBlock(),
                triggerInfo.getBlock(),
                SemanticInfo.RENTAL_RENTER_HUB_APPLY_NOW.getBlock(),
                contactRequestForm = ContactRequestFormInfo.RENTAL_APPLICATION_FORM.getBlock(),
                propertyInformation = getPropertyInformationWithProviderListingId(providerListingId = listingAlias)
            )
        }
    }

    /**
     * Returns -1 for a null, empty or non-HDP URL; otherwise returns the zpid that HDPUrl reads
     * from it. openNativeHDP relies on -1 to choose the web view.
     */
    private fun getHDPZpidWithUrl(propertyUrl: String?): Int {
        propertyUrl?.takeIf { it.isNotEmpty() }?.let {
            if (isHDPUrl(it)) {
                return HDPUrl(it).zpid
            }
        }
        return -1
    }

    /**
     * Registers a suspending callback that the library calls to check authentication; its Boolean
     * result is true only when the login flow reports completion.
     */
    override fun setupAuthCheck(fragmentActivity: FragmentActivity) {
        SatelliteLibrary.setActiveAuthCheckCallback {
            var isAuthLocked = false
            try {
                // Suspends until the login flow calls back: onLoginComplete resumes with true and
                // onLoginCancel resumes with false.
                isAuthLocked = suspendCancellableCoroutine { cont: CancellableContinuation<Boolean> ->

                    val onSuccess: (() -> Unit) = {
                        cont.let {
                            // The isActive check means only the first callback resumes the
                            // continuation, since resuming an already resumed continuation throws.
                            if (it.isActive) {
                                it.resume(true)
                            }
                        }
                    }
                    val onFailure: (() -> Unit) = {
                        cont.let {
                            if (it.isActive) {
                                it.resume(false)
                            }
                        }
                    }

                    // The login prompt is prefilled with the email cached by checkUserAndResetDb.
                    authUtil.validateStrongAuthWithSigninEmailAction(
                        activity = fragmentActivity,
                        loginManager = loginManagerInterface,
                        onLoginComplete = onSuccess,
                        onLoginCancel = onFailure,
                        loginRegistrationReason = RegistrationReason.RENTAL_MESSAGES,
                        loginPrefillEmail = currentUserEmail ?: ""
                    )

                    cont.invokeOnCancellation { }
                }
            } catch (e: Exception) {
                // Cancellation is rethrown so that the caller's coroutine cancels normally; any
                // other exception is logged and the result stays false.
                if (e is CancellationException) throw e
                ZLog.error(e)
            }
            // false either when the user cancelled login or when an exception was caught above.
            isAuthLocked
        }
    }

    private fun openNativeHDP(url: String, activity: Activity) {
        val zpid = getHDPZpidWithUrl(url)

        // When no zpid can be read, the URL is opened in the web view as given.
        if (zpid == -1) { // HDP URL was not what we are expecting, continue with WebViewActivity
            webViewActivityLauncher.launch(activity, url)
        } else {
            // The parsed zpid becomes a home map id for the native details screen.
            val mapItemId : MappableItemID = HomeMapItemId(zpid)
            homeDetailsLauncher.launchFromId(activity, mapItemId)
        }
    }

    private fun openNativeBDP(url: String, activity: Activity) {
        var mapItemId : MappableItemID
        // There are a couple of cases where expected BDP URLs won't contain LKD lat/long
        // Case 1. if we do not have LKD lat/long, we will attempt to parse
        //         the encoded lotId from the URL to create EncodedLotBuildingMapItemId
        // Case 2. if we have LKD lat/long, we will parse and create a BuildingMapItemId
        if (containsLatitudeAndLongitude(url)) {
            // For "/b/name/47.6,-122.3_ll/", the text before the comma is ".../47.6", and its last
            // path segment gives 47.6.
            val latitude =
                StringUtil.hygenicToDouble(url.substringBefore(",").substringAfterLast("/"))
            // For the same URL, the text after the comma is "-122.3_ll/", and cutting at the last
            // "_ll" gives -122.3.
            val longitude =
                StringUtil.hygenicToDouble(url.substringAfter(",").substringBeforeLast("_ll"))
            mapItemId = BuildingMapItemId(latitude, longitude)
        } else {
            var encodedLotId : String
            // An "/apartments/" URL carries the lot id as its last path segment before a trailing
            // slash: "/apartments/city/name/Ab12/" gives "Ab12".
            if (url.contains("/apartments/", ignoreCase = true)) {
                encodedLotId = url.substringBeforeLast("/").substringAfterLast("/")
            } else {
                // Otherwise the id follows the last hyphen: "/b/name-Ab12/" gives "Ab12/", which
                // is cut at the slash to "Ab12".
                encodedLotId = url.substringAfterLast("-").substringBefore("/")
            }
            mapItemId = EncodedLotBuildingMapItemId(encodedLotId)
        }
        homeDetailsLauncher.launchFromId(activity, mapItemId)
    }

    private fun containsLatitudeAndLongitude(url: String?) : Boolean {
        // Any comma anywhere in the URL counts; a null URL returns false.
        return url?.contains(",") ?: false
    }

    private fun isBDPUrl(url: String?) : Boolean {
        // The match is case-insensitive on either "/b/" or "/apartments/"; null returns false. The
        // "/apartments/" test is repeated in openNativeBDP to pick how the lot id is parsed.
        return url?.contains("/b/", ignoreCase = true) == true || url?.contains("/apartments/", ignoreCase = true) == true
    }

    private fun isHDPUrl(url: String?) : Boolean {
        // This is a case-insensitive substring test, so "/homedetails" anywhere in the URL, query
        // included, matches; null returns false.
        return url?.contains("/homedetails", ignoreCase = true) ?: false
    }

    private fun addAndroidParam(url : String): String {
        // "/page" becomes "/page?fromApp=android", and "/page?a=1" becomes
        // "/page?a=1&fromApp=android", so an existing query string is kept.
        return if (url.contains('?')) {
            "$url&fromApp=android"
        }else {
            "$url?fromApp=android"
        }
    }

}
