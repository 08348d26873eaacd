/*
 * Contract that combines the domain state with the HDP state into the view state the shopping
 * screen renders; implementations decide how each field maps.
 */
package com.galvedex.android.listing.agent.shopping.presentation.builder

import com.galvedex.android.listing.agent.shopping.presentation.model.ListingAgentShoppingDomainState
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewState
import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState

interface ListingAgentShoppingViewStateBuilder {
    fun build(
        domainState: ListingAgentShoppingDomainState,
        hdpState: ListingAgentShoppingHdpState
    ): ListingAgentShoppingViewState
}
