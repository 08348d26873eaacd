/*
 * Holds the survey's pages as a state flow started eagerly in the given scope, a page index that
 * nextPage and previousPage keep in range, and a QuestionAnswerManager. currentPage pairs the
 * pages with the index, and answersByPage pairs the pages with the answers. Neither emits until
 * the first page list arrives, because both skip the initial null.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.formpagemanager

import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.CurrentFormPage
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.FeedbackFormPageIndex
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.questionanswermanager.QuestionAnswerManager
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackQuestion
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update

/**
 * Walks the survey's pages in order from the first. Forward stops at the last page and back at the
 * first; the start goes back to the first page and forgets the answers.
 */
internal class FeedbackFormManagerImpl(
    feedbackDataFlow: Flow<List<FeedbackPage>>,
    scope: CoroutineScope,
) : FeedbackFormManager {
    /**
     * Starts as null so a list that has not arrived yet differs from an empty one; Eagerly starts
     * collecting at once.
     */
    private val pages: StateFlow<List<FeedbackPage>?> = feedbackDataFlow.stateIn(scope, SharingStarted.Eagerly, null)
    /**
     * Not tied to the list's length; if the list later shrinks below it, currentPage emits null
     * through getOrNull.
     */
    private val pageIndex = MutableStateFlow(0)
    private val mapAnswersByPage = AnswersByPageMapper()

    override val questionAnswerManager = QuestionAnswerManager()

    /**
     * Example: index 2 with 3 pages gives Last(3); index 0 with 1 page gives Only; an index past
     * the end gives null.
     */
    override val currentPage: Flow<CurrentFormPage?> =
        combine(pages.filterNotNull(), pageIndex) { pages, index ->
            pages.getOrNull(index)?.let { CurrentFormPage(FeedbackFormPageIndex.of(index, pages.size), it) }
        }

    /**
     * Re-runs the mapper whenever the pages or any answer changes.
     */
    override val answersByPage: Flow<Map<FeedbackPage, Map<FeedbackQuestion, FeedbackAnswersState>>> =
        combine(pages.filterNotNull(), questionAnswerManager.answers) { pages, answers -> mapAnswersByPage(pages, answers) }

    override fun nextPage() {
        // With no pages yet, or an empty list, last is -1.
        val last = (pages.value?.size ?: 0) - 1
        // coerceAtLeast(0) keeps the index at 0 when there are no pages; with 3 pages, index 2
        // stays 2.
        pageIndex.update { (it + 1).coerceAtMost(last.coerceAtLeast(0)) }
    }

    override fun previousPage() {
        // Index 0 stays 0.
        pageIndex.update { (it - 1).coerceAtLeast(0) }
    }

    override fun restart() {
        pageIndex.value = 0
        // Emptying the answers reaches observers through answersByPage's combine.
        questionAnswerManager.clear()
    }
}
