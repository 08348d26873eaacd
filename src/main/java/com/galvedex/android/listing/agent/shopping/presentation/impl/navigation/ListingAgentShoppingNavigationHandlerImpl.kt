package com.galvedex.android.listing.agent.shopping.presentation.impl.navigation

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.listing.agent.shopping.navigation.ListingAgentShoppingNavigator
import com.galvedex.android.listing.agent.shopping.presentation.navigation.ListingAgentShoppingNavigationHandler
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingEvent
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingNavigationEvent.OnPrivacyPolicyNavigation
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingNavigationEvent.OnTermsAndConditionsNavigation
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent
import javax.inject.Inject

/**
 * Bound for AppScope by Anvil.
 */
@ContributesBinding(scope = AppScope::class)
class ListingAgentShoppingNavigationHandlerImpl @Inject constructor(
    private val agentShoppingNavigator: ListingAgentShoppingNavigator,
) : ListingAgentShoppingNavigationHandler {

    /**
     * Only a terms click, to the terms and conditions screen, and a privacy policy click, to the
     * privacy policy, lead anywhere. Every other event is ignored, so the whole event stream can be passed in unfiltered.
     */
    override fun handle(event: ListingAgentShoppingEvent) {
        if (event is ListingAgentShoppingViewEvent.OnAgentContactTermsClicked) {
            agentShoppingNavigator.navigate(OnTermsAndConditionsNavigation)
        } else if (event is ListingAgentShoppingViewEvent.OnAgentContactPrivacyPolicyClicked) {
            agentShoppingNavigator.navigate(OnPrivacyPolicyNavigation)
        }
    }
}
