/*
 * Builds the listing-agent shopping HDP state by pairing a home map item with the surface location
 * it appears on. Anvil binds this implementation into the app scope, and it needs no dependencies.
 */
package com.galvedex.android.listing.agent.shopping.view.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.listing.agent.shopping.view.ListingAgentShoppingStateBuilder
import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

@ContributesBinding(scope = AppScope::class)
class ListingAgentShoppingStateBuilderImpl @Inject constructor() : ListingAgentShoppingStateBuilder {
    override fun build(
        homeMapItem: HomeMapItem,
        surfaceLocation: ListingAgentShoppingHdpState.ListingAgentSurfaceLocation
    ): ListingAgentShoppingHdpState {
        // Arguments are passed by position, so their order must match the state's constructor
        // parameters.
        return ListingAgentShoppingHdpState(
            homeMapItem,
            surfaceLocation
        )
    }
}
