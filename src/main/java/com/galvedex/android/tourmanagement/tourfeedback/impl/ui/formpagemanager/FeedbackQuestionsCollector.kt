package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.formpagemanager

import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackPage
import kotlinx.coroutines.flow.FlowCollector

/**
 * This class is used to map a stream of [List<FeedbackPage>] to its nested structure of questions.
 */
class FeedbackQuestionsCollector<T>(
    private val collector: FlowCollector<List<Any?>>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Because of erasure this cast checks only that value is a List; a wrong element type
        // fails later, when an element is read.
        val pages = value as List<FeedbackPage>
        val questions = mutableListOf<Any?>()
        // Questions are flattened in page order, then in their order within each page; no pages
        // yields an empty list, which is still emitted.
        pages.forEach {
            questions.addAll(it.questions)
        }
        collector.emit(questions)
    }
}
