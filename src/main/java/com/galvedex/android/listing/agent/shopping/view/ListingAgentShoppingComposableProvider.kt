package com.galvedex.android.listing.agent.shopping.view

import androidx.compose.runtime.Composable
import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState

/**
 * The impl package binds this interface in AppScope, so consumers inject it instead of calling the
 * screen directly.
 */
interface ListingAgentShoppingComposableProvider {

    /**
     * Composable for the shopping from listing agent feature
     */
    @Composable
    fun ListingAgentShoppingComposable(
        state: ListingAgentShoppingHdpState
    )
}
