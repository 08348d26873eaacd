/*
 * Drives a questionnaire page in the submit flow by turning screen intents into state updates and
 * one-off navigation actions. Answers and bottom-sheet visibility are kept per question in a map,
 * and every change is pushed to the screen state along with whether the submit button may be
 * enabled. On submit, the selected answers are added to the flow input, the next screen is
 * requested from the repository, the result is tracked, and the view model navigates onward or to
 * an error. Dismissing navigates onward with an empty answer list and no modules.
 */
package com.galvedex.android.touring.questionnaire.ui.viewmodel

import androidx.lifecycle.viewModelScope
import com.galvedex.android.submitflow.repo.SubmitFlowRepo
import com.galvedex.android.submitflow.repo.models.QuestionnaireFormInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.submitflow.repo.models.SubmitFlowNextModulesResult
import com.galvedex.android.submitflow.repo.models.SubmitFlowQuestionWithAnswer
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowLeadSubmitError
import com.galvedex.android.submitflow.repo.models.error.SubmitFlowNetworkConnectivityError
import com.galvedex.android.touring.questionnaire.QuestionnaireAnswerData
import com.galvedex.android.touring.questionnaire.QuestionnaireQuestionData
import com.galvedex.android.touring.questionnaire.analytics.QuestionnaireAnalyticsTracker
import com.galvedex.android.touring.questionnaire.telemetry.QuestionnaireTelemetry
import com.galvedex.android.touring.submitflow.ui.event.SubmitFlowNextModulesEvent
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import tangle.viewmodel.VMInject

class QuestionnaireScreenViewModel @VMInject constructor(
    private val submitFlowRepo: SubmitFlowRepo,
    private val analyticsTracker: QuestionnaireAnalyticsTracker,
    private val telemetry: QuestionnaireTelemetry,
) : GtaCoreMviViewModel<QuestionnaireScreenState, QuestionnaireScreenAction, QuestionnaireScreenIntent>(
    initialState = QuestionnaireScreenState()
) {
    /**
     * Keyed by question uuid. It is never cleared, so a repeated page view merges new questions
     * into earlier state. Its insertion order sets the order of the emitted question list.
     */
    private val questionStates = mutableMapOf<String, QuestionnaireQuestionState>()

    public override fun submitIntent(intent: QuestionnaireScreenIntent) {
        when (intent) {
            is PageViewIntent -> loadQuestions(intent)
            is DismissPageIntent -> {
                // An unconfirmed dismiss only asks the screen to show a confirmation dialog. The
                // page is left only once the intent arrives again with confirmed set.
                if (intent.confirmed) dismissPage(intent.inputData)
                else internalActionData.tryEmit(ShowDismissDialogAction)
            }
            is SelectAnswerIntent -> selectAnswer(intent.question, intent.answer)
            is OpenBottomSheetIntent -> toggleBottomSheet(intent.question, true)
            is DismissBottomSheetIntent -> toggleBottomSheet(intent.question, false)
            is SubmitPageIntent -> submitPage(intent.inputData)
        }
    }

    private fun loadQuestions(intent: PageViewIntent) {
        telemetry.logPageImpression()
        analyticsTracker.setDisplayedFormData(intent.moduleData)
        analyticsTracker.trackImpression(intent.moduleData)

        // If two questions share a uuid, the later one wins. An existing entry with that uuid is
        // replaced by a fresh state, which drops its selected answer.
        questionStates.putAll(intent.moduleData.formQuestions.associate { question ->
            question.uuid to QuestionnaireQuestionState(question)
        })

        // This checks the whole map, not the incoming list, so an empty module still passes if
        // questions were loaded earlier.
        if (questionStates.isEmpty()) {
            telemetry.logNoDataError()
            internalActionData.tryEmit(NavigateToErrorAction)
            return
        }

        updateQuestionStates()
    }

    private fun selectAnswer(question: QuestionnaireQuestionData, answer: QuestionnaireAnswerData) {
        updateQuestionState(question) { it.copy(selectedAnswer = answer) }
    }

    private fun toggleBottomSheet(question: QuestionnaireQuestionData, isVisible: Boolean) {
        if (isVisible) {
            telemetry.logBottomSheetImpression()
            analyticsTracker.trackBottomSheetOpened(question)
        } else {
            analyticsTracker.trackBottomSheetClosed(question)
        }
        updateQuestionState(question) { it.copy(isBottomSheetVisible = isVisible) }
    }

    private fun updateQuestionState(
        question: QuestionnaireQuestionData,
        block: (QuestionnaireQuestionState) -> QuestionnaireQuestionState,
    ) {
        // A question missing from the map starts from a fresh state before the change is applied,
        // so it is added rather than ignored.
        questionStates[question.uuid] = block(questionStates[question.uuid] ?: QuestionnaireQuestionState(question))
        updateQuestionStates()
    }

    private fun updateQuestionStates() {
        internalStateData.tryEmit(internalStateData.value.copy(
            questionStates = questionStates.values.toList(),
            isCtaEnabled = questionStates.values.all { it.selectedAnswer != null }
        ))
    }

    private fun submitPage(inputData: SubmitFlowInputData): Job = viewModelScope.launch {
        // Loading is shown before the answers are built and the network call starts.
        internalStateData.emit(stateData.value.copy(isLoading = true))
        val updatedInput = appendAnswers(inputData)

        try {
            val response = submitFlowRepo.getSubmitFlowNextScreen(updatedInput)
            // Tracking receives the updated input, so the logged answers are the ones actually
            // sent.
            trackSubmitResult(response, updatedInput)

            internalActionData.tryEmit(NavigateToNextModuleAction(
                event =SubmitFlowNextModulesEvent(
                    inputData = updatedInput,
                    modules = response.modules,
                    isQueryRequired = false
                )
            ))
        } catch (e: Exception) {
            // Any failure from the repository call or tracking goes to the error screen, and
            // nothing is navigated onward.
            internalActionData.emit(NavigateToErrorAction)
        } finally {
            // Runs on success and on failure, so the loading indicator is always cleared.
            internalStateData.tryEmit(stateData.value.copy(isLoading = false))
        }
    }

    private fun trackSubmitResult(response: SubmitFlowNextModulesResult, inputData: SubmitFlowInputData) {
        val questionAnswers = inputData.questionnaireFormInput?.questionsWithAnswers.orEmpty()
        // Success is tracked only when there are no errors and lead submission data is present.
        // With no errors and no lead data, nothing is logged. Error types other than the two
        // handled below are skipped.
        if (response.errors.isEmpty() && inputData.leadSubmissionData != null) {
            analyticsTracker.trackLeadSubmitSuccess(
                tourType = inputData.initialSubmitFlowStateData.tourType,
                requestType = inputData.initialSubmitFlowStateData.requestType,
                requestSource = inputData.initialSubmitFlowStateData.requestSource,
                answers = questionAnswers
            )
        } else response.errors.forEach { error ->
            when (error) {
                is SubmitFlowLeadSubmitError -> telemetry.logLeadSubmitError(
                    error,
                    questionAnswers,
                    inputData.leadId
                )

                is SubmitFlowNetworkConnectivityError -> telemetry.logConnectivityError()
            }
        }
    }

    private fun dismissPage(inputData: SubmitFlowInputData) {
        telemetry.logPageDismissed()
        internalActionData.tryEmit(
            NavigateToNextModuleAction(event = SubmitFlowNextModulesEvent(appendAnswers(
                inputData,
                isDismissing = true
            ), emptyList(), true))
        )
    }

    // When dismissing, an empty answer list is sent and the input is not marked as submitting.
    private fun appendAnswers(
        inputData: SubmitFlowInputData,
        isDismissing: Boolean = false,
    ): SubmitFlowInputData {
        // Unanswered questions are left out. For example, with three questions and one answer, one
        // pair is sent, using the question's input name and the answer's value.
        val formAnswers = if (isDismissing) emptyList() else questionStates.values.mapNotNull { state ->
            state.selectedAnswer?.let { answer ->
                SubmitFlowQuestionWithAnswer(
                    question = state.question.inputName,
                    answer = answer.value
                )
            }
        }

        // This replaces any questionnaire input already present on the incoming data.
        return inputData.copy(
            questionnaireFormInput = QuestionnaireFormInputData(formAnswers),
            isSubmitting = !isDismissing
        )
    }
}
