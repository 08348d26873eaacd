/*
 * Converts each enrollment settings response into a view state for the market updates detail
 * content and forwards it to the wrapped collector. Non-empty edges are turned into list items by
 * the producer and paired with a show-more state taken from the page info. An empty edge list
 * yields the Empty state.
 */
package com.galvedex.android.notificationcenter.impl.detail.producer

import com.galvedex.android.notificationcenter.data.model.response.EnrollmentSettingsResponse
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewData.MarketUpdates
import com.galvedex.android.notificationcenter.impl.detail.NCDetailContentViewState
import kotlinx.coroutines.flow.FlowCollector

internal class NCMarketUpdatesDetailContentCollector(
    private val collector: FlowCollector<NCDetailContentViewState<MarketUpdates>>,
    private val producer: NCMarketUpdatesDetailContentProducer
) : FlowCollector<EnrollmentSettingsResponse> {
    override suspend fun emit(value: EnrollmentSettingsResponse) {
        val content = if (value.edges.isNotEmpty()) {
            // The index is the edge's zero-based position, so the third edge is passed 2.
            val contentList = value.edges.mapIndexed { index, scEdge ->
                producer.toDetailListItem(scEdge, index)
            }
            NCDetailContentViewState.Success(
                viewData = MarketUpdates(
                    watchingMarkets = contentList,
                    showMoreState = producer.getShowMoreState(value.pageInfo)
                )
            )
        } else {
            NCDetailContentViewState.Empty
        }
        collector.emit(content)
    }
}
