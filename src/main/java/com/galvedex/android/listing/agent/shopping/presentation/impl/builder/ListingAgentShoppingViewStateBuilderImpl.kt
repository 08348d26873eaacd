/*
 * Turns the feature's domain state plus the home-details state into one view state for the
 * listing-agent shopping screen. build calls one private helper per view-state field. Each helper
 * reads a single value and falls back to an empty list, false, None or a default model when that
 * value is absent or not the expected result. The helpers share no state and can run in any order.
 * The builder keeps no fields and is bound to its interface in AppScope through an injectable
 * no-argument constructor.
 */
package com.galvedex.android.listing.agent.shopping.presentation.impl.builder

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.listing.agent.shopping.domain.usecase.AddressAutocompleteUseCase
import com.galvedex.android.listing.agent.shopping.domain.usecase.AgentContactSubmissionUseCase
import com.galvedex.android.listing.agent.shopping.domain.usecase.ListingAgentShoppingUseCase
import com.galvedex.android.listing.agent.shopping.presentation.builder.ListingAgentShoppingViewStateBuilder
import com.galvedex.android.listing.agent.shopping.presentation.impl.mapper.mapToUiAddressAutocomplete
import com.galvedex.android.listing.agent.shopping.presentation.impl.mapper.mapToUiListingAgent
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactAddressUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentContactUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentShoppingDialogType
import com.galvedex.android.listing.agent.shopping.presentation.model.AgentUiModel
import com.galvedex.android.listing.agent.shopping.presentation.model.ListingAgentShoppingDomainState
import com.galvedex.android.listing.agent.shopping.presentation.model.MarketAreaUiModel
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewState
import com.galvedex.android.listing.agent.shopping.view.models.ListingAgentShoppingHdpState
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class ListingAgentShoppingViewStateBuilderImpl @Inject constructor() :
    ListingAgentShoppingViewStateBuilder {

    override fun build(
        domainState: ListingAgentShoppingDomainState,
        hdpState: ListingAgentShoppingHdpState,
    ): ListingAgentShoppingViewState {
        return ListingAgentShoppingViewState(
            agentList = buildAgentList(domainState),
            marketArea = buildMarketArea(hdpState),
            isAgentDataLoading = buildAgentDataLoading(domainState),
            addressAutocompleteList = buildAddressAutocompleteList(domainState),
            agentShoppingDialogType = buildAgentShoppingDialog(domainState),
            agentContactForm = buildAgentContactForm(domainState),
        )
    }

    private fun buildAgentContactForm(domainState: ListingAgentShoppingDomainState): AgentContactUiModel {
        // A null form result yields a freshly constructed default form, so the view state never
        // holds a null form.
        return domainState.agentContactFormResult ?: AgentContactUiModel()
    }

    private fun buildMarketArea(hdpState: ListingAgentShoppingHdpState): MarketAreaUiModel {
        // The market area is read straight from homeMapItem's zip code and city, with no check or
        // fallback.
        return MarketAreaUiModel(
            zipCode = hdpState.homeMapItem.zipCode,
            city = hdpState.homeMapItem.city,
        )
    }

    private fun buildAgentList(domainState: ListingAgentShoppingDomainState): List<AgentUiModel> {
        val result = domainState.getAgentShoppingListResult

        // Only Success produces agents; InProgress, null or any other result gives an empty list,
        // so while loading the list is empty and isAgentDataLoading is true.
        return when (result) {
            is ListingAgentShoppingUseCase.Result.Success -> result.data.mapToUiListingAgent()
            else -> listOf()
        }
    }

    private fun buildAgentDataLoading(domainState: ListingAgentShoppingDomainState): Boolean {
        // True only for InProgress; a failed or null result reads as not loading.
        return domainState.getAgentShoppingListResult is ListingAgentShoppingUseCase.Result.InProgress
    }

    private fun buildAddressAutocompleteList(domainState: ListingAgentShoppingDomainState): List<AgentContactAddressUiModel> {
        // Only AutocompleteResult yields suggestions; any other result, including null, clears the
        // list to empty.
        return when (val result = domainState.addressAutocompleteResult) {
            is AddressAutocompleteUseCase.Result.AutocompleteResult -> result.addressList.mapToUiAddressAutocomplete()

            else -> listOf()
        }
    }

    private fun buildAgentShoppingDialog(domainState: ListingAgentShoppingDomainState): AgentShoppingDialogType {
        // A null dialog result maps to None, so the view state always carries a dialog type.
        return when (val dialogType = domainState.agentShoppingDialogTypeResult) {
            is AgentShoppingDialogType.AgentContactDialogType -> {
                // The contact dialog is rebuilt with its loading flag taken from the submission
                // result: an InProgress submission gives isContactAgentLoading true, and any other
                // result gives false.
                return dialogType.copy(isContactAgentLoading = isContactAgentLoading(domainState))
            }

            null -> AgentShoppingDialogType.None
            else -> dialogType
        }
    }

    private fun isContactAgentLoading(
        domainState: ListingAgentShoppingDomainState,
    ): Boolean {
        return domainState.agentContactResult is AgentContactSubmissionUseCase.Result.InProgress
    }
}
