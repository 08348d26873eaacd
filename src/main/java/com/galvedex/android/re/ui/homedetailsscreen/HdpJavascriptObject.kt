/*
 * Exposes methods to a web page's script and turns each call into an event for the page's handler.
 * Script calls arrive on the web view's bridge thread, not the main thread. Each event method
 * therefore goes through send, which posts the handler call to the activity's UI thread.
 * supportsFeature is the one call that answers the script directly with a value. The inner class
 * is a second object with its own bridge name, and it sends through the same path.
 */
package com.galvedex.android.re.ui.homedetailsscreen

import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.galvedex.android.hdp.framework.ui.event.HdpWebViewEvent

/**
 * The "ZMOB_nativeAPI" bridge of the compose HDP web view: the page's script calls it by the same
 * names as the templated HDP's bridge, and each call is handed on as an [HdpWebViewEvent] on the
 * UI thread.
 *
 * @param supportedFeatures the feature names the page may ask about through [supportsFeature]
 */
class HdpJavascriptObject(
    private val supportedFeatures: List<String>,
    private val webViewEventHandler: (HdpWebViewEvent) -> Unit,
    private val activity: FragmentActivity,
) {
    /**
     * The handler runs later on the UI thread, so the script's call returns before the event is
     * handled.
     */
    private fun send(event: HdpWebViewEvent) {
        activity.runOnUiThread { webViewEventHandler(event) }
    }

    /**
     * Runs on the bridge thread and only reads the list. A null or unknown name answers false.
     */
    @JavascriptInterface
    fun supportsFeature(feature: String?): Boolean = feature in supportedFeatures

    @JavascriptInterface
    fun trackUAPageview(pageId: String?, pageName: String?) = send(HdpWebViewEvent.TrackUAPageview(pageName, null))

    @JavascriptInterface
    fun setMapRectangle(x: Int, y: Int, width: Int, height: Int) =
        send(HdpWebViewEvent.SetMapRectangle(x, y, width, height))

    @JavascriptInterface
    fun setNeighborhoodMapRectangle(x: Int, y: Int, width: Int, height: Int) =
        send(HdpWebViewEvent.SetNeighborhoodMapRectangle(x, y, width, height))

    @JavascriptInterface
    fun setStreetViewAngle(exists: Boolean, heading: Double) = send(HdpWebViewEvent.SetStreetViewAngle(exists, heading))

    /**
     * These two events carry the hosting activity along with them.
     */
    @JavascriptInterface
    fun saveFavoriteHome() = send(HdpWebViewEvent.SaveFavoriteHome(activity))

    @JavascriptInterface
    fun removeFavoriteHome() = send(HdpWebViewEvent.RemoveFavoriteHome(activity))

    @JavascriptInterface
    fun viewOnMap() = send(HdpWebViewEvent.ViewOnMap)

    @JavascriptInterface
    fun callAgent(phoneNumberForScreenDisplay: String?) = send(HdpWebViewEvent.CallAgent(phoneNumberForScreenDisplay))

    @JavascriptInterface
    fun smsAgent(phone: String?, message: String?) = send(HdpWebViewEvent.SmsAgent(phone, message))

    @JavascriptInterface
    fun emailAgent(emailAddr: String?, subjectLine: String?) = send(HdpWebViewEvent.EmailAgent(emailAddr, subjectLine))

    @JavascriptInterface
    fun launchStreetView() = send(HdpWebViewEvent.LaunchStreetView)

    @JavascriptInterface
    fun launchAmenities() = send(HdpWebViewEvent.LaunchAmenities)

    @JavascriptInterface
    fun launchDirections() = send(HdpWebViewEvent.LaunchDirections)

    @JavascriptInterface
    fun launchMortgageRates() = send(HdpWebViewEvent.LaunchMortgageRates)

    @JavascriptInterface
    fun displayForeclosureDisclaimer() = send(HdpWebViewEvent.DisplayForeclosureDisclaimer)

    @JavascriptInterface
    fun addToCalendar(showingNumber: Int) = send(HdpWebViewEvent.AddToCalendar(showingNumber))

    @JavascriptInterface
    fun addToCalendarDetailed(title: String?, location: String?, startTime: String?, endTime: String?, description: String?) =
        send(HdpWebViewEvent.AddToCalendarDetailed(title, description, location, startTime, endTime))

    @JavascriptInterface
    fun setContactModuleRectangle(x: Int, yoffset: Int, width: Int, height: Int) =
        send(HdpWebViewEvent.SetContactModuleRectangle(x, yoffset, width, height))

    @JavascriptInterface
    fun setContactConfig(contactButtonJsondata: String?) = send(HdpWebViewEvent.SetContactConfig(contactButtonJsondata))

    /**
     * The page reports its template lifecycle through these two calls, which carry no data.
     */
    @JavascriptInterface
    fun resetTemplateComplete() = send(HdpWebViewEvent.ResetTemplateComplete)

    @JavascriptInterface
    fun renderTemplateComplete() = send(HdpWebViewEvent.RenderTemplateComplete)

    @JavascriptInterface
    fun scrollTo(top: Int) = send(HdpWebViewEvent.ScrollTo(top))

    @JavascriptInterface
    fun launchVideoCapture(zpid: Int) = send(HdpWebViewEvent.LaunchVideoCapture(zpid))

    /**
     * The "nativeTouring" bridge: the page asks for the native tour form.
     */
    inner class NativeTourLauncher {
        // An inner class, so it can reach the outer object's send and activity, while being
        // registered with the web view as an object of its own.
        @JavascriptInterface
        fun launchNativeTourForm(zpid: String?, cfrd: String?, backupWebviewUrl: String?, referralUrl: String?) =
            send(HdpWebViewEvent.LaunchNativeTour(referralUrl))
    }
}
