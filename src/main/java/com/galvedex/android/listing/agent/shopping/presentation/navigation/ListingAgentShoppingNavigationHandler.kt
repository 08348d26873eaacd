package com.galvedex.android.listing.agent.shopping.presentation.navigation

import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingEvent

/**
 * Turns the module's events into navigation.
 */
interface ListingAgentShoppingNavigationHandler {
    fun handle(event: ListingAgentShoppingEvent)
}
