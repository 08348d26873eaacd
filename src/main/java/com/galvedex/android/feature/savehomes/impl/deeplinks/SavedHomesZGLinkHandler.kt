/*
 * Handles a saved-homes deep link by building a back stack: the saved homes list always goes
 * first, and for home tracker links a details screen for the parsed zpid goes on top. The stack is
 * built into a pending intent and sent; if sending throws, the app shell is launched instead and
 * the error is logged.
 */
package com.galvedex.android.feature.savehomes.impl.deeplinks

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.backstackbuilder.BackStackBuilder
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.re.ui.homesmapscreen.ExternalLinkParameters
import com.galvedex.android.util.ZillowTelemetryUtil
import com.galvedex.android.zglinks.handlers.ZGLinkHandler

abstract class SavedHomesZGLinkHandler(
    private val appShellLauncher: AppShellLauncher,
): ZGLinkHandler {

    override fun handleDeepLink(context: Context, intent: Intent) {
        handleDeepLinkInner(context, intent)
    }

    /**
     * Defaults build the map-tab back stack and a fresh parameter parser; callers can pass their
     * own of either.
     */
    internal fun handleDeepLinkInner(
        context: Context,
        intent: Intent,
        backStackBuilder: BackStackBuilder = TabNavBackstackBuilder.getMapBackStackBuilder(context),
        externalLinkParameters: ExternalLinkParameters = ExternalLinkParameters(),
    ) {
        backStackBuilder.addSavedHomeList() // Saved homes list goes first
        val deeplinkUrl = intent.data?.toString()
        // A null data URI or a URL without /hometracker leaves only the list on the stack.
        if (deeplinkUrl != null && deeplinkUrl.contains("/hometracker")) {
            getZpidFromUri(deeplinkUrl, externalLinkParameters)?.let {
                backStackBuilder.addHomeTrackerDetails(it)
            }
        }
        val pendingIntent = backStackBuilder.build()
        try {
            // build may return null, in which case nothing is sent and no fallback runs.
            pendingIntent?.send()
        } catch (e: Exception) {
            appShellLauncher.launch(context, true)
            ZillowTelemetryUtil.logException(e)
        }
    }

    private fun getZpidFromUri(uri: String, externalLinkParams: ExternalLinkParameters): Int? {
        // Encoding # as %23 keeps it from starting a fragment and cutting off the path before the
        // path is split into segments for the parser.
        val urlPath = Uri.parse(uri.replace("#", "%23")).path
        urlPath?.let {
            externalLinkParams
                .parseParameters(urlPath.split("/".toRegex()).toTypedArray())[ExternalLinkParameters.LocationType.Zpid.key]
                ?.let { zpidString ->
                    try {
                        return zpidString.toInt()
                    } catch (e: NumberFormatException) {
                        // A non-numeric zpid is logged and treated as absent, so no details screen
                        // is added.
                        ZillowTelemetryUtil.logException(e)
                    }
                }
        }
        return null
    }
}
