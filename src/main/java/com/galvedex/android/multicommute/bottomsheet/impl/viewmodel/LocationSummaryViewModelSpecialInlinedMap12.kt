package com.galvedex.android.multicommute.bottomsheet.impl.viewmodel

import com.galvedex.android.multicommute.data.CommuteDestination
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted list of commute destinations to a LocationSummaryScreenState
 * and forwards it to the downstream collector
 */
internal class LocationSummaryViewModelSpecialInlinedMap12(
    private val collector: FlowCollector<Any?>,
    val viewModel: LocationSummaryViewModel
) : FlowCollector<List<CommuteDestination>> {

    /**
     * Each emitted list, including an empty one, produces one built state. The call returns only
     * after the downstream collector has handled it.
     */
    override suspend fun emit(value: List<CommuteDestination>) {
        collector.emit(viewModel.locationSummaryScreenStateBuilder.build(value))
    }
}
