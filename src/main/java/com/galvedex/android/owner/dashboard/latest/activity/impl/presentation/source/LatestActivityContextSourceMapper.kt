package com.galvedex.android.owner.dashboard.latest.activity.impl.presentation.source

import com.galvedex.android.owner.dashboard.latest.activity.impl.presentation.LatestActivityContext
import com.galvedex.android.owner.dashboard.latest.activity.impl.presentation.LatestActivityEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each [LatestActivityEvent] to a [LatestActivityContext] and passes
 * the result on to [collector].
 *
 * @param collector The Flow collector down that the events should be propagated
 * @param viewModelSource to get [LatestActivityContext] for latest activity event
 */
class `LatestActivityContextViewModelSource$source$$inlined$map$1$2`(
    private val collector: FlowCollector<LatestActivityContext?>,
    private val viewModelSource: LatestActivityContextViewModelSource
) : FlowCollector<LatestActivityEvent?> {

    /**
     * Exactly one value goes downstream per incoming event; nothing is dropped here.
     */
    override suspend fun emit(value: LatestActivityEvent?) {
        // A null event still goes to mapToContext, and its result is emitted even if null.
        collector.emit(viewModelSource.mapToContext(value))
    }

}
