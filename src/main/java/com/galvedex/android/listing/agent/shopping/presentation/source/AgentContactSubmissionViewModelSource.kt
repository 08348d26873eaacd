/*
 * Declares a contract that turns a flow of listing-agent shopping events for a given surface
 * location into a flow of contact-submission use case results.
 */
package com.galvedex.android.listing.agent.shopping.presentation.source

import com.galvedex.android.listing.agent.shopping.domain.usecase.AgentContactSubmissionUseCase
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingEvent
import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState
import kotlinx.coroutines.flow.Flow

interface AgentContactSubmissionViewModelSource {
    /**
     * sendEvent lets an implementation push new events while it reads the events flow, so one call
     * both consumes and produces events.
     */
    fun source(
        events: Flow<ListingAgentShoppingEvent>,
        surfaceLocation: ListingAgentShoppingHdpState.ListingAgentSurfaceLocation,
        sendEvent: (ListingAgentShoppingEvent) -> Unit
    ): Flow<AgentContactSubmissionUseCase.Result>
}
