package com.galvedex.android.listing.agent.shopping.presentation.state

import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactConfirmationUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.PrefillContactInfoUiModel

/**
 * Events that the view model's sources send back into the event stream.
 */
sealed interface ListingAgentShoppingViewModelEvent : ListingAgentShoppingEvent {
    data class OnAgentContactSuccess(
        val agentContactConfirmation: AgentContactConfirmationUiModel
    ) : ListingAgentShoppingViewModelEvent

    /**
     * The message is private and nullable, but it still counts in equals and hashCode.
     */
    data class OnAgentContactFailure(
        val agentContactConfirmation: AgentContactConfirmationUiModel,
        private val errorMessage: String?
    ) : ListingAgentShoppingViewModelEvent

    /**
     * A ListingAgentShoppingEvent with one required field, the prefill contact info.
     */
    data class OnContactPrefillDataLoaded(
        val prefillContactInfo: PrefillContactInfoUiModel
    ) : ListingAgentShoppingViewModelEvent
}
