/*
 * Defines the closed set of messages a web-view screen emits, from page lifecycle and load errors
 * through analytics, on-screen rectangles and navigation requests. Because the interface is
 * sealed, every implementation sits in this file, so a `when` over HdpWebViewEvent can be
 * exhaustive without an else branch, and adding a case makes each such `when` fail to compile
 * until it handles it. Payload-free cases are singleton objects compared by identity, while the
 * rest are data classes whose equals, hashCode and toString are built from all their constructor
 * properties. Most string fields are nullable, so consumers must allow for null in each.
 */
package com.galvedex.android.hdp.framework.ui.event

import android.net.http.SslError
import android.webkit.SslErrorHandler
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.ui.base.TimeKeeperOwner

sealed interface HdpWebViewEvent {
    object Close : HdpWebViewEvent

    /**
     * Carries a FragmentActivity, so two such events are equal only when their activities compare
     * equal and every other field matches, and the event keeps that activity referenced for as
     * long as it lives. value is a non-null Int while every text field may be null.
     */
    data class TrackUAWebviewEvent(
        val category: String?,
        val action: String?,
        val label: String?,
        val value: Int,
        val customVariablesRawJson: String?,
        val fragmentActivity: FragmentActivity,
    ) : HdpWebViewEvent

    data class TrackUAPageview(
        val screenName: String?,
        val customVariablesRawJson: String?,
    ) : HdpWebViewEvent

    /**
     * timeKeeperOwner is nullable, so a consumer must allow for an event that carries no owner.
     */
    data class WebContentAppeared(
        val timeKeeperOwner: TimeKeeperOwner?,
    ) : HdpWebViewEvent

    object RenderTemplateComplete : HdpWebViewEvent
    object ResetTemplateComplete : HdpWebViewEvent
    object FormComplete : HdpWebViewEvent
    object OnPageStarted : HdpWebViewEvent
    object OnPageFinished : HdpWebViewEvent

    /**
     * Both the handler and the error may be null; the handler is the platform object through which
     * a WebView SSL error is resolved with proceed or cancel, so that decision travels with this
     * event.
     */
    data class OnReceivedSslError(
        val handler: SslErrorHandler?,
        val error: SslError?,
    ) : HdpWebViewEvent

    /**
     * Fields mirror the errorCode, description and failingUrl arguments of
     * WebViewClient.onReceivedError, with the two strings nullable.
     */
    data class OnReceivedError(
        val errorCode: Int,
        val description: String?,
        val failingUrl: String?,
    ) : HdpWebViewEvent

    /**
     * As with TrackUAWebviewEvent, equality here rests entirely on the activity instance carried.
     */
    data class RemoveFavoriteHome(val fragmentActivity: FragmentActivity) : HdpWebViewEvent
    data class SaveFavoriteHome(val fragmentActivity: FragmentActivity) : HdpWebViewEvent
    object LaunchQuestion : HdpWebViewEvent
    data class ScrollTo(val yOffset: Int) : HdpWebViewEvent
    /**
     * A data object rather than a plain object gives a toString of just the name, such as
     * "HideMapRectangle", instead of the class name plus a hash code; there is still only one
     * instance.
     */
    data object HideMapRectangle : HdpWebViewEvent
    data object HideNeighborhoodMapRectangle : HdpWebViewEvent

    /**
     * Four plain Ints with no range checks, so negative offsets or zero sizes pass through
     * unchanged. SetMapRectangle(0, 120, 360, 200) equals another SetMapRectangle(0, 120, 360,
     * 200), but not SetNeighborhoodMapRectangle(0, 120, 360, 200), since data-class equality also
     * needs the same class.
     */
    data class SetMapRectangle(
        val xOffset: Int,
        val yOffset: Int,
        val width: Int,
        val height: Int,
    ) : HdpWebViewEvent

    data class SetNeighborhoodMapRectangle(
        val xOffset: Int,
        val yOffset: Int,
        val width: Int,
        val height: Int,
    ) : HdpWebViewEvent

    object ViewOnMap : HdpWebViewEvent
    object LaunchAmenities : HdpWebViewEvent
    /**
     * Private properties such as zpid cannot be read from outside the class, yet they still count
     * toward equals, hashCode and toString, so two LaunchVideoCapture(7) events are equal.
     */
    data class LaunchVideoCapture(private val zpid: Int) : HdpWebViewEvent
    data class HomeClaimed(private val zpid: Int) : HdpWebViewEvent
    object OpenContactedRentals : HdpWebViewEvent
    object BrowseListings : HdpWebViewEvent
    data class OpenAllUnitList(private val filter: String?) : HdpWebViewEvent
    data class OpenUnitViewer(private val zpid: String?) : HdpWebViewEvent

    data class UserLoggedIn(
        private val emailAddress: String?,
        private val zuid: String?,
        private val reason: String?,
    ) : HdpWebViewEvent

    data class ReauthForRenterHub(
        private val reason: String?,
        private val action: String?,
        private val redirectUrl: String?,
    ) : HdpWebViewEvent

    /**
     * showingNumber is public, unlike the private fields of most neighboring cases, so consumers
     * can read it directly.
     */
    data class AddToCalendar(val showingNumber: Int) : HdpWebViewEvent
    /**
     * Start and end times arrive as nullable strings rather than parsed values, so parsing them
     * and checking their order is left to the consumer.
     */
    data class AddToCalendarDetailed(
        val summary: String?,
        val description: String?,
        val location: String?,
        val startTime: String?,
        val endTime: String?,
    ) : HdpWebViewEvent

    object LaunchApply : HdpWebViewEvent

    data class TrackWebviewEvent(
        private val category: String?,
        private val action: String?,
        private val label: String?,
        private val value: Int,
    ) : HdpWebViewEvent

    data class EmailAgent(
        private val emailAddress: String?,
        private val subjectLine: String?,
    ) : HdpWebViewEvent

    data class CacheRenterProfileContactInfo(
        private val name: String?,
        private val phoneNumber: String?,
        private val email: String?,
    ) : HdpWebViewEvent

    data class LoginUser(
        private val email: String?,
        private val analyticsLabel: String?,
        private val redirectUrl: String?,
    ) : HdpWebViewEvent

    /**
     * Same four rectangle numbers as SetMapRectangle plus cornerRadius; all five are private, so
     * only the generated equals, hashCode and toString can see them.
     */
    data class SetMapPreview(
        private val xOffset: Int,
        private val yOffset: Int,
        private val width: Int,
        private val height: Int,
        private val cornerRadius: Int,
    ) : HdpWebViewEvent

    object LaunchDirections : HdpWebViewEvent
    object LaunchMortgageRates : HdpWebViewEvent

    data class LaunchInFullBrowser(
        private val url: String?,
    ) : HdpWebViewEvent

    data class ShowModalAlert(
        private val title: String?,
        private val text: String?,
    ) : HdpWebViewEvent

    data class ShowModalAlertInvalidPhoneNumber(
        private val title: String?,
        private val text: String?,
    ) : HdpWebViewEvent

    data class TrackFiksuContactEvent(
        private val category: String?,
        private val event: String?,
        private val label: String?,
    ) : HdpWebViewEvent

    data class CallAgent(
        private val phoneNumber: String?,
    ) : HdpWebViewEvent

    data class TrackPageview(
        private val screenName: String?,
    ) : HdpWebViewEvent

    data class SmsAgent(
        private val phoneNumber: String?,
        private val message: String?,
    ) : HdpWebViewEvent

    data class SetContactConfig(
        private val contactConfig: String?,
    ) : HdpWebViewEvent

    data class SetContactModuleConfig(
        private val contactButtonText: String?,
        private val phoneNumberForCallButton: String?,
        private val contactId: String?,
        private val renderProps: String?,
    ) : HdpWebViewEvent

    data class SetContactModuleRectangle(
        private val xOffset: Int,
        private val yOffset: Int,
        private val width: Int,
        private val height: Int,
    ) : HdpWebViewEvent

    /**
     * bearing is an unbounded Double beside a status flag, so values outside a single turn pass
     * through as given.
     */
    data class SetStreetViewAngle(
        private val status: Boolean,
        private val bearing: Double,
    ) : HdpWebViewEvent

    object DisplayForeclosureDisclaimer : HdpWebViewEvent
    /**
     * Only reason is public; register and analyticsLabel are private, so outside code can read why
     * login was asked for but not the other two values.
     */
    data class LaunchLogin(
        private val register: Boolean,
        val reason: String?,
        private val analyticsLabel: String?,
    ) : HdpWebViewEvent

    /**
     * slot is an unchecked Int, so zero or negative slots are carried as is.
     */
    data class TrackCustomVar(
        private val slot: Int,
        private val value: String?,
    ) : HdpWebViewEvent

    object DisplayAboutZestimate : HdpWebViewEvent

    data class DisplayBuildingDetails(
        val lotId: String?,
        val latitude: String?,
        val longitude: String?,
    ) : HdpWebViewEvent

    /**
     * ssid and url default to null, so DisplayHomeDetails(42) equals DisplayHomeDetails(42, null,
     * null), while DisplayHomeDetails(42, url = "x") does not.
     */
    data class DisplayHomeDetails(
        val zpid: Int,
        val ssid: String? = null,
        val url: String? = null,
    ) : HdpWebViewEvent

    data class DisplayPhotoViewer(
        private val xOffset: Int,
        private val yOffset: Int,
        private val width: Int,
        private val height: Int,
    ) : HdpWebViewEvent

    /**
     * Unlike DisplayHomeDetails, the id here is a nullable String, so it cannot be used where that
     * Int zpid is expected without handling null and non-numeric text.
     */
    data class DisplayHomeDetailsFromBdp(
        val zpid: String?,
    ) : HdpWebViewEvent

    data class LaunchNativeTour(
        val referralUrl: String?,
    ) : HdpWebViewEvent

    object LaunchStreetView : HdpWebViewEvent

    data class LoginAndSetPasswordForFreepassUser(
        private val email: String?,
        private val zuid: String?,
        private val rToken: String?,
        private val passwordChangeToken: String?,
        private val redirectUrl: String?,
    ) : HdpWebViewEvent

    data class LaunchPreApproval(
        private val name: String?,
        private val email: String?,
        private val phone: String?,
    ) : HdpWebViewEvent

    data class LaunchRenterProfile(
        private val mode: String?,
        private val userStatus: String?,
        private val zuid: String?,
        private val email: String?,
        private val authToken: String?,
        private val rentalsQueueId: String?,
    ) : HdpWebViewEvent

    data class DownloadDocument(
        private val url: String?,
    ) : HdpWebViewEvent

    /**
     * Pairs menu content with a position (xOffset, yOffset) but, unlike the rectangle events, no
     * width or height.
     */
    data class ShowUnitMoreMenuV2(
        private val zpid: String?,
        private val showContact: Boolean,
        private val webDataExtra: String?,
        private val xOffset: Int,
        private val yOffset: Int,
    ) : HdpWebViewEvent

    data class SeeMessages(
        private val conversationId: String?,
        private val listingAlias: String?,
    ) : HdpWebViewEvent

    data class CopyToClipboard(
        private val text: String?,
    ) : HdpWebViewEvent

    data class ShowAddressDialog(
        private val center: Int,
        private val addressY: Int,
    ) : HdpWebViewEvent

    /**
     * requiresPassword is a non-null Boolean, so it always has a value even when mode and
     * redirectUrl are null.
     */
    data class GetConsentFromUser(
        private val mode: String?,
        private val requiresPassword: Boolean,
        private val redirectUrl: String?,
    ) : HdpWebViewEvent
}
