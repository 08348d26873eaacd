/*
 * Declares the source that maps the screen's shared event stream to address autocomplete results
 * for the view model.
 */
package com.galvedex.android.listing.agent.shopping.presentation.source

import com.galvedex.android.listing.agent.shopping.domain.usecase.AddressAutocompleteUseCase
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingEvent
import kotlinx.coroutines.flow.Flow

/**
 * Address suggestions for the contact form's address search.
 */
interface AddressAutocompleteViewModelSource {
    fun source(events: Flow<ListingAgentShoppingEvent>): Flow<AddressAutocompleteUseCase.Result>
}
