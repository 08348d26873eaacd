/*
 * Wraps a throwable in the screen-level Error view state and emits it to the collector passed in.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.impl.detail.NCDetailViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors and emits an error state.
 */
internal class StateErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<NCDetailViewState>, e: Throwable) {
        collector.emit(NCDetailViewState.Error(e))
    }
}
