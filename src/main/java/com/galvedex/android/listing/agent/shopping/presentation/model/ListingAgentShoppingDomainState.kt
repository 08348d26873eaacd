package com.galvedex.android.listing.agent.shopping.presentation.model

import com.galvedex.android.listing.agent.shopping.domain.usecase.AddressAutocompleteUseCase
import com.galvedex.android.listing.agent.shopping.domain.usecase.AgentContactSubmissionUseCase
import com.galvedex.android.listing.agent.shopping.domain.usecase.ListingAgentShoppingUseCase
import com.galvedex.android.listing.agent.shopping.domain.usecase.PrefillContactInfoUseCase

/**
 * The latest result of each of the view model's sources; null until that source has emitted.
 */
data class ListingAgentShoppingDomainState(
    val getAgentShoppingListResult: ListingAgentShoppingUseCase.Result? = null,
    val agentContactResult: AgentContactSubmissionUseCase.Result? = null,
    val addressAutocompleteResult: AddressAutocompleteUseCase.Result? = null,
    val agentShoppingDialogTypeResult: AgentShoppingDialogType? = null,
    val agentContactFormResult: AgentContactUiModel? = null,
    val prefillContactInfoResult: PrefillContactInfoUseCase.Result? = null,
)
