/*
 * Turns shopping-screen events into navigation on whichever activity is in the foreground.
 * navigate keeps only the terms and privacy events, and each helper does its work inside
 * ActivityProvider.useForegroundActivity, handing the activity to the optional
 * ActivityNavigatorUtil. The terms path reads BuildInfo to pick which string and source it passes
 * along.
 */
package com.galvedex.android.listing.agent.shopping.navigation.impl

import androidx.fragment.app.FragmentActivity
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.info.App
import com.galvedex.android.info.BuildInfo
import com.galvedex.android.listing.agent.shopping.navigation.ListingAgentShoppingNavigator
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingEvent
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingNavigationEvent
import com.galvedex.android.ui.base.util.ActivityNavigatorUtil
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ListingAgentShoppingNavigatorImpl @Inject constructor(
    private val activityProvider: ActivityProvider,
    private val activityUtil: ActivityNavigatorUtil?,
    private val buildInfo: BuildInfo,
) : ListingAgentShoppingNavigator {

    /**
     * Only the terms-and-conditions and privacy policy events navigate; every other event is
     * ignored.
     */
    override fun navigate(event: ListingAgentShoppingEvent) {
        when (event) {
            is ListingAgentShoppingNavigationEvent.OnTermsAndConditionsNavigation -> {
                navigateToTermsAndConditions()
            }
            is ListingAgentShoppingNavigationEvent.OnPrivacyPolicyNavigation -> {
                navigateToPrivacyPolicy()
            }
            else -> Unit
        }
    }

    // Opens nothing without a foreground activity or when activityUtil is null.
    private fun navigateToPrivacyPolicy() {
        activityProvider.useForegroundActivity { currentActivity ->
            (currentActivity as? FragmentActivity)?.let { activityUtil?.openPrivacyPolicy(it) }
        }
    }

    private fun navigateToTermsAndConditions() {
        activityProvider.useForegroundActivity { currentActivity ->
            val zillowName = when {
                // The string is resolved only for the REAL_ESTATE app when an activity is present;
                // for any other app it is null, so a non-REAL_ESTATE build passes null together
                // with false.
                buildInfo.app == App.REAL_ESTATE && currentActivity != null -> {
                    currentActivity.getString(R.string.listing_agent_shopping_contact_terms_of_use)
                }

                else -> {
                    null
                }
            }
            // Local terms are loaded exactly when the app is REAL_ESTATE, so for that build both
            // the string and this flag are set.
            val loadLocalTerms = when {
                buildInfo.app == App.REAL_ESTATE -> true
                else -> false
            }
            // Nothing opens when activityUtil is null.
            activityUtil?.openTermsOfService(
                currentActivity as FragmentActivity,
                zillowName,
                loadLocalTerms
            )
        }
    }
}
