/*
 * Tests FeedbackFormManagerImpl paging and answers over three one-question pages. It also tests
 * how FeedbackStateReducerImpl handles a form with only one page. Paging stops at both ends, and
 * restart goes back to the first page and clears the answers. On a one-page form, toggling an
 * answer completes the feedback at once and sends only that answer.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui

import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.formpagemanager.FeedbackFormManagerImpl
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.CurrentFormPage
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.FeedbackCompletionState
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.FeedbackFormPageIndex
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.TourFeedbackUiState
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.reducer.FeedbackStateReducerImpl
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswerType
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackQuestion
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.TourFeedbackData
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class FeedbackFlowTest {
    /**
     * One answer value is reused by every question, so a selection set is either empty or {yes}.
     */
    private val yes = FeedbackAnswer(text = null, value = "YES")
    /**
     * Each call builds a new question. Lookups by a fresh question("q3") work because the maps
     * compare questions by value.
     */
    private fun question(id: String) = FeedbackQuestion(id, emptyList(), FeedbackAnswerType.ButtonAnswers(listOf(yes)))
    private val pages = listOf(FeedbackPage(listOf(question("q1"))), FeedbackPage(listOf(question("q2"))), FeedbackPage(listOf(question("q3"))))

    @Test
    fun pagesStopAtBothEndsAndRestartForgetsTheAnswers() = runBlocking {
        // The Unconfined dispatcher starts coroutines launched in this scope right away on the
        // calling thread. The scope is cancelled at the end of the test.
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.Unconfined)
        val manager = FeedbackFormManagerImpl(flowOf(pages), scope)
        // The first page's index is First(3), which also carries the page count.
        assertEquals(FeedbackFormPageIndex.First(3), manager.currentPage.first()!!.index)

        // Going back from the first page stays on page 0.
        manager.previousPage()
        assertEquals(0, manager.currentPage.first()!!.index.value)
        // Four steps forward over three pages stop at Last(3) and do not run past the end.
        repeat(4) { manager.nextPage() }
        assertEquals(FeedbackFormPageIndex.Last(3), manager.currentPage.first()!!.index)

        manager.questionAnswerManager.changeAnswerSelection(question("q3"), yes)
        // The answer is filed under its page and its question.
        assertEquals(setOf(yes), manager.answersByPage.first()[pages[2]]!![question("q3")]!!.selections)
        // Restart goes back to page 0 and empties the saved selections.
        manager.restart()
        assertEquals(0, manager.currentPage.first()!!.index.value)
        assertTrue(manager.answersByPage.first()[pages[2]]!![question("q3")]!!.selections.isEmpty())
        // Cancelling stops the coroutines the manager launched in the scope.
        scope.cancel()
    }

    @Test
    fun aOneQuestionFormIsSentOnTheFirstTapWithOnlyThatAnswer() {
        val sent = mutableListOf<Map<FeedbackQuestion, FeedbackAnswersState>>()
        // Every callback except completion does nothing; completion records each map of answers it
        // is given.
        val reducer = FeedbackStateReducerImpl(
            onToggleAnswer = { _, _ -> },
            onNextQuestion = {},
            onPreviousQuestion = {},
            onTourFeedbackComplete = { sent += it },
            onExitFullscreen = {},
            onDismissTourFeedback = {},
        )
        val only = pages.first()
        // A single page with index Only and no answers yet gives the embedded page state, hence
        // the cast.
        val state = reducer.reduceLoadedState(
            data = TourFeedbackData(listOf(only), null, null, null),
            currentFormPage = CurrentFormPage(FeedbackFormPageIndex.Only, only),
            allPages = mapOf(only to emptyMap()),
            completionState = FeedbackCompletionState.INCOMPLETE,
        ) as TourFeedbackUiState.Embedded.Page

        // Toggling the only question's answer is the one action in this test.
        state.pageState.onToggleAnswer(question("q1"), yes)

        // single() shows that completion was sent exactly once, with q1's selection of YES.
        assertEquals(setOf(yes), sent.single().getValue(question("q1")).selections)
    }
}
