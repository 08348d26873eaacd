/*
 * Routes home-details web links into the app. matchesPattern accepts only VIEW intents whose link
 * text contains the expected markers. handleDeepLink then takes the numeric id from the path
 * segment ending in "_zpid" and builds a map back stack focused on that home. On top of it, it
 * adds either the contact screen or the details page, and for saved-search campaign links it first
 * adds the saved searches list. Without an id it opens the plain map, and if building or sending
 * the stack throws, it launches the app shell instead.
 */
package com.galvedex.android.hdp.deeplinks

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.backstackbuilder.BackStackBuilder
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.re.ui.externallinkparam.MapDisplayDataAction
import com.galvedex.android.re.ui.homesmapscreen.ExternalLinkParameters
import com.galvedex.android.re.ui.homesmapscreen.MapDisplayOptionsForHomeData
import com.galvedex.android.ui.base.mappable.home.HomeMapItemId
import com.galvedex.android.util.Logger
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

@ContributesMultibinding(AppScope::class)
class HomeDetailsZGLinkHandler @Inject constructor(
    private val appShellLauncher: AppShellLauncher,
    private val telemetry: Telemetry,
    private val logger: Logger
) : ZGLinkHandler {

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        intentAction?.let {
            // A null Uri becomes the string "null", which contains none of the markers, so it
            // never matches; the markers may appear anywhere in the link, including the query.
            if (Intent.ACTION_VIEW == it && "$inputLink".run {
                    contains("zillow") && contains("/homedetails/") && contains("_zpid")
                }) {
                return true
            }
        }

        return false
    }

    override fun retrievePattern() = "https://www.homes.example/homedetails/123-Sample-Street-Springfield-ST-00000/12345678_zpid/"

    override fun handleDeepLink(context: Context, intent: Intent) {

        with(intent) {
            val deepLinkUri = this.data
            logger.info("HomeDetailsZGLinkHandler handled HDP link: $deepLinkUri")

            val zpid = getZpidFromUri(deepLinkUri)
            // -1 is the value getZpidFromUri returns when no path segment yields an id.
            val backstackBuilder = if (deepLinkUri != null && zpid != -1) {
                // Contact mode is chosen only when the action query parameter exactly equals the
                // Contact key.
                val showBal = deepLinkUri.getQueryParameter("action") == ExternalLinkParameters.HdpAction.Contact.key
                // Checks the raw encoded query text for the campaign marker; a link with no query
                // counts as false.
                val isFromSavedSearchCampaign =
                    deepLinkUri.encodedQuery?.contains("emo-instantsearchdigest") ?: false
                val defaultMapDisplayDataAction = getMapDisplayDataAction(deepLinkUri, zpid, showBal)
                val backStack = TabNavBackstackBuilder.getMapBackStackBuilder(context, defaultMapDisplayDataAction)!!
                buildBackStack(backStackBuilder = backStack,
                    zpid,
                    deepLinkUri,
                    showBal,
                    isFromSavedSearchCampaign)
            } else {
                // Without a usable id, the map opens with no home selected.
                TabNavBackstackBuilder.getMapBackStackBuilder(context)
            }

            // Any exception from build or send is caught here; if build returns null, nothing is
            // sent and the fallback does not run.
            try {
                val backStack = backstackBuilder.build()
                backStack?.send()
            } catch (exception: Exception) {
                appShellLauncher.launch(context, true)
                telemetry.logThrowable(Telemetry.Throwable(exception))
            }
        }
    }

    fun getMapDisplayDataAction(
        uri: Uri,
        zpid: Int,
        showBal: Boolean
    ): MapDisplayDataAction {
        // Copies key=value pairs from the URI fragment into the map options
        val mapOptions = MapDisplayOptionsForHomeData().setFromDeepLink(true).setShowBal(showBal).apply {
            // For the fragment "a=1&b=2&c", this adds (a,1) and (b,2) and drops "c", because only
            // pairs that split into exactly two parts are kept; "x=1=2" is dropped as well. A null
            // or empty fragment adds nothing.
            uri.fragment?.takeIf { it.isNotEmpty() }?.split("&".toRegex())?.forEach { param ->
                param.split("=".toRegex()).takeIf { it.size == 2 }?.let { addKeyValueParam(it[0], it[1]) }
            }
        }
        return MapDisplayDataAction(HomeMapItemId(zpid), mapOptions)
    }

    fun getZpidFromUri(uri: Uri?): Int {
        // Returns the first segment that parses, leaving the function from inside the lambda:
        // "12345678_zpid" gives 12345678. "abc_zpid" or a value too large for Int throws, is
        // logged, and scanning moves on to the next segment.
        uri?.pathSegments?.forEach { segment ->
            segment!!.takeIf { it.contains("_zpid") }?.replace("_zpid", "")?.let {
                try {
                    return it.toInt()
                } catch (e: NumberFormatException) {
                    logger.error("Failed to parse zpid from HDP deeplink: ${e.message}")
                    telemetry.logThrowable(Telemetry.Throwable(e))
                }
            }
        }

        // Reached when the Uri is null, has no "_zpid" segment, or no such segment parses.
        return -1
    }

    /**
     * Adds screens to the given builder and returns that same builder.
     */
    private fun buildBackStack(
        backStackBuilder: BackStackBuilder,
        zpid: Int,
        uri: Uri,
        showBal: Boolean,
        isFromSavedSearchCampaign: Boolean
    ): BackStackBuilder {
        with(backStackBuilder) {
            when {
                // The contact path ignores the saved-search campaign flag.
                showBal -> addHomeDetailsContact(zpid)
                else -> {
                    if (isFromSavedSearchCampaign) {
                        // Added before the details page so it comes earlier in the stack being
                        // built.
                        addSavedSearchesList()
                    }
                    addHomeDetailsPageFromDeeplink(zpid, uri)
                }
            }
            return this
        }
    }
}
