/*
 * Supplies the listing-agent shopping UI to callers that hold only the provider interface, handing
 * the given state unchanged to ListingAgentShoppingScreen for all rendering.
 */
package com.galvedex.android.listing.agent.shopping.view.impl

import androidx.compose.runtime.Composable
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.listing.agent.shopping.view.ListingAgentShoppingComposableProvider
import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scoped ListingAgentShoppingComposableProvider.
 */
@ContributesBinding(AppScope::class)
class ListingAgentShoppingComposableProviderImpl @Inject constructor() : ListingAgentShoppingComposableProvider {
    @Composable
    override fun ListingAgentShoppingComposable(state: ListingAgentShoppingHdpState) {
        ListingAgentShoppingScreen(state)
    }
}
