package com.galvedex.android.miso.questionnaire.breakdown.impl.viewmodelsource

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireViewEvent
import com.galvedex.android.miso.questionnaire.domain.pub.AnswerHelper
import com.galvedex.android.miso.questionnaire.domain.pub.QuestionnaireConfigurationStore
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.UpsertAnswersUseCase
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
 * Source class responsible for handling the state management of the `UpsertAnswers` flows through
 * a View Model
 *
 * @property dispatcherProvider Wrapper class for Coroutine dispatchers
 * @property upsertAnswersUseCase Use case responsible for upserting the contact info / generic answers info
 * @property configurationStore Store containing the information related to the current questionnaire like the user's answers
 * @property answerHelper Helper class for accessing common answer values like the user's name and email address
 */
class UpsertAnswersViewModelSource @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val upsertAnswersUseCase: UpsertAnswersUseCase,
    private val configurationStore: QuestionnaireConfigurationStore,
    private val answerHelper: AnswerHelper,
) {

    /**
     * Creates a new `UpsertAnswers` flow for handling state management of the flow.
     *
     * @param viewEvents A flow of view events from the UI coming from the user's interaction
     * @param sendEvent Callback used to pass events back to the UI through the view model
     */
    fun source(
        viewEvents: Flow<QuestionnaireViewEvent>,
        sendEvent: (QuestionnaireViewEvent) -> Unit
    ): Flow<UpsertAnswersUseCase.Result> {
        // Only submission events reach transformLatest, so a new one cancels any upsert still
        // running and starts over with a fresh read of the configuration.
        return viewEvents
            .filter { it.isSubmissionViewEvent() }
            .transformLatest { event ->
                // Grab the configuration in the exact moment the upsert kicks off instead of through
                // the flow
                val configuration = configurationStore.get()
                // OnUpsertAnswersClicked and OnBack pass the filter but fall to the else branch,
                // so they cancel a running upsert and reset the state to None.
                emitAll(
                    when (event) {
                        is QuestionnaireViewEvent.OnUpsertContactInfoValidated -> {
                            // The contact info action takes email, full name and phone from the
                            // answers map rather than sending the raw answers.
                            upsertAnswersUseCase.get(
                                action = configuration.run {
                                    UpsertAnswersUseCase.Action.UpsertContactInfo(
                                        responseId = configuration.uuid,
                                        zpid = configuration.zpid.toString(),
                                        schemaKey = configuration.schemaKey,
                                        schemaVersion = configuration.schemaVersion,
                                        email = answerHelper.getEmailAddress(configuration.answers),
                                        fullName = answerHelper.getFullName(configuration.answers),
                                        phoneNumber = answerHelper.getPhoneNumber(configuration.answers)
                                    )
                                }
                            )
                        }
                        is QuestionnaireViewEvent.OnUpsertAnswersValidated -> {
                            // Responses go through mapResponses, so the contact keys in UNUSED
                            // never appear in this request.
                            upsertAnswersUseCase.get(
                                action = configuration.run {
                                    UpsertAnswersUseCase.Action.UpsertAnswers(
                                        responseId = configuration.uuid,
                                        zpid = configuration.zpid.toString(),
                                        schemaKey = configuration.schemaKey,
                                        schemaVersion = configuration.schemaVersion,
                                        answers = mapResponses(configuration.answers)
                                    )
                                }
                            )
                        }
                        else -> flowOf(
                            UpsertAnswersUseCase.Result.None
                        )
                    }
                )
            }
            .onEach { result ->
                if (result is UpsertAnswersUseCase.Result.Success)
                    // Every Success the use case emits sends its own OnNext, and it runs on the
                    // default dispatcher because onEach sits above flowOn.
                    sendEvent(
                        QuestionnaireViewEvent.OnNext
                    )
            }
            .onStart {
                // Collectors get None before any event arrives, so there is always an initial
                // state.
                emit(
                    UpsertAnswersUseCase.Result.None
                )
            }
            .flowOn(
                dispatcherProvider.default
            )
    }

    /**
     * Converts the user's answers map into one that can be used in a request by converting each
     * of the specific answer types into its plain value. Keys from the hardcoded list of [UNUSED]
     * keys are filtered out
     *
     * @param answersMap The answers map containing all the questionnaire's answers which represent key value pairs
     * @return Returns a new map with the answers simplified for usage in a request
     */
    private fun mapResponses(
        answersMap: Map<String, QuestionnaireAnswer>
    ): Map<String, Any> {
        // With {"email": SingleStringAnswer("a@b"), "rooms": SingleIntAnswer(3), "tags":
        // MultiStringAnswer(...)}, the result is {"rooms": 3, "tags": [...]}. An empty map gives
        // an empty map.
        return answersMap
            .filterKeys { UNUSED.contains(it) == false }
            .mapValues { answer ->
                when (answer.value) {
                    is QuestionnaireAnswer.MultiStringAnswer -> (answer.value as QuestionnaireAnswer.MultiStringAnswer).answers.toList()
                    is QuestionnaireAnswer.SingleIntAnswer -> (answer.value as QuestionnaireAnswer.SingleIntAnswer).answer
                    is QuestionnaireAnswer.SingleBoolAnswer -> (answer.value as QuestionnaireAnswer.SingleBoolAnswer).answer
                    is QuestionnaireAnswer.SingleStringAnswer -> (answer.value as QuestionnaireAnswer.SingleStringAnswer).answer
                }
            }
            // An unanswered number has no value to send.
            .filterValues { it != null }
            .mapValues { it.value as Any }
    }

    /**
     * These keys are removed only from the generic answers request, not from the contact info
     * action.
     */
    private companion object {

        // Hardcoded list of answer keys which shouldn't be used in the request
        private val UNUSED = listOf("email", "firstName", "lastName", "phone")
    }
}

/**
 * Helper function for checking whether an instance of [QuestionnaireViewEvent] represents a
 * user's interaction involving the submission of a flow
 *
 * @return Returns _true_ if the view event represents one which needs to have its submission of
 * answers handled otherwise _false_
 */
internal fun QuestionnaireViewEvent.isSubmissionViewEvent(): Boolean {
    // OnBack and OnUpsertAnswersClicked count as submission events here so that they reach
    // transformLatest and can cancel an upsert in progress.
    return when {
        this is QuestionnaireViewEvent.OnUpsertAnswersClicked -> true
        this is QuestionnaireViewEvent.OnUpsertContactInfoValidated -> true
        this is QuestionnaireViewEvent.OnUpsertAnswersValidated -> true
        this is QuestionnaireViewEvent.OnBack -> true
        else -> false
    }
}
