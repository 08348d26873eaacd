/*
 * Drives the tour questionnaire screen as an MVI view model: it loads questions from a repository,
 * records the user's answers, and submits them with a lead before sending the user to a
 * confirmation page. UI intents reach submitIntent, which routes each one to a handler. Handlers
 * update the shared questionnaireData and answers map and re-emit PreparedState through
 * internalStateData. One-shot effects such as the snackbar, the cancel dialog and navigation go
 * through internalActionData. Answers cached by an earlier successful submission are restored when
 * questions load, and analytics and telemetry calls accompany loading, errors, submission and
 * dismissal.
 */
package com.galvedex.android.touring.questionnaire.fragment

import androidx.lifecycle.viewModelScope

import com.galvedex.android.submitflow.analytics.SubmitFlowAnalyticsTracker
import com.galvedex.android.submitflow.analytics.SubmitFlowSessionData
import com.galvedex.android.submitflow.intent.SubmitFlowIntentProvider
import com.galvedex.android.submitflow.repo.models.SubmitFlowClickstreamEvent
import com.galvedex.android.submitflow.repo.models.SubmitFlowTourType
import com.galvedex.android.touring.experimentation.TourFeatureFlags
import com.galvedex.android.touring.models.ZgGraphHeaderData
import com.galvedex.android.touring.models.ZgTourDisplayedFormData
import com.galvedex.android.touring.models.ZgTourType
import com.galvedex.android.touring.models.leadsubmission.ZgFormLeadSubmissionData
import com.galvedex.android.touring.models.leadsubmission.ZgFormQualifyingQuestions
import com.galvedex.android.touring.questionnaire.fragment.TourQuestionnaireAction.NavigateToConfirmationAction
import com.galvedex.android.touring.questionnaire.fragment.TourQuestionnaireAction.ShowCancelLeadSubmitDialogAction
import com.galvedex.android.touring.questionnaire.fragment.TourQuestionnaireAction.ShowSnackbarAction
import com.galvedex.android.touring.questionnaire.fragment.TourQuestionnaireIntent.AnswerQuestionIntent
import com.galvedex.android.touring.questionnaire.fragment.TourQuestionnaireState.LoadingErrorState
import com.galvedex.android.touring.questionnaire.fragment.TourQuestionnaireState.LoadingState
import com.galvedex.android.touring.questionnaire.fragment.TourQuestionnaireState.PreparedState
import com.galvedex.android.touring.questionnaire.fragment.TourQuestionnaireState.SubmittingLeadState
import com.galvedex.android.touring.questionnaire.models.TourQuestionnaireData
import com.galvedex.android.touring.questionnaire.models.TourQuestionnaireModuleData
import com.galvedex.android.touring.questionnaire.models.TourQuestionnaireModuleData.TourQuestionnaireBooleanQuestionData
import com.galvedex.android.touring.questionnaire.models.TourQuestionnaireModuleData.TourQuestionnaireMultipleChoiceQuestionData
import com.galvedex.android.touring.questionnaire.repo.TourQuestionnaireRepo
import com.callano.android.gtacore.R
import com.callano.android.gtacore.mvi.GtaCoreMviViewModel
import com.callano.android.touring.ZgTourConnectivityManager
import com.callano.android.touring.analyticstracker.ZgTourFormDefaultAnalyticsTracker
import com.callano.android.touring.analyticstracker.ZgTourFormInstantBookAnalyticsTracker
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitter
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterContract
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterResult
import com.callano.android.touring.form.lead.submitter.ZgFormLeadSubmitterSource
import com.callano.android.touring.telemetry.ZgTourTelemetryContract
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorReason
import com.callano.android.touring.telemetry.ZgTourTelemetryErrorType
import com.callano.android.touring.util.SubmitFlowInputConverter
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.launch

/**
 * The first five constructor values are supplied per screen through Factory.create; the rest come
 * from the dependency graph. The model starts in LoadingState and satisfies
 * ZgFormLeadSubmitterContract by handing submission to submitter.
 */
class TourQuestionnaireViewModel @AssistedInject constructor(
    @Assisted private val viewModelData: TourQuestionnaireViewModelData,
    @Assisted private val leadSubmissionData: ZgFormLeadSubmissionData,
    @Assisted private val defaultAnalyticsTracker: ZgTourFormDefaultAnalyticsTracker,
    @Assisted private val instantBookAnalyticsTracker: ZgTourFormInstantBookAnalyticsTracker,
    @Assisted private val connectivityManager: ZgTourConnectivityManager,
    private val submitFlowInputConverter: SubmitFlowInputConverter,
    private val submitFlowIntentProvider: SubmitFlowIntentProvider,
    private val submitFlowAnalyticsTracker: SubmitFlowAnalyticsTracker,
    private val tourTelemetry: ZgTourTelemetryContract,
    private val questionnaireRepo: TourQuestionnaireRepo,
    private val featureFlags: TourFeatureFlags
) : GtaCoreMviViewModel<TourQuestionnaireState, TourQuestionnaireAction, TourQuestionnaireIntent>(
    LoadingState
), ZgFormLeadSubmitterContract  {
    /**
     * Tagged with the QUESTIONNAIRE source, matching the source value written into the telemetry
     * custom data below.
     */
    private val submitter = ZgFormLeadSubmitter(ZgFormLeadSubmitterSource.QUESTIONNAIRE)

    @AssistedFactory
    interface Factory {
        // The dependency framework generates the implementation; callers pass only the per-screen
        // values and get a fully built view model.
        fun create(
            viewModelData: TourQuestionnaireViewModelData,
            leadSubmissionData: ZgFormLeadSubmissionData,
            defaultAnalyticsTracker: ZgTourFormDefaultAnalyticsTracker,
            instantBookAnalyticsTracker: ZgTourFormInstantBookAnalyticsTracker,
            connectivityManager: ZgTourConnectivityManager
        ): TourQuestionnaireViewModel
    }

    /**
     * Null until a load succeeds. It is replaced with copies rather than mutated, and holds each
     * question's highlight and selected-answer state for rendering.
     */
    private var questionnaireData: TourQuestionnaireData? = null
    private val analyticsTourType = viewModelData.analyticsTourType
    private val tourType = viewModelData.tourType
    private val cachedFormQuestion = viewModelData.cachedFormQuestion
    private val isContactAgentFlow = viewModelData.isContactAgentFlow
    /**
     * Keyed by uniqueQuestionIdentifier, with a label and the raw answer (Boolean or String) as
     * the value. Answering the same question again overwrites its entry, so there is at most one
     * entry per question. The map drives validity, the qualifying-question values and the cache
     * writes.
     */
    private val answers = linkedMapOf<String, Pair<String, Any>>()

    /**
     * Starts with the toolbar title, a single "Done" entry and no fields. The fields are filled
     * with the question texts after a load, and this value is passed to every analytics call.
     */
    private var displayedFormData =
        ZgTourDisplayedFormData(viewModelData.toolbarTitle, arrayOf("Done"), arrayOf())

    init {
        // Starts loading first; the analytics and telemetry session data below is set in the same
        // init block.
        loadQuestions()

        val eligibilityData = leadSubmissionData.propertyData.eligibilityData

        submitFlowAnalyticsTracker.setSessionData(
            SubmitFlowSessionData(
                leadId = leadSubmissionData.leadInfoData.leadId,
                tourType = SubmitFlowTourType.find(eligibilityData?.propertyTourTypeString),
                variant = if (isContactAgentFlow && !leadSubmissionData.isTouringLead) {
                    "opaque"
                } else {
                    "tour"
                }
            )
        )
        // Stores zpid and tourType as session data on the telemetry contract.
        tourTelemetry.setSessionData(
            zpid = leadSubmissionData.zpid,
            tourType = tourType
        )
    }

    override fun submitIntent(intent: TourQuestionnaireIntent) {

        // Each intent runs in its own coroutine in viewModelScope, so a suspending handler such as
        // the form submission can interleave with later intents at its suspension points.
        viewModelScope.launch {
            when (intent) {
                is AnswerQuestionIntent -> handleAnswerQuestionIntent(intent)
                is TourQuestionnaireIntent.SubmitQuestionnaireFormIntent -> submitQuestionnaireForm()
                is TourQuestionnaireIntent.BackIntent -> handleBackIntent()
                is TourQuestionnaireIntent.ConfirmCancelDialogIntent -> handleConfirmCancelDialogIntent()
                is TourQuestionnaireIntent.RetryIntent -> loadQuestions()
                is TourQuestionnaireIntent.BottomSheetImpressionIntent -> trackBottomSheetImpression()
                is TourQuestionnaireIntent.SubmitFlowClickstreamIntent -> trackSubmitFlowClickstreamEvent(intent.event)
            }
        }
    }

    /**
     * Records the answer, then rebuilds the question list so the matching question is highlighted
     * and shows the selection. intent.value must be a Boolean for boolean questions and a String
     * for multiple-choice questions; any other type makes the cast throw.
     */
    private fun handleAnswerQuestionIntent(intent: AnswerQuestionIntent) {
        answers[intent.uniqueQuestionIdentifier] = Pair(intent.labelText, intent.value)
        // If questions have not loaded, the answer is still stored in answers, but no question
        // copy is made.
        questionnaireData?.questions?.map { question ->
            if (intent.uniqueQuestionIdentifier == question.uniqueQuestionIdentifier) {
                when (question) {
                    is TourQuestionnaireBooleanQuestionData -> question.copy(
                        shouldHighlight = true,
                        selectedAnswer = intent.value as Boolean
                    )
                    is TourQuestionnaireMultipleChoiceQuestionData -> question.copy(
                        shouldHighlight = true,
                        selectedAnswer = intent.value as String
                    )
                }
            } else {
                question
            }
        }?.let { questions ->
            questionnaireData = questionnaireData?.copy(
                questions = questions
            )
        }

        // Recomputes form validity and re-emits the prepared state, unless a submission is in
        // progress.
        updatePreparedState()
    }

    /**
     * Stores each answer's string form under its question identifier, for example true becomes
     * "true". loadCacheAnswers later parses that back. This runs only after a successful
     * submission.
     */
    private fun cacheFormFields() {
        answers.forEach { answer ->
            cachedFormQuestion.setValue(answer.key, answer.value.second.toString())
        }
    }

    /**
     * Runs from init and again on RetryIntent. Every run starts by resetting to LoadingState.
     */
    private fun loadQuestions() {
        viewModelScope.launch {
            internalStateData.emit(LoadingState)

            // With no network, the error is logged and the error state is shown without calling
            // the repository.
            if (!connectivityManager.isNetworkAvailable) {
                logConnectionError()
                internalStateData.tryEmit(LoadingErrorState)
                return@launch
            }

            try {
                // The request header reuses the session values carried in the lead submission
                // data, and zpid is sent as a string.
                questionnaireData = questionnaireRepo.getSubmitFlowQuestionnaireData(
                    headerData = ZgGraphHeaderData(
                        ssid = leadSubmissionData.ssid,
                        sid = leadSubmissionData.sid,
                        loginMemento = leadSubmissionData.loginMemento
                    ),
                    zpid = leadSubmissionData.zpid.toString(),
                    tourType = tourType
                )

                // A null or empty question list counts as no data.
                if (questionnaireData?.questions?.isNotEmpty() == true) {
                    // The question texts, in question order, become the displayed form fields used
                    // by analytics.
                    val questions = questionnaireData?.questions?.map { it.questionText }?.toTypedArray() ?: arrayOf()

                    displayedFormData = displayedFormData.copy(
                        fields = questions
                    )

                    submitFlowAnalyticsTracker.setDisplayedFormData(displayedFormData)

                    // Cached answers are restored before the first PreparedState is emitted, so
                    // preselections and form validity already show on first render. The view
                    // tracking and the page-loaded log come after that.
                    loadCacheAnswers(questionnaireData?.questions ?: emptyList())
                    updatePreparedState()
                    trackQuestionnaireFormView()
                    logPageLoaded()
                } else {
                    logNoDataError()
                    internalStateData.emit(LoadingErrorState)
                }
            } catch (exception: Exception) {
                // Any exception thrown while fetching or preparing the questions ends in the error
                // state, from which RetryIntent can start a new load.
                logLoadingFailureError()
                internalStateData.emit(LoadingErrorState)
            }
        }
    }

    // Restores answers saved from a previous submission and preselects them
    private fun loadCacheAnswers(questions: List<TourQuestionnaireModuleData>) {
        // For each question, reads its cached string. A boolean answer is accepted only if it
        // parses strictly, so "true" or "false" work but "TRUE" gives null and is skipped. A
        // multiple-choice answer is accepted only if it equals some option's optionValue. Accepted
        // values are also put into answers, labelled with the question text. Questions without a
        // usable cached value are returned unchanged.
        val copy = questions.map { question ->
            val answer = cachedFormQuestion.getValue(question.uniqueQuestionIdentifier, null)

            if (answer != null) {
                return@map when (question) {
                    is TourQuestionnaireBooleanQuestionData -> {
                        val booleanAnswer = answer.toBooleanStrictOrNull()
                        if (booleanAnswer != null) {
                            answers[question.uniqueQuestionIdentifier] = Pair(question.questionText, booleanAnswer)
                            question.copy(shouldHighlight = true, selectedAnswer = answer.toBoolean())
                        } else {
                            question
                        }
                    }
                    is TourQuestionnaireMultipleChoiceQuestionData -> {
                        val multipleChoiceOption = question.multipleChoiceOptions.find { option -> option.optionValue == answer }
                        if (multipleChoiceOption != null) {
                            answers[question.uniqueQuestionIdentifier] = Pair(question.questionText, answer)
                            question.copy(shouldHighlight = true, selectedAnswer = answer)
                        } else {
                            question
                        }
                    }
                }
            }

            question
        }

        // If questionnaireData is null, it stays null.
        questionnaireData = questionnaireData?.copy(questions = copy)
    }

    private fun trackQuestionnaireFormView() {
        // STANDARD, INSTANT and a null tour type use the default tracker; for null,
        // analyticsTourType is reported instead. INSTANT_BOOK uses the instant-book tracker.
        when (tourType) {
            ZgTourType.STANDARD, ZgTourType.INSTANT, null -> {
                defaultAnalyticsTracker.trackQuestionnaireFormView(
                    displayedFormData = displayedFormData,
                    tourType = tourType ?: analyticsTourType,
                    isContactAgentFlow = isContactAgentFlow,
                    contactFormLocation = leadSubmissionData.impressionData.contactFormLocation
                )
            }
            ZgTourType.INSTANT_BOOK -> {
                instantBookAnalyticsTracker.trackIbTourFormQuestionsPageView(
                    displayedFormData,
                    leadSubmissionData.impressionData.contactFormLocation
                )
            }
        }
    }

    private fun trackQuestionnaireFormSubmissionEvent() {
        // Maps each question's clickstreamInputName to its selected answer as a string. If two
        // questions share an input name, toMap keeps the later one.
        val formAnswers = questionnaireData?.questions?.map { it.clickstreamInputName to it.selectedAnswer.toString() }?.toMap() ?: mapOf()

        when (tourType) {
            ZgTourType.STANDARD, ZgTourType.INSTANT, null -> {
                defaultAnalyticsTracker.trackQuestionnaireFormSubmissionEvent(
                    displayedFormData = displayedFormData,
                    tourType = tourType ?: analyticsTourType,
                    isContactAgentFlow = isContactAgentFlow,
                    contactFormLocation = leadSubmissionData.impressionData.contactFormLocation,
                    answers = formAnswers,
                    telemetryContract = tourTelemetry
                )
            }
            ZgTourType.INSTANT_BOOK -> {
                instantBookAnalyticsTracker.trackIbQuestionsSubmittedEvent(
                    displayedFormData = displayedFormData,
                    contactFormLocation = leadSubmissionData.impressionData.contactFormLocation,
                    answers = formAnswers,
                    telemetryContract = tourTelemetry
                )
            }
        }
    }

    /**
     * Confirming the cancel dialog while offline only records the connectivity error and keeps the
     * user on the screen. Otherwise it logs the dismissal and navigates with the original lead
     * data, which carries no qualifying-question answers from this screen.
     */
    private fun handleConfirmCancelDialogIntent() {
        if (!connectivityManager.isNetworkAvailable) {
            trackConnectivityError()
            return
        }

        logPageDismissed()

        navigateToConfirmationPage(leadSubmissionData)
    }

    private suspend fun submitQuestionnaireForm() {

        // An incomplete form logs the current answers and shows a generic snackbar; the state does
        // not change.
        if (!isFormValid()) {
            logInvalidFormSubmissionError(answers)
            internalActionData.emit(ShowSnackbarAction(R.string.gta_core_error_generic_message))
            return
        }

        // A missing or unanswered timelineToBuy gives "". hasAgent and isBethAvailable are null
        // when their question is absent or unanswered. They are true only when the stored value is
        // the Boolean true, so any other value, including the string "true", gives false.
        val timelineToBuy = byInputName(answers, "timelineToBuy")?.second?.toString().orEmpty()
        val hasAgent = byInputName(answers, "hasAgent")?.second?.let { it == true }
        val isBethAvailable = byInputName(answers, "isBethAvailable")?.second?.let { it == true }

        // Going offline after the form is valid skips submission: the error is tracked and
        // navigation uses the original lead data, so nothing is cached.
        if (!connectivityManager.isNetworkAvailable) {
            trackConnectivityError()
            navigateToConfirmationPage(leadSubmissionData)
            return
        }

        // Clears inFormError and attaches the qualifying answers to a copy of the lead data; the
        // original leadSubmissionData is left untouched.
        val questionnaireLeadSubmissionData = leadSubmissionData.copy(
            delayData = leadSubmissionData.delayData?.copy(inFormError = false),
            qualifyingQuestions = ZgFormQualifyingQuestions(
                timelineToBuy = timelineToBuy,
                hasAgent = hasAgent,
                isBethAvailable = isBethAvailable
            ),

        )

        // SubmittingLeadState is emitted before the suspending submit, so updatePreparedState
        // calls from intents that arrive meanwhile do not replace it.
        setSubmittingLeadState()
        val submitLeadResult = submitLead(questionnaireLeadSubmissionData)

        // Only a successful submission caches the answers and tracks the submission event. Failure
        // and expiry are logged with their exceptions, and navigation follows in all three cases.
        when (submitLeadResult) {
            is ZgFormLeadSubmitterResult.Success -> {
                cacheFormFields()
                trackQuestionnaireFormSubmissionEvent()
            }
            is ZgFormLeadSubmitterResult.Failure -> {
                logSubmitLeadFailure(
                    tourType = tourType,
                    exception = submitLeadResult.exception
                )
            }
            is ZgFormLeadSubmitterResult.Expired -> {
                logSubmitLeadExpirationError(
                    tourType = tourType,
                    exception = submitLeadResult.exception
                )
            }
        }

        navigateToConfirmationPage(questionnaireLeadSubmissionData)
        updatePreparedState()
    }

    /**
     * When questions are null, the elvis return exits before anything is emitted.
     */
    private suspend fun setSubmittingLeadState() {
        internalStateData.emit(
            SubmittingLeadState(
                questionnaireData?.questions ?: return
            )
        )
    }

    /**
     * Reports the network failure to analytics and also logs a telemetry exception with the
     * NETWORK_IS_UNAVAILABLE reason.
     */
    private fun trackConnectivityError() {
        defaultAnalyticsTracker.trackTourFormQuestionsErrorEvent(
            tourType,
            displayedFormData,
            leadSubmissionData.impressionData.contactFormLocation
        )
        tourTelemetry.logException(
            exception = RuntimeException("Network is unavailable"),
            errorType = ZgTourTelemetryErrorType.TOUR_FORM_LEAD_SUBMISSION_FAILURE,
            errorReason = ZgTourTelemetryErrorReason.NETWORK_IS_UNAVAILABLE,
            customData = hashMapOf(
                "cfe-lead-submission-source" to ZgFormLeadSubmitterSource.QUESTIONNAIRE
            )
        )
    }

    /**
     * The full answers map is attached to the telemetry data, so the logged event shows which
     * questions had answers.
     */
    private fun logInvalidFormSubmissionError(answers: Map<String, Pair<String, Any>>) {
        tourTelemetry.logException(
            exception = RuntimeException("Questionnaire form invalid"),
            errorType = ZgTourTelemetryErrorType.TOUR_FORM_LEAD_SUBMISSION_FAILURE,
            errorReason = ZgTourTelemetryErrorReason.LEAD_SUBMISSION_INVALID_QUESTIONNAIRE_ERROR,
            customData = hashMapOf(
                "cfe-lead-submission-source" to ZgFormLeadSubmitterSource.QUESTIONNAIRE,
                "cfe-lead-submission-invalid-form" to answers
            )
        )
    }

    /**
     * Does nothing while submitting or before questions exist. It uses tryEmit because it is
     * called from non-suspending handlers.
     */
    private fun updatePreparedState() {
        if (internalStateData.value !is SubmittingLeadState) {
            val isFormValid = isFormValid()

            questionnaireData?.questions?.let { questions ->
                internalStateData.tryEmit(PreparedState(isFormValid, questions, displayedFormData))
            }
        }
    }

    private fun handleBackIntent() {
        // Back only asks for confirmation; leaving happens through ConfirmCancelDialogIntent.
        internalActionData.tryEmit(ShowCancelLeadSubmitDialogAction)
    }

    /**
     * Runs in its own coroutine and returns its Job, so callers continue without waiting for the
     * intent to be built.
     */
    private fun navigateToConfirmationPage(
        leadSubmissionData: ZgFormLeadSubmissionData
    ) = viewModelScope.launch {
        // Every navigation clears inFormError and leaves lead submission to this screen, whatever
        // data the caller passed.
        val submitFlowInputData = submitFlowInputConverter.convert(
            leadSubmissionData = leadSubmissionData.copy(
                delayData = leadSubmissionData.delayData?.copy(
                    inFormError = false
                )
            ),
            isContactAgentFlow = isContactAgentFlow,
            isLeadSubmissionSupported = false
        )

        // The fragment receives the built activity intent as a one-shot action and performs the
        // navigation itself.
        internalActionData.emit(
            NavigateToConfirmationAction(
                confirmationPageIntent = submitFlowIntentProvider.getActivityIntent(submitFlowInputData)
            )
        )
    }

    // A form without questions is never valid; otherwise every question needs an answer
    private fun isFormValid(): Boolean {
        val formQuestions = questionnaireData?.questions?.toList() ?: return false

        if (formQuestions.isEmpty()) {
            return false
        }

        // Only the presence of each question's identifier in answers counts, not the value. For
        // example, three questions with two answered gives false.
        return formQuestions.all { question ->
            answers.contains(question.uniqueQuestionIdentifier)
        }
    }

    private fun logPageLoaded() {
        tourTelemetry.logEvent(
            eventName = "questionnairePageLoaded"
        )
    }

    private fun logPageDismissed() {
        tourTelemetry.logEvent(
            eventName = "questionnairePageClose"
        )
    }

    private fun logNoDataError() {
        tourTelemetry.logErrorEvent(
            eventName = "questionnaireNoData",
            customData = hashMapOf<String, Any>().apply {
                // Tags the error with the flow kind: "contactAgentForm" for the contact-agent
                // flow, otherwise "touringForm".
                put("cfe-tour-feature", if (isContactAgentFlow) "contactAgentForm" else "touringForm")
            },
            errorType = ZgTourTelemetryErrorType.QUESTIONNAIRE_NO_DATA,
            errorReason = ZgTourTelemetryErrorReason.QUESTIONNAIRE_LOADING_FAILURE
        )
    }

    /**
     * Shares its event name with logConnectionError; only the error type and reason pair tells a
     * failed fetch from a missing connection.
     */
    private fun logLoadingFailureError() {
        tourTelemetry.logErrorEvent(
            eventName = "questionnairePageError",
            customData = hashMapOf(),
            errorType = ZgTourTelemetryErrorType.QUESTIONNAIRE_LOADING_FAILURE,
            errorReason = ZgTourTelemetryErrorReason.QUESTIONNAIRE_LOADING_FAILURE
        )
    }

    private fun logConnectionError() {
        tourTelemetry.logErrorEvent(
            eventName = "questionnairePageError",
            customData = hashMapOf(),
            errorType = ZgTourTelemetryErrorType.QUESTIONNAIRE_LOADING_FAILURE,
            errorReason = ZgTourTelemetryErrorReason.QUESTIONNAIRE_NO_CONNECTION
        )
    }
    
    /**
     * The tourType parameter shadows the property of the same name. The answers map is logged
     * under the invalid-form key here as well.
     */
    private fun logSubmitLeadFailure(tourType: ZgTourType?, exception: Exception) {
        defaultAnalyticsTracker.trackTourFormQuestionsErrorEvent(
            tourType,
            displayedFormData,
            leadSubmissionData.impressionData.contactFormLocation
        )
        tourTelemetry.logException(
            exception = exception,
            errorType = ZgTourTelemetryErrorType.TOUR_FORM_LEAD_SUBMISSION_FAILURE,
            errorReason = ZgTourTelemetryErrorReason.LEAD_SUBMISSION_ERROR,
            customData = hashMapOf(
                "cfe-lead-submission-source" to ZgFormLeadSubmitterSource.QUESTIONNAIRE,
                "cfe-lead-submission-invalid-form" to answers
            )
        )
    }

    /**
     * Unlike a plain failure, an expiry is logged without custom data.
     */
    private fun logSubmitLeadExpirationError(tourType: ZgTourType?, exception: Exception) {
        defaultAnalyticsTracker.trackTourFormQuestionsErrorEvent(
            tourType,
            displayedFormData,
            leadSubmissionData.impressionData.contactFormLocation
        )
        tourTelemetry.logException(
            exception = exception,
            errorType = ZgTourTelemetryErrorType.TOUR_FORM_LEAD_SUBMISSION_FAILURE,
            errorReason = ZgTourTelemetryErrorReason.LEAD_SUBMISSION_EXPIRED_AVAILABILITY
        )
    }

    private fun trackBottomSheetImpression() {
        tourTelemetry.logEvent(
            eventName = "questionnaireOverlayBottomSheetLoaded"
        )
    }

    private fun trackSubmitFlowClickstreamEvent(event: SubmitFlowClickstreamEvent?) {
        // A null event is ignored.
        event?.let { submitFlowAnalyticsTracker.trackEvent(it) }
    }

    // Looks up the answer of the question whose input name matches
    private fun byInputName(
        map: Map<String, Pair<String, Any>>,
        inputName: String,
    ): Pair<String, Any>? {
        // Returns null when questions have not loaded, when no question has that inputName, or
        // when that question has no answer. If several questions share the name, the first match
        // is used.
        val questions = questionnaireData?.questions ?: return  null
        val question = questions.find { it.inputName == inputName } ?: return null

        return map[question.uniqueQuestionIdentifier]
    }

    /**
     * Satisfies the submitter contract by delegating to submitter, suspending until a Success,
     * Failure or Expired result comes back.
     */
    override suspend fun submitLead(leadSubmissionData: ZgFormLeadSubmissionData): ZgFormLeadSubmitterResult {
        return submitter.submitLead(leadSubmissionData)
    }
}
