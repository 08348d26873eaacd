/*
 * Emits a single Loading state to the given collector. Because emit suspends, invoke returns only
 * after the collector has accepted the value.
 */
package com.galvedex.android.notificationcenter.impl.options.producer

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.notificationcenter.impl.options.NCOptionsViewState
import kotlinx.coroutines.flow.FlowCollector

internal class NCHomeMatchesSavedSearchProducerProduceState3 {
    init {
        ReaperInternal.logMethodEntry(537270647026462666L)
    }

    suspend fun invoke(collector: FlowCollector<NCOptionsViewState>) {
        collector.emit(NCOptionsViewState.Loading)
    }
}
