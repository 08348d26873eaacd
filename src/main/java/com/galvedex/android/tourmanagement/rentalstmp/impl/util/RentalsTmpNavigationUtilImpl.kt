/*
 * Routes the rental tour flow's navigation requests to a map app, the native property details
 * screen, web views, deep links, the messages inbox, the phone dialer and the instant tour web
 * view. The shared helper getItemId turns a details URL into a home id, a numeric building id, an
 * encoded building id or null, and both navigateToPropertyDetails and navigateToInstantTour branch
 * on that result. Relative paths are resolved against webHost.uri before they reach a web view.
 * The class is bound into the app scope, so callers depend only on the RentalsTmpNavigationUtil
 * interface.
 */
package com.galvedex.android.tourmanagement.rentalstmp.impl.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.rentalhdp.instanttour.ui.InstantTourWebViewActivityLauncher
import com.galvedex.android.phonecalling.usecase.PhoneDialerNavigationUseCase
import com.galvedex.android.rentals.messaging.inbox.screens.RentalMessagesActivityLaunchable
import com.galvedex.android.tourmanagement.rentalstmp.model.RentalsTmpRequestData
import com.galvedex.android.tourmanagement.rentalstmp.util.RentalsTmpNavigationUtil
import com.galvedex.android.ui.base.homedetails.HomeDetailsLauncher
import com.galvedex.android.ui.base.mappable.MappableItemID
import com.galvedex.android.ui.base.mappable.building.BuildingMapItemId
import com.galvedex.android.ui.base.mappable.building.EncodedLotBuildingMapItemId
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.ui.base.util.HDPUrl
import com.galvedex.android.ui.base.web.WebViewActivityLauncher
import com.galvedex.android.util.StringUtil
import com.galvedex.android.util.ZLog
import com.galvedex.android.webservices.core.RentalUrlUtil
import com.galvedex.android.webservices.di.host.WebHost
import com.galvedex.android.zglinks.DeeplinkProvider

import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RentalsTmpNavigationUtilImpl @Inject constructor(
    private val rentalMessagesLauncher: RentalMessagesActivityLaunchable,
    private val phoneDialerUseCase: PhoneDialerNavigationUseCase,
    private val homeDetailsLauncher: HomeDetailsLauncher,
    private val webViewActivityLauncher: WebViewActivityLauncher,
    private val deeplinkProvider: DeeplinkProvider,
    private val rentalsUrlUtil: RentalUrlUtil,
    private val instantTourWebviewLauncher: InstantTourWebViewActivityLauncher,
    private val webHost: WebHost,
    // This is used to pass the package name parameter for instant tour booking
    private val buildInfo: BuildInfo,
) : RentalsTmpNavigationUtil {

    /**
     * Opens the geo URI in whatever app handles ACTION_VIEW; if no app can handle it, the
     * ActivityNotFoundException is logged and the call returns without navigating.
     */
    override fun navigateToMap(activity: Activity, address: String?, lat: Double?, lng: Double?) {
        val gmmIntentUri: Uri = getGmmIntentUri(address, lat, lng)
        val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
        try {
            activity.startActivity(mapIntent)
        } catch (activityNotFound: ActivityNotFoundException) {
            ZLog.error(activityNotFound)
        }
    }

    /**
     * Example: lat 47.6, lng -122.3 and address "1 Main St" give geo:47.6,-122.3?q=1%20Main%20St.
     * If either coordinate is null, the prefix is geo:0,0 and the location comes only from the q
     * query. A null or blank address adds no query at all.
     */
    private fun getGmmIntentUri(address: String?, lat: Double?, lng: Double?): Uri {
        val uri = StringBuilder().apply {
            append("geo:")
            if (lat != null && lng != null) {
                append(lat.toString())
                append(",")
                append(lng.toString())
            } else append("0,0") // If lat or lng is null use 0,0
            if (!address.isNullOrBlank()) {
                append("?q=")
                append(Uri.encode(address))
            }
        }.toString()
        return Uri.parse(uri)
    }

    /**
     * URLs that getItemId can parse open the native details screen. Any other value is set as the
     * path of webHost.uri, replacing that URI's own path, and the result opens in a web view.
     */
    override fun navigateToPropertyDetails(activity: Activity, detailsUrl: String) {
        getItemId(detailsUrl)?.let {
            homeDetailsLauncher.launchFromId(activity, it)
        } ?: run {
            val fullUrl = Uri.parse(webHost.uri).buildUpon().path(detailsUrl).build().toString()
            webViewActivityLauncher.launch(activity, fullUrl)
        }
    }

    /**
     * A URL with no host, such as "rentals/x", is prefixed with webHost.uri and a slash, while
     * absolute URLs are kept unchanged. The deep link provider gets the first chance to route the
     * link, and only links it cannot route fall back to the web view.
     */
    override fun navigateToUrl(activity: Activity, url: String) {
        val uri = if (Uri.parse(url).host == null) Uri.parse("${webHost.uri}/$url")
        else Uri.parse(url)
        val intent = Intent().apply {
            data = uri
        }

        if (deeplinkProvider.intentHasRoutableLink(intent)) {
            deeplinkProvider.handle(activity, intent)
        } else {
            webViewActivityLauncher.launch(activity, uri.toString())
        }
    }

    override fun navigateToInbox(conversationId: String) {
        rentalMessagesLauncher.launch(conversationId)
    }

    override fun navigateToPhoneApp(phoneNumber: String) {
        phoneDialerUseCase.launchDialer(phoneNumber)
    }
    /**
     * Encoded building ids carry no numeric lot, so they open the native details screen instead of
     * the tour page. For every other case the zpid is taken from a home id, or from a building lot
     * converted to Int, or is -1 when the URL did not parse. The page type is HDP only for homes
     * and BDP otherwise, including when the id is null.
     */
    override fun navigateToInstantTour(
        activity: Activity,
        tmpDetails: RentalsTmpRequestData,
        detailsUrl: String
    ) {
        val itemId = getItemId(detailsUrl)

        if (itemId is EncodedLotBuildingMapItemId) {
            homeDetailsLauncher.launchFromId(activity, itemId)
        } else {
            val instantTourUrl = rentalsUrlUtil.getInstantTourUrl(
                webHost.uri,
                zpid = if (itemId is HomeMapItemId) itemId.zpid else if (itemId is BuildingMapItemId) itemId.lotId.toInt() else -1,
                isRedfin = false,
                pagePageType = if (itemId is HomeMapItemId) RentalUrlUtil.PropertyPageType.HDP else RentalUrlUtil.PropertyPageType.BDP,
                appSource = buildInfo.packageName,
                instantTourId = tmpDetails.tourId,
                lotId = if (itemId is BuildingMapItemId) itemId.lotId else null
            )
            instantTourWebviewLauncher.launch(activity, instantTourUrl)
        }
    }

    /**
     * The homedetails check runs first, so a URL that also contains /b/ is still read as a home.
     * Example: "/apartments/city/abc123/" yields "abc123", which is not a Long, so an encoded id
     * is returned. "/b/12-main-st-98765/" yields "98765", so a numeric building id is returned.
     */
    private fun getItemId(detailsUrl: String): MappableItemID? {
        return if(detailsUrl.isHDPUrl()) {
            val zpid = HDPUrl(detailsUrl).zpid
            HomeMapItemId(zpid)
        } else if (detailsUrl.isBDPUrl()) {
            val lotOrEncodedId = if (detailsUrl.contains("/apartments/", ignoreCase = true)) {
                // path is listed as /apartments/<name>/<lotOrEncodedId>/
                detailsUrl.substringBeforeLast("/").substringAfterLast("/")
            } else {
                // path is listed as /b/<address>-<lotOrEncodedId>/
                detailsUrl.substringAfterLast("-").substringBefore("/")
            }

            val lotId = lotOrEncodedId.toLongOrNull()
            if (lotId == null) {
                EncodedLotBuildingMapItemId(lotOrEncodedId)
            } else {
                var lat: Double? = null
                var lng: Double? = null
                // path ends with /<lat>,<lng>_ll/
                if (containsLatitudeAndLongitude(detailsUrl)) {
                    // Example: "/b/x-5/47.6,-122.3_ll/" gives lat "47.6", the text before the
                    // first comma and after the last slash, and lng "-122.3", the text after the
                    // first comma and before the last "_ll".
                    lat = StringUtil.hygenicToDouble(detailsUrl.substringBefore(",").substringAfterLast("/"))
                    lng = StringUtil.hygenicToDouble(detailsUrl.substringAfter(",").substringBeforeLast("_ll"))
                }
                // A coordinate that is still null here falls back to 0.0.
                BuildingMapItemId(lotId, lat ?: 0.0, lng ?: 0.0)
            }
        } else {
            null
        }
    }

    private fun String.isHDPUrl(): Boolean = contains("/homedetails", ignoreCase = true)

    /**
     * Either segment marks a building URL, and the match ignores case.
     */
    private fun String.isBDPUrl(): Boolean =
        contains("/b/", ignoreCase = true) || contains("/apartments/", ignoreCase = true)

    /**
     * Any comma anywhere in the URL counts as a coordinate pair.
     */
    private fun containsLatitudeAndLongitude(url: String): Boolean = url.contains(",")

    private companion object
}
