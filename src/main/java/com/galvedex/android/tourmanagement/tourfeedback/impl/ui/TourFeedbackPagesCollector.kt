package com.galvedex.android.tourmanagement.tourfeedback.impl.ui

import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.TourFeedbackData
import kotlinx.coroutines.flow.FlowCollector

/**
 * This class is used to map a flow of [TourFeedbackData] to its nested structure of form pages.
 *
 */
class TourFeedbackPagesCollector<T>(
    private val collector: FlowCollector<List<FeedbackPage>>
) : FlowCollector<T> {
    /**
     * The unchecked cast throws ClassCastException at emit time if the flow carries anything other
     * than TourFeedbackData.
     */
    override suspend fun emit(value: T) {
        val pages = (value as TourFeedbackData).pages

        // Only the pages list is forwarded, so the rest of TourFeedbackData never reaches
        // downstream.
        collector.emit(pages)
    }
}
