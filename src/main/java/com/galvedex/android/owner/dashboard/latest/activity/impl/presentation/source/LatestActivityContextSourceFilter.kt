package com.galvedex.android.owner.dashboard.latest.activity.impl.presentation.source

import com.galvedex.android.owner.dashboard.latest.activity.impl.presentation.LatestActivityEvent
import com.galvedex.android.owner.dashboard.latest.activity.impl.presentation.LatestActivityModuleEvent
import kotlinx.coroutines.flow.FlowCollector

/**
 * Filters Latest Activity events: only [LatestActivityModuleEvent.OnLoadingFinished]
 * is passed on to [collector], every other event is dropped.
 *
 * @param collector The Flow collector down that the events should be propagated
 */
class `LatestActivityContextViewModelSource$source$$inlined$filter$1$2`(
    private val collector: FlowCollector<LatestActivityEvent?>
) : FlowCollector<LatestActivityEvent?> {

    /**
     * Runs in the emitting coroutine and returns only after collector has handled a forwarded
     * event.
     */
    override suspend fun emit(value: LatestActivityEvent?) {
        // Null fails the type check, so it is dropped as well; matching events go on unchanged.
        when (value) {
            is LatestActivityModuleEvent.OnLoadingFinished ->
                collector.emit(value)
        }
    }

}
