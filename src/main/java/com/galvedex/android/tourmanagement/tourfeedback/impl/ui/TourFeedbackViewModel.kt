/*
 * Runs a multi-page tour feedback survey and exposes its state to the UI through one public state
 * holder. The feedback data, the form manager's current page and answers, and the completion
 * status are combined by a reducer into a single UI state. The reducer also routes user intents
 * back to private handlers here, which change answers, move between pages, submit through the
 * repository, show a dismiss dialog or send navigation events. Telemetry events and timed
 * transactions mark rendering, submission and exit. Because the properties reference each other at
 * construction, their declaration order is significant.
 */
package com.galvedex.android.tourmanagement.tourfeedback.impl.ui

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.galvedex.android.illuminate.analytics.ImmediateIlluminateImpressionState
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateActionData
import com.galvedex.android.illuminate.common.model.data.common.ZgIlluminateHubNavAction
import com.galvedex.android.illuminate.common.model.data.dialog.dismissDialog
import com.galvedex.android.illuminate.common.model.data.dialog.ZgIlluminateMessageDialogActions
import com.galvedex.android.illuminate.common.navigation.NavActionHandler
import com.galvedex.android.illuminate.common.navigation.ZgIlluminateExternalRouteProvider
import com.galvedex.android.illuminate.eventhandler.sendEvent
import com.galvedex.android.illuminate.eventhandler.ZgIlluminateEventState
import com.galvedex.android.illuminate.impression.handling.TriggerOnceImpressionHandler
import com.galvedex.android.illuminate.impression.state.ImpressionState
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ext.stateInDefault
import com.galvedex.android.tourmanagement.tourfeedback.impl.domain.repository.TourFeedbackRepository
import com.galvedex.android.tourmanagement.tourfeedback.impl.telemetry.TourFeedbackTelemetry
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.dialog.TourFeedbackDialogType
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.formpagemanager.FeedbackFormManager
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.formpagemanager.FeedbackFormManagerImpl
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.FeedbackCompletionState
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.TourFeedbackStateHolder
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.model.TourFeedbackUiState
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.questionanswermanager.QuestionAnswerManager
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.reducer.FeedbackStateReducer
import com.galvedex.android.tourmanagement.tourfeedback.impl.ui.reducer.FeedbackStateReducerImpl
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswer
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackAnswersState
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.FeedbackQuestion
import com.galvedex.android.tourmanagement.tourfeedback.pub.model.TourFeedbackData
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class TourFeedbackViewModel(
    data: TourFeedbackData,
    private val repository: TourFeedbackRepository,
    private val telemetryContract: ZgIlluminateTelemetryContract,
    private val externalRouteProvider: ZgIlluminateExternalRouteProvider,
    val navActionHandler: NavActionHandler,
) : ViewModel() {

    //region Data
    private fun toggleAnswerSelection(
        question: FeedbackQuestion,
        answer: FeedbackAnswer,
    ): Job {
        return viewModelScope.launch {
            questionAnswerManager.changeAnswerSelection(question, answer)
        }
    }

    /**
     * A null action is ignored, so actionEvent keeps its current value and no event is sent.
     */
    private fun handleNavAction(navAction: ZgIlluminateHubNavAction?) {
        if (navAction == null) {
            return
        }

        actionEvent.sendEvent(
            result = ZgIlluminateActionData(
                action = navAction,
                externalRouteProvider = externalRouteProvider,
            )
        )
    }

    /**
     * Only the left button records a DISMISSED completion; the primary button and an outside
     * dismiss just close the dialog and leave the completion state unchanged.
     */
    private fun handleDismissTourFeedback() {
        dialogState.value = TourFeedbackDialogType.DismissFeedback(
            actions = ZgIlluminateMessageDialogActions(
                onConfirm = {
                    dialogState.dismissDialog()
                    completionStateFlow.value = FeedbackCompletionState.DISMISSED
                },
                onDismiss = { dialogState.dismissDialog() },
                onDismissRequest = { dialogState.dismissDialog() },
            )
        )
    }

    private fun handleExitingFullscreen() {
        telemetryContract.logEvent(TourFeedbackTelemetry.Event.TourFeedbackSurveyExit)
        // Sends the form manager back to its starting state when the user leaves fullscreen.
        formPageManager.restart()
    }

    /**
     * Completion moves from SAVING to COMPLETE on success or back to INCOMPLETE on failure, which
     * leaves the survey open for another submission.
     */
    private fun handleTourFeedbackComplete(
        currentAnswers: Map<FeedbackQuestion, FeedbackAnswersState>,
    ): Job {
        return viewModelScope.launch {
            telemetryContract.transactionStart("tourFeedbackSurveySubmitRenderTime")
            completionStateFlow.value = FeedbackCompletionState.SAVING

            // Only each question's selections are sent, so the answers map is reduced to
            // question-to-selections before the repository call.
            val submissionResult = repository.submitTourFeedbackData(
                answers = currentAnswers.mapValues { it.value.selections },
            )

            // The timing transaction stops before the result is examined, so both success and
            // failure end it.
            telemetryContract.transactionStop("tourFeedbackSurveySubmitRenderTime")

            submissionResult.fold(
                onSuccess = {
                    telemetryContract.logEvent(TourFeedbackTelemetry.Event.TourFeedbackSurveySubmitted)
                    completionStateFlow.value = FeedbackCompletionState.COMPLETE
                },
                onFailure = { exception ->
                    telemetryContract.logException(
                        TourFeedbackTelemetry.Error.TourFeedbackSurveySubmitFailure(
                            throwable = exception,
                            errorReason = exception.localizedMessage ?: "",
                        )
                    )
                    completionStateFlow.value = FeedbackCompletionState.INCOMPLETE
                },
            )
        }
    }
    //endregion

    //region UI
    private val feedbackData: Flow<TourFeedbackData> = flowOf(data).onStart {
        telemetryContract.transactionStart("tourFeedbackSurveyConfirmationRenderTime")
    }

    /**
     * Starts as INCOMPLETE; the submit and dismiss handlers are the only places that change it.
     */
    private val completionStateFlow = MutableStateFlow(FeedbackCompletionState.INCOMPLETE)

    /**
     * Declared after feedbackData and before stateReducer and uiState, because those later
     * initializers read it while the object is being constructed.
     */
    private val formPageManager: FeedbackFormManager = FeedbackFormManagerImpl(
        feedbackDataFlow = feedbackData.map { it.pages },
        scope = viewModelScope,
    )

    /**
     * A getter rather than a stored value, so every call reads the form manager's property at that
     * moment instead of a copy taken at construction.
     */
    private val questionAnswerManager: QuestionAnswerManager
        get() = formPageManager.questionAnswerManager

    /**
     * Null means no dialog is shown; each dialog action sets it back through dismissDialog.
     */
    private val dialogState = MutableStateFlow<TourFeedbackDialogType<*>?>(null)

    /**
     * Null until the first navigation action is sent.
     */
    private val actionEvent = MutableStateFlow<ZgIlluminateEventState<ZgIlluminateActionData>?>(null)

    /**
     * The trigger-once handler fires the callback for the first impression it is given, and the
     * callback does nothing.
     */
    private val impressionState: ImpressionState<ZgIlluminateAnalyticsModel, ZgIlluminateAnalyticsModel> =
        ImmediateIlluminateImpressionState(
            handler = TriggerOnceImpressionHandler(),
            onImpression = ::handleImpression
        )

    /**
     * Bound references such as formPageManager::nextPage capture the instance now, which requires
     * formPageManager to be initialized first.
     */
    private val stateReducer: FeedbackStateReducer = FeedbackStateReducerImpl(
        onToggleAnswer = ::toggleAnswerSelection,
        onNextQuestion = formPageManager::nextPage,
        onPreviousQuestion = formPageManager::previousPage,
        onTourFeedbackComplete = ::handleTourFeedbackComplete,
        onExitFullscreen = ::handleExitingFullscreen,
        onDismissTourFeedback = ::handleDismissTourFeedback,
    )

    /**
     * combine emits only after each of the four sources has emitted at least once, so until then
     * the state stays at its Loading initial value.
     */
    private val uiState: StateFlow<TourFeedbackUiState> = combine(
        feedbackData,
        formPageManager.currentPage,
        formPageManager.answersByPage,
        completionStateFlow,
        stateReducer::reduceLoadedState,
    ).stateInDefault(
        scope = viewModelScope,
        initialValue = TourFeedbackUiState.Loading,
    )

    /**
     * The only public way for the UI to read state and report lifecycle moments; the load,
     * load-complete and fullscreen callbacks only record telemetry, while exiting fullscreen also
     * restarts the form.
     */
    val stateHolder = TourFeedbackStateHolder(
        uiState = uiState,
        impressionState = impressionState,
        dialogState = dialogState,
        actionEvent = actionEvent,
        onLoad = ::handleScreenLoaded,
        onLoadComplete = ::handleConfirmationLoaded,
        onFullscreenLoad = ::handleFullScreenLoaded,
        onExitFullscreen = ::handleExitingFullscreen,
        onAction = ::handleNavAction,
    )

    private fun handleScreenLoaded() {
        telemetryContract.logEvent(TourFeedbackTelemetry.Event.TourFeedbackModuleRendered)
    }

    /**
     * Ends the transaction started when feedbackData is collected, which measures time until the
     * confirmation is shown.
     */
    private fun handleConfirmationLoaded() {
        telemetryContract.transactionStop("tourFeedbackSurveyConfirmationRenderTime")
        telemetryContract.logEvent(TourFeedbackTelemetry.Event.TourFeedbackSurveyConfirmation)
    }

    private fun handleFullScreenLoaded() {
        telemetryContract.logEvent(TourFeedbackTelemetry.Event.TourFeedbackSurveyRendered)
    }

    private fun handleImpression(model: ZgIlluminateAnalyticsModel) {
        // Impressions are not tracked here.
    }
    //endregion
}
