/*
 * Builds the feedback screen's UI state from the loaded data, the current form page, every page's
 * answer states and the completion state. reduceLoadedState first derives a page state, then picks
 * a completed, dismissed, embedded or fullscreen result, filling in progress, next-button, back
 * and top-bar states from private helpers. The constructor callbacks are never called while
 * reducing; they are only wrapped into lambdas inside the returned states and run on user
 * interaction.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui.reducer

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.galvedex.android.illuminate.common.model.data.IconState
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubIconType
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateIcon
import com.galvedex.android.tourmanagement.tourfeedback.impl.R
import com.galvedex.android.tourmanagement.tourfeedback.impl.data.models.TourFeedbackTopBarState
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.BackHandlerState
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.CurrentFormPage
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.FeedbackCompletionState
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.FeedbackFormPageIndex
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.FeedbackFormPageState
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.NextButtonState
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.ProgressIndicatorState
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.TourFeedbackUiState
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.getAnswersForCurrentPage
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.isLast
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackPage
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackQuestion
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.TourFeedbackData

@Suppress("CyclomaticComplexMethod")
internal class FeedbackStateReducerImpl(
    private val onToggleAnswer: (FeedbackQuestion, FeedbackAnswer) -> Unit,
    private val onNextQuestion: () -> Unit,
    private val onPreviousQuestion: () -> Unit,
    private val onTourFeedbackComplete: (Map<FeedbackQuestion, FeedbackAnswersState>) -> Unit,
    private val onExitFullscreen: () -> Unit,
    private val onDismissTourFeedback: () -> Unit,
) : FeedbackStateReducer {
    override fun reduceLoadedState(
        data: TourFeedbackData,
        currentFormPage: CurrentFormPage?,
        allPages: Map<FeedbackPage, Map<FeedbackQuestion, FeedbackAnswersState>>,
        completionState: FeedbackCompletionState,
    ): TourFeedbackUiState {
        // With no current page there is nothing to show yet, so Loading is returned before any
        // answers are gathered.
        val pageState = reducePageState(currentFormPage, allPages)
            ?: return TourFeedbackUiState.Loading

        // Merged once up front so that the last page's submit action can hand every answer to
        // onTourFeedbackComplete.
        val allAnswers = allPages.mapToAllAnswers()
        return when {
            // COMPLETE is checked before DISMISSED and before the page kind, so a completed form
            // shows the completion screen whatever page it stopped on.
            completionState == FeedbackCompletionState.COMPLETE -> TourFeedbackUiState.Fullscreen.Completed(
                completionData = data.confirmation,
                topBarState = reduceTopBarState(),
                progressState = reduceProgressState(pageState, completionState),
                backHandlerState = reduceBackHandlerState(pageState, completionState),
            )
            completionState == FeedbackCompletionState.DISMISSED -> TourFeedbackUiState.Embedded.Dismissed
            else -> when (pageState) {
                is FeedbackFormPageState.Initial -> TourFeedbackUiState.Embedded.Page(
                    pageState = pageState,
                    iconState = IconState(
                        ZgIlluminateIcon.CLOSE_OUTLINE,
                        { Color.Unspecified },
                        { onDismissTourFeedback() },
                    ),
                    data = data,
                )
                is FeedbackFormPageState.Full -> TourFeedbackUiState.Fullscreen.Page(
                    pageState = pageState,
                    nextButtonState = reduceNextButtonState(pageState, allAnswers, completionState),
                    topBarState = reduceTopBarState(),
                    progressState = reduceProgressState(pageState, completionState),
                    backHandlerState = reduceBackHandlerState(pageState, completionState),
                    data = data,
                )
            }
        }
    }

    /**
     * Only and First indexes become the embedded Initial page, and any other index becomes a Full
     * page; each kind gets a different toggle callback.
     */
    private fun reducePageState(
        currentFormPage: CurrentFormPage?,
        allPages: Map<FeedbackPage, Map<FeedbackQuestion, FeedbackAnswersState>>,
    ): FeedbackFormPageState? {
        if (currentFormPage == null) return null

        return when (currentFormPage.index) {
            // With a single page, one tap finishes the form: the completion callback gets a map
            // with just that question, built from a fresh answer state plus the tapped answer
            // rather than the stored state.
            FeedbackFormPageIndex.Only -> FeedbackFormPageState.Initial(
                currentFormPage = currentFormPage,
                allPages = allPages,
                onToggleAnswer = { question, answer ->
                    onToggleAnswer(question, answer)
                    onTourFeedbackComplete(
                        mapOf(question to FeedbackAnswersState(question).withNewSelection(answer)),
                    )
                },
            )
            is FeedbackFormPageIndex.First -> FeedbackFormPageState.Initial(
                currentFormPage = currentFormPage,
                allPages = allPages,
                onToggleAnswer = { question, answer ->
                    onToggleAnswer(question, answer)
                    onNextQuestion()
                },
            )
            else -> FeedbackFormPageState.Full(
                currentFormPage = currentFormPage,
                allPages = allPages,
                onToggleAnswer = { question, answer ->
                    onToggleAnswer(question, answer)
                },
            )
        }
    }

    private fun reduceProgressState(
        pageState: FeedbackFormPageState,
        completionState: FeedbackCompletionState,
    ): ProgressIndicatorState {
        // Steps are one-based for display: an index value of 2 gives step 3.
        val current = pageState.currentFormPage.index.value + 1
        val available = pageState.currentFormPage.index.size

        return ProgressIndicatorState(
            currentStep = current,
            totalSteps = available,
            completeSteps = buildList<Int> {
                // Steps before the current one count as done, so current 3 marks 1 and 2; the
                // current step is added only once the form is COMPLETE.
                addAll(1 until current)
                if (completionState == FeedbackCompletionState.COMPLETE) add(current)
            },
        )
    }

    private fun reduceNextButtonState(
        pageState: FeedbackFormPageState,
        allAnswers: Map<FeedbackQuestion, FeedbackAnswersState>,
        completionState: FeedbackCompletionState,
    ): NextButtonState {
        // Resolved during composition, so the label is the submit text on the last page and the
        // next text on any other page.
        val nextButtonText: @Composable () -> String = {
            if (pageState.currentFormPage.index.isLast) {
                stringResource(R.string.feedback_submit)
            } else {
                stringResource(R.string.feedback_next)
            }
        }

        // Enabled only when every question on the current page has a selection
        return when {
            // Saving is checked first, so the button shows progress even when the page is fully
            // answered.
            completionState == FeedbackCompletionState.SAVING -> NextButtonState.InProgress
            // Compares the number of answers with a non-empty selection against all answers on the
            // page; a page with no questions gives 0 == 0 and is enabled.
            getAnswersForCurrentPage(pageState)
                .mapNotNull { it.selections.takeIf(Set<*>::isNotEmpty) }
                .size == getAnswersForCurrentPage(pageState).size
            -> NextButtonState.Enabled(nextButtonText) {
                val currentIndex = pageState.currentFormPage.index

                // The last page submits the merged answers of all pages; earlier pages just
                // advance.
                if (currentIndex.isLast) onTourFeedbackComplete(allAnswers) else onNextQuestion()
            }
            else -> NextButtonState.Disabled(nextButtonText)
        }
    }

    /**
     * Back steps to the previous question unless the index value is 1 or the form is COMPLETE; in
     * those cases the back press is dispatched with onExitFullscreen.
     */
    private fun reduceBackHandlerState(
        pageState: FeedbackFormPageState,
        completionState: FeedbackCompletionState,
    ) = when {
        pageState.currentFormPage.index.value != 1 &&
                completionState != FeedbackCompletionState.COMPLETE
        -> BackHandlerState.Handle(onPreviousQuestion)
        else -> BackHandlerState.Dispatch(onExitFullscreen)
    }

    /**
     * The title is resolved during composition; the navigation icon leaves fullscreen through the
     * same callback as the back dispatch.
     */
    private fun reduceTopBarState() = TourFeedbackTopBarState(
        title = { stringResource(R.string.tour_feedback_title_bar) },
        icon = ZgIlluminateHubIconType.ARROW_LEFT_OUTLINE,
        onNavIconClick = onExitFullscreen,
    )
}

/**
 * Flattens the per-page maps into one question-to-state map; if a question appears on more than
 * one page, associate keeps the entry iterated last.
 */
private fun Map<FeedbackPage, Map<FeedbackQuestion, FeedbackAnswersState>>.mapToAllAnswers() =
    flatMap { (_, answers) ->
        answers.map {
            it.toPair()
        }
    }.associate { (question, answerState) ->
        question to answerState
    }
