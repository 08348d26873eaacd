/*
 * A callable that asks the AddressAutocompleteViewModelSource for an autocomplete search flow
 * built from the event. It re-emits that flow's values into the collector, suspending until the
 * flow ends.
 */
package com.galvedex.android.listing.agent.shopping.impl.ui.source

import com.galvedex.android.listing.agent.shopping.impl.ui.state.ListingAgentShoppingEvent

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

class AddressAutocompleteSearchLambda(private val source: AddressAutocompleteViewModelSource) {
    suspend operator fun invoke(
        collector: FlowCollector<Any?>,
        event: ListingAgentShoppingEvent
    ) {
        collector.emitAll(source.searchAutocompleteAddress(event))
    }
}
