package com.galvedex.android.listing.agent.shopping.view

import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState
import com.galvedex.android.ui.base.mappable.home.HomeMapItem

/**
 * The result is nullable, so callers must handle a home and surface location that yield no
 * shopping state.
 */
interface ListingAgentShoppingStateBuilder {
    /**
     * Builds a shopping state for listing agent services.
     *
     * @param homeMapItem The home map item containing property information
     * @param surfaceLocation The surface location for the shopping feature
     * @return The built shopping state
     */
    fun build(
        homeMapItem: HomeMapItem,
        surfaceLocation: ListingAgentShoppingHdpState.ListingAgentSurfaceLocation
    ): ListingAgentShoppingHdpState?
}
