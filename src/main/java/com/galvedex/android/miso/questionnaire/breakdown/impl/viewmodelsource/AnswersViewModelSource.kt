/*
 * Turns questionnaire view events into a stream of answer results. Each answer-related event is
 * mapped to an AnswersUseCase action, and whatever the use case emits is relayed. Save actions
 * carry the schema questions read from the QuestionnaireConfigurationStore at the moment the event
 * is handled. The answers of every use-case result are written back into that store. A successful
 * result that asks for the first page triggers a callback event, so the store and the caller's
 * event sink both receive side effects alongside the returned flow.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireConfigurationStore
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.AnswersUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * ViewModelSource connected to business logic related to the [AnswersUseCase]. Listens to [QuestionnaireViewEvent]
 * that are related to answers and saves / loads them.
 *
 * @param [dispatcherProvider] Dispatchers the answer flow runs on
 * @param [answersUseCase] [AnswersUseCase] for saving and loading answers
 * @param [configurationStore] [QuestionnaireConfigurationStore] that holds the QuestionnaireConfiguration
 * @constructor Creates an [AnswersViewModelSource]
 */
public class AnswersViewModelSource internal @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val answersUseCase: AnswersUseCase,
    private val configurationStore: QuestionnaireConfigurationStore
) {

    /**
     * Only events accepted by isAnswersViewEvent reach the use case. transformLatest cancels the
     * flow for the previous event as soon as a new one arrives, so a slow load is abandoned if the
     * user answers in the meantime and only the newest action keeps emitting. Filtering, the
     * use-case work, the store writes and sendEvent all run on the default dispatcher because
     * flowOn sits below them. The initial None from onStart is emitted in the collector's context
     * and is not passed through onEach, so it never overwrites stored answers.
     */
    fun source(viewEvents: Flow<QuestionnaireViewEvent>, sendEvent: (QuestionnaireViewEvent) -> Unit): Flow<AnswersUseCase.Result> =
        viewEvents
            .filter(QuestionnaireViewEvent::isAnswersViewEvent)
            .transformLatest { event ->
                emitAll(
                    when (event) {
                        is QuestionnaireViewEvent.OnStringAnswer ->
                            answersUseCase.get(
                                action = AnswersUseCase.Action.SaveStringAnswer(
                                    event.questionId,
                                    event.answer,
                                    configurationStore.get().schemaQuestions
                                )
                            )
                        is QuestionnaireViewEvent.OnLoadQuestionnaireAnswers ->
                            answersUseCase.get(
                                action = AnswersUseCase.Action.LoadQuestionnaireAnswers(
                                    event.startingPage,
                                    event.zpid,
                                    event.schemaVersion
                                )
                            )
                        is QuestionnaireViewEvent.OnCheckboxAnswer ->
                            answersUseCase.get(
                                action = AnswersUseCase.Action.SaveCheckboxAnswer(
                                    event.questionId,
                                    event.optionName,
                                    event.isChecked,
                                    event.isSoloAnswer,
                                    event.soloAnswers,
                                    configurationStore.get().schemaQuestions
                                )
                            )
                        is QuestionnaireViewEvent.OnIntAnswer ->
                            answersUseCase.get(
                                action = AnswersUseCase.Action.SaveIntAnswer(
                                    event.questionId,
                                    event.answer,
                                    configurationStore.get().schemaQuestions
                                )
                            )
                        is QuestionnaireViewEvent.OnBoolAnswer ->
                            answersUseCase.get(
                                action = AnswersUseCase.Action.SaveBoolAnswer(
                                    event.questionId,
                                    event.answer,
                                    configurationStore.get().schemaQuestions
                                )
                            )
                        else -> flowOf(AnswersUseCase.Result.None)
                    }
                )
            }
            .onEach { result ->
                configurationStore.setAnswers(result.answers)
                // Answers are stored above for every use-case result, but only a Success can
                // request a page change.
                if (result is AnswersUseCase.Result.Success) {
                    // When shouldLoadFirstPage is false, the success only updates the stored
                    // answers and no event is sent.
                    if(result.shouldLoadFirstPage) {
                        // A null page sends nothing. OnLoadFirstQuestion is not one of the events
                        // isAnswersViewEvent accepts, so if sendEvent feeds the same event stream,
                        // this source ignores it and it cannot trigger another use-case call.
                        result.page?.let { firstPage ->
                            sendEvent(QuestionnaireViewEvent.OnLoadFirstQuestion(firstPage))
                        }
                    }
                }
            }
            .flowOn(dispatcherProvider.default)
            .onStart { emit(AnswersUseCase.Result.None) }

}
