/*
 * Handles a failure by emitting a single Error state to the given collector. The throwable is not
 * inspected, so every kind of failure looks the same downstream.
 */
package com.galvedex.android.notificationcenter.impl.options.producer

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.notificationcenter.impl.options.NCOptionsViewState
import kotlinx.coroutines.flow.FlowCollector

internal class NCHomeMatchesSavedSearchProducerProduceState2 {
    init {
        ReaperInternal.logMethodEntry(-4807445481936278926L)
    }

    suspend fun invoke(
        collector: FlowCollector<NCOptionsViewState>,
        e: Throwable
    ) {
        collector.emit(NCOptionsViewState.Error)
    }
}
