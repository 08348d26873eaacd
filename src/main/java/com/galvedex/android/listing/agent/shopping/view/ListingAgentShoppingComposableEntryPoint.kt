package com.galvedex.android.listing.agent.shopping.view

import com.squareup.anvil.annotations.ContributesTo
import com.galvedex.android.anvil.AppScope

/**
 * Gives composables without injection of their own the app's [ListingAgentShoppingComposableProvider].
 */
@ContributesTo(AppScope::class)
interface ListingAgentShoppingComposableEntryPoint {
    val listingAgentShoppingComposableProvider: ListingAgentShoppingComposableProvider
}
