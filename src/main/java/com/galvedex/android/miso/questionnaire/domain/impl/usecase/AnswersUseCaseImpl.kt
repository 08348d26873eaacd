/*
 * Keeps one in-memory map of questionnaire answers keyed by question id, and turns each incoming
 * action into a flow that reports progress and then the outcome. Loading clears the map and fills
 * it in layers: remote prefill, then contact information, then persisted answers. Later layers
 * overwrite earlier ones for the same key. Each save writes one answer, then asks the
 * hidden-question helper which ids no longer apply and removes them. The map is changed in place
 * inside every update, and the same instance is returned each time.
 */
package com.galvedex.android.miso.questionnaire.domain.impl.usecase

import androidx.compose.runtime.mutableStateMapOf
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.miso.questionnaire.breakdown.pub.HiddenQuestionHelper
import com.galvedex.android.miso.questionnaire.breakdown.pub.Question
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer.MultiStringAnswer
import com.galvedex.android.miso.questionnaire.data.remote.PrefillRemoteRepository
import com.galvedex.android.miso.questionnaire.domain.impl.PrefillInformationToMapHelper
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.AnswersUseCase
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.AnswersUseCase.Action
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.AnswersUseCase.Result
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.GetPersistedQuestionnaireEntityUseCase
import com.galvedex.android.miso.questionnaire.domain.pub.usecase.GetPrefilledContactInformationUseCase
import javax.inject.Inject
import kotlinx.coroutines.withContext
import kotlinx.coroutines.withTimeoutOrNull
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.update

@ContributesBinding(scope = AppScope::class)
class AnswersUseCaseImpl @Inject constructor(
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val prefillRemoteRepository: PrefillRemoteRepository,
    private val prefillHelper: PrefillInformationToMapHelper,
    private val hiddenQuestionHelper: HiddenQuestionHelper,
    private val getPersistedQuestionnaireEntityUseCase: GetPersistedQuestionnaireEntityUseCase,
    private val getPrefilledContactInformationUseCase: GetPrefilledContactInformationUseCase,
) : AnswersUseCase {

    /**
     * A Compose snapshot state map, so Compose readers can observe its changes. Each update lambda
     * returns this same instance, so the StateFlow's value never changes identity; only the map's
     * contents change.
     */
    private val answers: MutableStateFlow<MutableMap<String, QuestionnaireAnswer>> =
        MutableStateFlow(mutableStateMapOf())

    companion object {
        // Milliseconds allowed for the prefill request. If the request takes longer, loading
        // carries on without prefill.
        private const val timeout = 4000L
    }

    /**
     * Emits InProgress with the current answers before the action runs, then the action's result.
     * The database-loading flag is set only for LoadQuestionnaireAnswers, and both emissions run
     * on the io dispatcher.
     */
    override fun get(action: Action): Flow<Result> =
        flow {
            emit(
                Result.InProgress(
                    answers = answers.value,
                    isLoadingAnswersFromDatabase = action is Action.LoadQuestionnaireAnswers,
                ),
            )
            val result = handleAction(action)
            emit(result)
        }.flowOn(dispatcherProvider.io)

    private suspend fun handleAction(action: Action): Result {
        // Any action without a branch here yields Result.None and leaves the answers unchanged.
        return when (action) {
            is Action.LoadQuestionnaireAnswers -> loadQuestionnaireAnswers(action)
            is Action.SaveBoolAnswer -> saveBoolAnswer(action)
            is Action.SaveCheckboxAnswer -> saveCheckboxAnswer(action)
            is Action.SaveIntAnswer -> saveIntAnswer(action)
            is Action.SaveStringAnswer -> saveStringAnswer(action)
            else -> Result.None
        }
    }

    private suspend fun loadQuestionnaireAnswers(action: Action.LoadQuestionnaireAnswers): Result.Success {
        val result = withContext(dispatcherProvider.io) {
            // A timeout yields null.
            withTimeoutOrNull(timeout) {
                prefillRemoteRepository.get(action.zpid.toString())
            }
        }
        // A timeout and any non-Success repository result both reach the builder as null, meaning
        // "no prefill". The method still returns Success with shouldLoadFirstPage set.
        buildAnswerMapFromPersistedDataAndPrefill(action, result as? PrefillRemoteRepository.Result.Success)

        return Result.Success(
            answers = answers.value,
            shouldLoadFirstPage = true,
            page = action.page,
        )
    }

    private fun buildAnswerMapFromPersistedDataAndPrefill(
        action: Action.LoadQuestionnaireAnswers,
        prefill: PrefillRemoteRepository.Result.Success?,
    ) {
        // Clearing first keeps answers from an earlier load out of this one.
        answers.update { answers ->
            answers.clear()
            answers
        }

        // The order of these updates sets precedence. For example, if both prefill and stored data
        // hold "q1", the stored value wins because its putAll runs last.
        prefill?.prefillInformation?.let {
            answers.update { existing ->
                existing.putAll(prefillHelper.toMap(it))
                existing
            }
        }

        answers.update { answers ->
            answers.putAll(getPrefilledContactInformationUseCase.getContactInformationMap())
            answers
        }

        answers.update { answers ->
            answers.putAll(
                getPersistedQuestionnaireEntityUseCase.getAnswersMapFromStoredData(
                    zpid = action.zpid.toString(),
                    schemaVersionId = action.schemaVersion,
                ),
            )
            answers
        }
    }

    private fun saveBoolAnswer(action: Action.SaveBoolAnswer): Result.Success {
        // Overwrites any previous answer for this question, whatever its type.
        answers.update { answers ->
            answers[action.questionId] = QuestionnaireAnswer.SingleBoolAnswer(answer = action.answer)
            answers
        }

        // Hidden questions are computed only after the new answer is stored. This way a changed
        // answer can hide dependent questions and drop their answers in the same call.
        removeQuestionsFromAnswersThatAreHidden(action.schemaQuestions)
        return Result.Success(answers.value)
    }

    private fun saveCheckboxAnswer(action: Action.SaveCheckboxAnswer): Result.Success {
        answers.update { answers ->
            val answer = answers[action.questionId]
            // A missing answer, or one of another type, starts from an empty multi-string answer.
            val currentAnswer: MultiStringAnswer = when (answer) {
                is MultiStringAnswer -> answer
                else -> MultiStringAnswer()
            }

            // For example, with current {"A","None"} and soloAnswers ["None"]: checking the
            // ordinary "B" gives {"A","B"}; checking "None" as a solo answer gives {"None"};
            // unchecking "A" gives {"None"}.
            val currentMultiStringAnswer = when {
                action.isSoloAnswer && action.isChecked -> currentAnswer.copy(answers = setOf(action.answer))

                action.isChecked -> {
                    // Checking an ordinary option removes any solo options already selected, so a
                    // solo option never stays alongside others.
                    val soloAnswersThatNeedToBeRemoved = action.soloAnswers.filter { currentAnswer.answers.contains(it) }
                    currentAnswer.copy(answers = (currentAnswer.answers - soloAnswersThatNeedToBeRemoved.toSet()) + action.answer)
                }

                else -> currentAnswer.copy(answers = currentAnswer.answers - action.answer)
            }

            answers[action.questionId] = MultiStringAnswer(answers = currentMultiStringAnswer.answers)

            answers
        }

        removeQuestionsFromAnswersThatAreHidden(action.schemaQuestions)
        return Result.Success(answers.value)
    }

    /**
     * Same store-then-prune sequence as the other save methods, with the value wrapped as a single
     * int answer.
     */
    private fun saveIntAnswer(action: Action.SaveIntAnswer): Result.Success {
        answers.update { answers ->
            answers[action.questionId] = QuestionnaireAnswer.SingleIntAnswer(action.answer)
            answers
        }

        removeQuestionsFromAnswersThatAreHidden(action.schemaQuestions)
        return Result.Success(answers.value)
    }

    /**
     * Same store-then-prune sequence, with the value wrapped as a single string answer.
     */
    private fun saveStringAnswer(action: Action.SaveStringAnswer): Result.Success {
        answers.update { answers ->
            answers[action.questionId] = QuestionnaireAnswer.SingleStringAnswer(action.answer)
            answers
        }

        removeQuestionsFromAnswersThatAreHidden(action.schemaQuestions)
        return Result.Success(answers.value)
    }

    private fun removeQuestionsFromAnswersThatAreHidden(schemaQuestions: List<Question>) {
        val hiddenQuestions = hiddenQuestionHelper.getHiddenQuestionsNotValidForDisplay(
            schemaQuestions = schemaQuestions,
            answers = answers.value,
        )
        // Removing an id that has no stored answer does nothing, so the helper may return ids that
        // were never answered.
        answers.update { answers ->
            hiddenQuestions.forEach { questionIdToRemove -> answers.remove(questionIdToRemove) }
            answers
        }
    }
}
