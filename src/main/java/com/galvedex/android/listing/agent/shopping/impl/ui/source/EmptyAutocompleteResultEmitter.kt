/*
 * A callable that emits one AddressAutocompleteUseCase autocomplete result with an empty list. The
 * collector is in-projected, so it may accept any supertype of Result.
 */
package com.galvedex.android.listing.agent.shopping.impl.ui.source

import com.galvedex.android.listing.agent.shopping.impl.domain.AddressAutocompleteUseCase

import kotlinx.coroutines.flow.FlowCollector

internal class EmptyAutocompleteResultEmitter {
    suspend operator fun invoke(
        cacheCollector: FlowCollector<in AddressAutocompleteUseCase.Result>
    ) {
        val emptyResult = AddressAutocompleteUseCase.Result.AutocompleteResult(emptyList())
        cacheCollector.emit(emptyResult)
    }
}
