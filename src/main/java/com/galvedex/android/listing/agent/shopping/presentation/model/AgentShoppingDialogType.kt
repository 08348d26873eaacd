/*
 * Lists the dialogs and bottom sheets the agent shopping screen can show, one at a time; None
 * means nothing is open, and each other case carries the agent or confirmation data it displays,
 * which may be null.
 */
package com.galvedex.android.listing.agent.shopping.presentation.model

sealed class AgentShoppingDialogType {
    data object None : AgentShoppingDialogType()

    /**
     * isContactAgentLoading defaults to false, so a contact dialog built without it starts without
     * a loading state.
     */
    data class AgentContactDialogType(
        val selectedAgentContact: AgentUiModel?,
        val isContactAgentLoading: Boolean = false
    ) : AgentShoppingDialogType()

    data class AgentDetailBottomSheetType(
        val selectedAgentDetail: AgentUiModel?
    ) : AgentShoppingDialogType()

    data class AgentContactProfessionalDialogType(
        val selectedAgentContact: AgentUiModel?
    ) : AgentShoppingDialogType()

    data class AgentContactConfirmationDialogType(val agentContactConfirmation: AgentContactConfirmationUiModel?) :
        AgentShoppingDialogType()
}
