/*
 * Handles app links to the homes filter screen. matchesPattern decides whether this handler
 * applies. handleDeepLink then builds an intent for HomesFilterActivity, seeded with the current
 * search filter, and adds it to the map tab's back stack builder. It sends the result as a
 * PendingIntent. If that PendingIntent has been cancelled, it launches the app shell instead and
 * logs the exception.
 */
package com.galvedex.android.home.search.filter.deeplink

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.squareup.anvil.annotations.ContributesMultibinding
import com.zg.android.monitoring.Telemetry
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.appshell.AppShellLauncher
import com.galvedex.android.backstackbuilder.TabNavBackstackBuilder
import com.galvedex.android.home.search.filter.HomesFilterActivity
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.zglinks.handlers.ZGLinkHandler
import javax.inject.Inject

/**
 * Home search filter deep link handler.
 */
@ContributesMultibinding(scope = AppScope::class)
class HomeSearchFilterDeepLinkHandler @Inject constructor(
    /**
     * Used to launch the app shell when the filter back stack can't be sent.
     */
    private val appShellLauncher: AppShellLauncher,

    /**
     * Source of the current search filter.
     */
    private val searchFilterManager: SearchFilterManagerInterface,

    /**
     * Telemetry for error logging.
     */
    private val telemetry: Telemetry
) : ZGLinkHandler {
    override fun retrievePattern(): String {
        return "zillow" + "://" + "filters"
    }

    override fun matchesPattern(inputLink: Uri?, intentAction: String?): Boolean {
        // Matches any link on the app's scheme whose full text contains "filters" anywhere,
        // including a path or query value, not only the host.
        return inputLink.isZillowScheme() && inputLink.toString().contains("filters")
    }

    override fun handleDeepLink(context: Context, intent: Intent) {
        // The extras mark this as a filter edit opened from the map that neither edits nor saves a
        // saved search.
        val nationalLandMapFiltersIntent = Intent(context, HomesFilterActivity::class.java)
        nationalLandMapFiltersIntent.putExtra(
            "HomesFilterActivity.searchFilter",
            searchFilterManager.filter
        )
        nationalLandMapFiltersIntent.putExtra(
            "HomesFilterActivity.isForEditSavedSearch",
            false
        )
        nationalLandMapFiltersIntent.putExtra(
            "HomesFilterActivity.isSavingSearch",
            false
        )
        nationalLandMapFiltersIntent.putExtra(
            "HomesFilterActivity.isFromMap",
            true
        )

        val tabBackstackBuilder =
            TabNavBackstackBuilder.getMapBackStackBuilder(context)
                .addHomesFilterPage(nationalLandMapFiltersIntent)

        try {
            // If build() returns null, nothing is sent and the fallback does not run.
            tabBackstackBuilder.build()?.send()
        } catch (exception: PendingIntent.CanceledException) {
            // This fallback runs only for a cancelled PendingIntent. Other exceptions propagate to
            // the caller.
            appShellLauncher.launch(context, true)
            telemetry.logThrowable(Telemetry.Throwable(exception))
        }
    }

    companion object
}
