package com.galvedex.android.listing.agent.shopping.navigation

import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingEvent

/**
 * Opens the screens that a navigation event asks for.
 */
interface ListingAgentShoppingNavigator {
    fun navigate(event: ListingAgentShoppingEvent)
}
