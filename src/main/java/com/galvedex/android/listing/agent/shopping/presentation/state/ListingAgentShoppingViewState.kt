/*
 * Holds one immutable snapshot of the agent shopping screen: the agent list, the market area, a
 * loading flag, address suggestions, which dialog is open and the contact form.
 */
package com.galvedex.android.listing.agent.shopping.presentation.state

import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactAddressUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentShoppingDialogType
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.MarketAreaUiModel

/**
 * Every field has a default, so the no-argument instance means empty lists, not loading and no
 * dialog; change single fields with copy().
 */
data class ListingAgentShoppingViewState(
    val agentList: List<AgentUiModel> = emptyList(),
    val marketArea: MarketAreaUiModel = MarketAreaUiModel(),
    val isAgentDataLoading: Boolean = false,
    val addressAutocompleteList: List<AgentContactAddressUiModel> = emptyList(),
    val agentShoppingDialogType: AgentShoppingDialogType = AgentShoppingDialogType.None,
    val agentContactForm: AgentContactUiModel = AgentContactUiModel()
)
