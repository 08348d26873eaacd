package com.galvedex.android.listing.agent.shopping.presentation.state

import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactConfirmationUiModel

/**
 * The message is private and nullable, but it still counts in equals and hashCode.
 */
data class OnAgentContactFailure(
    val agentContactConfirmation: AgentContactConfirmationUiModel,
    private val message: String?
) : ListingAgentShoppingEvent
