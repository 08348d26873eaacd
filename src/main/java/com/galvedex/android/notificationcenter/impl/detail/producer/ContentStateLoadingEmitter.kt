/*
 * Emits the single Loading content state, which carries no data, to the collector passed in on
 * each call; the class keeps no state of its own.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits the loading state for the content.
 */
internal class ContentStateLoadingEmitter {

    suspend operator fun invoke(
        collector: FlowCollector<NCDetailContentViewState<NCDetailContentViewData.MarketUpdates>>,
    ) {
        collector.emit(NCDetailContentViewState.Loading)
    }
}
