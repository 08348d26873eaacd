/*
 * Wraps a throwable in an Error content state and emits it to the collector passed in, so a failed
 * content load reaches that collector as an ordinary state value.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles errors during content loading and emits an error content state.
 */
internal class ContentStateErrorHandler {

    suspend operator fun invoke(
        collector: FlowCollector<NCDetailContentViewState<NCDetailContentViewData.MarketUpdates>>,
        e: Throwable,
    ) {
        collector.emit(NCDetailContentViewState.Error(e))
    }
}
