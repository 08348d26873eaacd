/*
 * Handles a failure by emitting a single Error state to the given collector. The throwable is
 * never read, so every kind of failure produces the same state downstream.
 */
package com.galvedex.android.notificationcenter.impl.options.producer

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.notificationcenter.impl.options.NCOptionsViewState
import kotlinx.coroutines.flow.FlowCollector

internal class NCHomeMatchesSettingsProducerProduceState2 {
    init {
        ReaperInternal.logMethodEntry(6374921330718413413L)
    }

    suspend fun invoke(
        collector: FlowCollector<NCOptionsViewState>,
        e: Throwable
    ) {
        collector.emit(NCOptionsViewState.Error)
    }
}
