/*
 * Forwards every property card UI event from the collected flow, unchanged, to the view model's
 * onPropertyCardUiEvent.
 */
package com.galvedex.android.search.results.page.list.drawer

import com.galvedex.android.propertycard.PropertyCardUiEvent
import kotlinx.coroutines.flow.FlowCollector

class PropertyCardEventCollector(
    private val viewModel: HomesListDrawerViewModel
) : FlowCollector<PropertyCardUiEvent> {
    override suspend fun emit(value: PropertyCardUiEvent) = viewModel.onPropertyCardUiEvent(value)
}
