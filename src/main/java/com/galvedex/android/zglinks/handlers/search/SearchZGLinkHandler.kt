/*
 * Base class for search deep-link handlers: subclasses decide which links match, and this class
 * turns a matched link's path into a location search on the map tab. It also supplies shared
 * checks that subclass matchers combine: the view action, the scheme, and a denylist of path
 * prefixes.
 */
package com.galvedex.android.zglinks.handlers.search

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AndroidException
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.re.ui.externallinkparam.GlobalSearchForLocationAction
import com.galvedex.android.zglinks.handlers.ZGLinkHandler

abstract class SearchZGLinkHandler(
    private val appShellLauncher: AppShellLauncher,
    private val telemetry: Telemetry
) : ZGLinkHandler {

    /**
     * Builds a map-tab back stack whose real-estate map is seeded with the link path. If sending
     * it throws AndroidException, the message is logged and the app shell is launched instead, so
     * the link still opens something; a null back stack does nothing.
     */
    override fun handleDeepLink(context: Context, intent: Intent) {
        val searchBackstack = TabNavBackstackBuilder.getMapBackStackBuilder(context)
            .addRealEstateMap(getSearchAction(intent)).build()

        searchBackstack?.let {
            try {
                it.send()
            } catch (e: AndroidException) {
                telemetry.logEvent(Telemetry.Event(e.message.toString()))
                appShellLauncher.launch(context, true)
            }
        }
    }

    override fun retrievePattern(): String = "https://www.galvedex.com/"

    fun Uri?.checkScheme() = this.isHttpsScheme() || this.isZillowScheme()

    /**
     * True only when the path starts with none of the listed prefixes. Because matching is by
     * prefix, "/homeloans/abc" is rejected, but "/homeloans" without the trailing slash is not.
     */
    fun checkNotAllowedPath(path: String): Boolean = NOT_ALLOWED_PATHS.none { path.startsWith(it) }

    /**
     * A null action yields false rather than throwing.
     */
    fun String?.isZGLinkIntentAction(): Boolean =
        this?.equals(Intent.ACTION_VIEW) ?: false

    companion object {
        private val NOT_ALLOWED_PATHS = listOf<String>(
            "/renter-hub/",
            "/agreements-sign/",
            "/homeloans/",
            "/mortgage-calculator/",
            "/down-payment-assistance/",
            "/how-much-is-my-home-worth/",
            "/for-sale-by-owner/",
            "/mortgage-rates/",
            "/agent-resources/",
            "/rental-manager/",
            "/home-sale-calculator/"
        )
    }

    /**
     * Passes the raw path, or an empty string when the intent has no data.
     */
    private fun getSearchAction(intent: Intent): GlobalSearchForLocationAction {
        val inputLinkPath = intent.data?.path.orEmpty()
        return GlobalSearchForLocationAction(inputLinkPath, true)
    }
}
