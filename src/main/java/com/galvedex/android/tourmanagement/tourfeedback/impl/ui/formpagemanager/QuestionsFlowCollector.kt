/*
 * Adapts a collector of question lists so it can be fed page lists. Each emitted value is treated
 * as a list of FeedbackPage, and its questions are forwarded as one list, keeping page order and
 * question order.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.formpagemanager

import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackQuestion
import kotlinx.coroutines.flow.FlowCollector

class QuestionsFlowCollector<T: Any>(
    private val downstream: FlowCollector<List<FeedbackQuestion>>,
) : FlowCollector<T> {
    // Flattens the pages into one list of their questions
    override suspend fun emit(value: T) {
        downstream.emit(
            (value as List<FeedbackPage>).fold(mutableListOf()) { list, page ->
                list.apply { addAll(page.questions) }
            },
        )
    }
}
