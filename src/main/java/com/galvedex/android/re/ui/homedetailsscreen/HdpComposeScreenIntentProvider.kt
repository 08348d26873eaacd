package com.galvedex.android.re.ui.homedetailsscreen

import android.content.Context
import android.content.Intent
import android.net.Uri
import java.io.Serializable

/**
 * These methods only build intents. Starting the activity is left to the caller.
 */
interface HdpComposeScreenIntentProvider {

    fun addShowcaseDemoIntent(context: Context, demoName: String, deeplink: Uri): Intent

    fun addHomeDetailsPageIntent(context: Context, zpid: Int): Intent

    /**
     * Adds the HomeDetailsPageIntent with data from a deeplink.
     * @param context: context to use for the returned intent
     * @param zpid: The unique zpid to use for hdp lookup.
     * @param deeplink: The complete deeplink.
     * @return Intent to start the home details page.
     */
    fun addHomeDetailsPageFromDeeplinkIntent(context: Context, zpid: Int, deeplink: Uri?): Intent
    fun addCommunityDetailsPageFromDeeplinkIntent(context: Context, plid: Int): Intent
    /**
     * The three overloads identify a building by numeric lot id, by encoded lot id or by
     * coordinates. Each one also carries the full deeplink.
     */
    fun addBuildingDetailsIntent(context: Context, lotId: Long, deeplink: Uri?): Intent
    fun addBuildingDetailsIntent(context: Context, encodedLotId: String, deeplink: Uri?): Intent
    fun addBuildingDetailsIntent(context: Context, latitude: Double, longitude: Double, deeplink: Uri?): Intent

    /**
     * Adds the launch data to the given intent.
     * @param intent: the intent to add the launch data to
     * @param launchData: the map to place inside of the intent
     * @return the resulting Intent.
     */
    fun addVoyagerLaunchData(intent: Intent, launchData: HashMap<String, Serializable>): Intent

    fun addHomeDetailsContactIntent(context: Context, zpid: Int, notificationId: Int): Intent
}
