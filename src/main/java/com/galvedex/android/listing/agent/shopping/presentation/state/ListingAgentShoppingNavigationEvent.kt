/*
 * Lists the two navigation targets as data objects, since neither needs to carry any data.
 */
package com.galvedex.android.listing.agent.shopping.presentation.state

/**
 * Events that open another screen.
 */
sealed interface ListingAgentShoppingNavigationEvent : ListingAgentShoppingEvent {
    data object OnTermsAndConditionsNavigation : ListingAgentShoppingNavigationEvent
    data object OnPrivacyPolicyNavigation : ListingAgentShoppingNavigationEvent
}
