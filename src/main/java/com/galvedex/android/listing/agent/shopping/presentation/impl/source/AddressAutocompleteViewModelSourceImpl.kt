/*
 * Turns the screen's event stream into address suggestion results. Only events accepted by
 * isAddressAutocompleteEvents pass the filter. A text change starts a search, and any other
 * passing event emits an empty result.
 */
package com.galvedex.android.listing.agent.shopping.presentation.impl.source

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.listing.agent.shopping.domain.usecase.AddressAutocompleteUseCase
import com.galvedex.android.listing.agent.shopping.presentation.source.AddressAutocompleteViewModelSource
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingEvent
import com.galvedex.android.listing.agent.shopping.presentation.state.ListingAgentShoppingViewEvent
import javax.inject.Inject
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * Searches addresses for each new query typed in the contact form; closing the form or finishing
 * the contact request clears the suggestions.
 */
@ContributesBinding(AppScope::class)
class AddressAutocompleteViewModelSourceImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val addressAutocompleteUseCase: AddressAutocompleteUseCase,
) : AddressAutocompleteViewModelSource {

    /**
     * transformLatest cancels the previous search when a newer event arrives. If typing "ma" then
     * "mai" happens before the first search emits, only results for "mai" arrive. onStart comes
     * after flowOn, so None is emitted first, on the collector's context, before any event.
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    override fun source(events: Flow<ListingAgentShoppingEvent>): Flow<AddressAutocompleteUseCase.Result> =
        events
            .filter { it.isAddressAutocompleteEvents() }
            .transformLatest { event ->
                if (event is ListingAgentShoppingViewEvent.OnAddressSearchTextChanged) {
                    // Each query's search flow is collected in full unless a later event cancels
                    // it.
                    emitAll(addressAutocompleteUseCase.search(event.query))
                } else {
                    // An empty AutocompleteResult clears the suggestions, which is distinct from
                    // the initial None.
                    emit(AddressAutocompleteUseCase.Result.AutocompleteResult(emptyList()))
                }
            }
            .flowOn(dispatcherProvider.default)
            .onStart { emit(AddressAutocompleteUseCase.Result.None) }
}
