package com.galvedex.android.listing.agent.shopping.presentation.viewModel

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * Exposes the assisted factory from the app-scoped graph so the module's screen can create its
 * view model with the state it is given.
 */
@ContributesTo(AppScope::class)
interface ListingAgentShoppingViewModelInjector {
    val listingAgentShoppingViewModelFactory: ListingAgentShoppingViewModelFactory
}
