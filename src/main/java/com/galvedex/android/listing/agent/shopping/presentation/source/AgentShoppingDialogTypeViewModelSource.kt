/*
 * Declares the source that derives, from the screen's event stream, which AgentShoppingDialogType
 * is shown.
 */
package com.galvedex.android.listing.agent.shopping.presentation.source

import com.galvedex.android.listing.agent.shopping.presentation.model.AgentShoppingDialogType
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingEvent
import kotlinx.coroutines.flow.Flow

/**
 * Which dialog the module shows.
 */
interface AgentShoppingDialogTypeViewModelSource {
    fun source(events: Flow<ListingAgentShoppingEvent>): Flow<AgentShoppingDialogType>
}
