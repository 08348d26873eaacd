/*
 * Turns screen events into navigation. navigate receives every ListingAgentShoppingEvent, and only
 * the terms-and-conditions navigation event has an effect: it opens the terms of service through
 * ActivityNavigatorUtil, from whichever activity is currently in the foreground.
 */
package com.galvedex.android.listing.agent.shopping.impl.ui.navigation

import androidx.fragment.app.FragmentActivity

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.listing.agent.shopping.impl.R
import com.galvedex.android.listing.agent.shopping.impl.ui.state.ListingAgentShoppingEvent
import com.galvedex.android.listing.agent.shopping.impl.ui.state.ListingAgentShoppingNavigationEvent
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil

class ListingAgentShoppingNavigator(
    private val activityProvider: ActivityProvider,
    private val activityUtil: ActivityNavigatorUtil?,
    private val buildInfo: BuildInfo
) {
    fun navigate(event: ListingAgentShoppingEvent) {
        // Every other event, including other navigation events, falls through to Unit and is
        // ignored.
        when(event) {
            is ListingAgentShoppingNavigationEvent.OnTermsAndConditionsNavigation -> navigateToTermsAndConditions()
            else -> Unit
        }
    }

    private fun navigateToTermsAndConditions() {
        // The foreground activity is cast to FragmentActivity before it is handed to
        // openTermsOfService.
        activityProvider.useForegroundActivity { foregroundActivity ->
            // The title and the new agent consent are only used by the real estate app
            val title = if (buildInfo.app == App.REAL_ESTATE) {
                foregroundActivity?.getString(R.string.listing_agent_shopping_contact_terms_of_use)
            } else null
            val useNewAgentConsent = buildInfo.app == App.REAL_ESTATE
            // A null activityUtil skips the call through the safe call, so nothing opens. Outside
            // the real estate app the title is null and the consent flag is false.
            activityUtil?.openTermsOfService(
                activity = foregroundActivity as FragmentActivity,
                title = title,
                useNewAgentConsent = useNewAgentConsent
            )
        }
    }
}
