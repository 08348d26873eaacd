/*
 * Declares the source that turns the screen's events into agent list results.
 */
package com.galvedex.android.listing.agent.shopping.presentation.source

import com.galvedex.android.listing.agent.shopping.domain.usecase.ListingAgentShoppingUseCase
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingEvent
import kotlinx.coroutines.flow.Flow

/**
 * Fetches the agent list when the module starts.
 */
interface ListingAgentShoppingViewModelSource {
    /**
     * sendEvent lets the source push follow-up events back into the same stream it reads from.
     */
    fun source(
        events: Flow<ListingAgentShoppingEvent>,
        sendEvent: (ListingAgentShoppingEvent) -> Unit
    ): Flow<ListingAgentShoppingUseCase.Result>
}
