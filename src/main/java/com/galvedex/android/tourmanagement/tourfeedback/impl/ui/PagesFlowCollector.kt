/*
 * Adapts a page-list collector to accept TourFeedbackData, passing each emitted value's pages to
 * the wrapped collector.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui

import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.TourFeedbackData
import kotlinx.coroutines.flow.FlowCollector

internal class PagesFlowCollector(
    private val unsafeFlow: FlowCollector<List<FeedbackPage>>,
) : FlowCollector<TourFeedbackData> {
    /**
     * Suspends until the wrapped collector has finished with the pages.
     */
    override suspend fun emit(value: TourFeedbackData) = unsafeFlow.emit(value.pages)
}
