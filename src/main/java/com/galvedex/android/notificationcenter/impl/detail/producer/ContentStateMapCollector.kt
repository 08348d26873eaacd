/*
 * Adapts a response flow into the market updates content-state flow: each value is mapped to a
 * state and forwarded to the wrapped collector. Responses with edges become Success, and responses
 * without edges become Empty.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.data.model.response.EnrollmentSettingsResponse
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewData
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps enrollment settings responses into the market updates content state.
 */
internal class ContentStateMapCollector<T>(
    private val collector: FlowCollector<NCDetailContentViewState<NCDetailContentViewData.MarketUpdates>>,
    private val producer: NCMarketUpdatesDetailContentProducer,
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Every value must be an EnrollmentSettingsResponse, because any other type makes this
        // cast throw before anything is emitted.
        val response = value as EnrollmentSettingsResponse
        val state = if (response.edges.isNotEmpty()) {
            NCDetailContentViewState.Success(
                NCDetailContentViewData.MarketUpdates(
                    response.edges.mapIndexed { index, edge ->
                        producer.toDetailListItem(edge, index)
                    },
                    producer.getShowMoreState(response.pageInfo),
                ),
            )
        } else {
            NCDetailContentViewState.Empty
        }

        collector.emit(state)
    }
}
