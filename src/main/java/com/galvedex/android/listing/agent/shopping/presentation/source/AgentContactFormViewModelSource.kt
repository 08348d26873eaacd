package com.galvedex.android.listing.agent.shopping.presentation.source

import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactUiModel
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingEvent
import kotlinx.coroutines.flow.Flow

/**
 * The contact form's fields as the user fills them in.
 */
interface AgentContactFormViewModelSource {
    fun source(events: Flow<ListingAgentShoppingEvent>): Flow<AgentContactUiModel>
}
