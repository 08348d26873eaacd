/*
 * Wraps any throwable in an error view state and emits it to the given collector, which may accept
 * any supertype of NCDetailViewState.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Helper class for [NCSavedHomesDetailProducer] to emit [NCDetailViewState.Error] with the exception
 */
internal class SavedHomesErrorHandler {
    suspend operator fun invoke(
        collector: FlowCollector<in NCDetailViewState>,
        e: Throwable
    ) {
        collector.emit(NCDetailViewState.Error(e))
    }
}
