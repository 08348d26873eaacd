package com.galvedex.android.owner.dashboard.listing.rental.impl.presentation.source

import com.galvedex.android.owner.dashboard.listing.rental.impl.presentation.ListRentalContext
import com.galvedex.android.owner.dashboard.listing.rental.impl.presentation.ListRentalEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [ListRentalEvent] to a [ListRentalContext] and passes
 * the result on to [collector].
 *
 * @param collector The Flow collector down that the events should be propagated
 * @param viewModelSource to get [ListRentalContext] for list rental event
 */
class `ListRentalContextViewModelSource$source$$inlined$map$1$2`(
    private val collector: FlowCollector<ListRentalContext?>,
    private val viewModelSource: ListRentalContextViewModelSource
) : FlowCollector<ListRentalEvent?> {

    /**
     * Each incoming event produces exactly one downstream value, so no event is filtered out.
     */
    override suspend fun emit(value: ListRentalEvent?) {
        // Null events are still mapped, and a null result is emitted as is.
        collector.emit(viewModelSource.mapToContext(value))
    }

}
