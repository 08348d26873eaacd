/*
 * Wraps a FlowCollector: emit casts each value to ListingAgentShoppingEvent and passes on only
 * those for which isAddressAutocompleteEvents is true, dropping the rest.
 */
package com.galvedex.android.listing.agent.shopping.impl.ui.source

import com.galvedex.android.listing.agent.shopping.impl.ui.state.ListingAgentShoppingEvent

import kotlinx.coroutines.flow.FlowCollector

// Forwards only the address autocomplete events to the wrapped collector
class AddressAutocompleteFilterCollector<T>(
    private val collector: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        if((value as ListingAgentShoppingEvent).isAddressAutocompleteEvents()) {
            collector.emit(value)
        }
    }
}
