/*
 * Defines the closed set of screen events for listing agent shopping: agent list setup, agent
 * cards and detail sheets, contact form field edits, address search and selection, submission,
 * validation failures, confirmation and legal links. The interface is sealed and extends
 * ListingAgentShoppingEvent, so these values can travel on the same event flows the source
 * interfaces read. A `when` over them can also be exhaustive.
 */
package com.galvedex.android.listing.agent.shopping.presentation.state

import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactAddressUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactConfirmationUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactErrorsUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentUiModel

sealed interface ListingAgentShoppingViewEvent : ListingAgentShoppingEvent {
    /**
     * Holds zpid as an Int together with the location name that comes with initialising the agent
     * list.
     */
    data class OnInitAgentList(val zpid: Int, val locationName: String) : ListingAgentShoppingViewEvent
    data class OnAgentCardClicked(val agentInfo: AgentUiModel) : ListingAgentShoppingViewEvent
    data class OnAgentDetailBottomSheetDismissed(val agentInfo: AgentUiModel) : ListingAgentShoppingViewEvent
    data class OnAgentDetailDisplayed(val agentInfo: AgentUiModel) : ListingAgentShoppingViewEvent
    data class OnContactFormDisplayed(val agentInfo: AgentUiModel) : ListingAgentShoppingViewEvent
    data class OnShowAgentContactFormClicked(val agentInfo: AgentUiModel) : ListingAgentShoppingViewEvent
    data class OnAgentContactDialogDismissed(val agentInfo: AgentUiModel) : ListingAgentShoppingViewEvent
    /**
     * Carries the whole contact model rather than separate fields, so a handler gets the form
     * contents in one value.
     */
    data class OnContactAgentClicked(val agentContact: AgentContactUiModel) : ListingAgentShoppingViewEvent
    data class OnAgentContactConfirmationDismissed(val agentContactConfirmation: AgentContactConfirmationUiModel) : ListingAgentShoppingViewEvent
    /**
     * Data objects carry no payload and each is a single shared instance, with equality and
     * toString supplied by the object itself.
     */
    data object OnAgentContactTermsClicked : ListingAgentShoppingViewEvent
    /**
     * Each field-change event carries only that field's string, not the rest of the form.
     */
    data class OnContactNameChanged(val contactName: String) : ListingAgentShoppingViewEvent
    data class OnContactEmailChanged(val contactEmail: String) : ListingAgentShoppingViewEvent
    data class OnContactPhoneChanged(val contactPhone: String) : ListingAgentShoppingViewEvent
    data class OnAddressSearchTextChanged(val query: String) : ListingAgentShoppingViewEvent
    data class OnContactAddressSelected(val address: AgentContactAddressUiModel) : ListingAgentShoppingViewEvent
    data object OnAgentListDisplayed : ListingAgentShoppingViewEvent
    data object OnAgentMatchDisclaimerDialogDismissed : ListingAgentShoppingViewEvent
    data class OnAgentContactProfessionalClicked(val agentModel: AgentUiModel) : ListingAgentShoppingViewEvent
    data class OnAgentContactProfessionalDismissed(val agentInfo: AgentUiModel) : ListingAgentShoppingViewEvent
    data object OnAgentContactPrivacyPolicyClicked : ListingAgentShoppingViewEvent
    data class OnContactValidationFailed(val contactErrors: AgentContactErrorsUiModel) :
        ListingAgentShoppingViewEvent
}
