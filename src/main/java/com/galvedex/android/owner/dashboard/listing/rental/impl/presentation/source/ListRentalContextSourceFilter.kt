package com.galvedex.android.owner.dashboard.listing.rental.impl.presentation.source

import com.galvedex.android.owner.dashboard.listing.rental.impl.presentation.ListRentalEvent
import com.galvedex.android.owner.dashboard.listing.rental.impl.presentation.ListRentalModuleEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters list rental events: only [ListRentalModuleEvent.OnLoadingFinished]
 * is passed on to [collector], every other event is dropped.
 *
 * @param collector The Flow collector down that the events should be propagated
 */
class `ListRentalContextViewModelSource$source$$inlined$filter$1$2`(
    private val collector: FlowCollector<ListRentalEvent?>
) : FlowCollector<ListRentalEvent?> {

    /**
     * Suspends the emitting coroutine until collector has handled a forwarded event.
     */
    override suspend fun emit(value: ListRentalEvent?) {
        // The type check also rejects null, so null events never reach collector.
        when (value) {
            is ListRentalModuleEvent.OnLoadingFinished ->
                collector.emit(value)
        }
    }

}
