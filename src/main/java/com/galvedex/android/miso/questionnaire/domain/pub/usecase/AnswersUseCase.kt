/*
 * Declares a contract in which a caller sends one Action to load or save answers and gets back a
 * Flow of Result values. Each Result exposes the answers as a map keyed by string.
 */
package com.galvedex.android.miso.questionnaire.domain.pub.usecase

import com.galvedex.android.miso.questionnaire.breakdown.pub.Question
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnairePage
import kotlinx.coroutines.flow.Flow

interface AnswersUseCase {

    interface Action {
        data class LoadQuestionnaireAnswers(
            val page: QuestionnairePage,
            val zpid: Int,
            val schemaVersion: String
        ) : Action

        data class SaveIntAnswer(
            val questionId: String,
            val answer: Int?,
            val schemaQuestions: List<Question>
        ) : Action

        data class SaveStringAnswer(
            val questionId: String,
            val answer: String,
            val schemaQuestions: List<Question>
        ) : Action

        data class SaveBoolAnswer(
            val questionId: String,
            val answer: Boolean,
            val schemaQuestions: List<Question>
        ) : Action

        /**
         * Unlike the other save actions, this one also carries the checked state and the
         * solo-answer flag and list.
         */
        data class SaveCheckboxAnswer(
            val questionId: String,
            val answer: String,
            val isChecked: Boolean,
            val isSoloAnswer: Boolean,
            val soloAnswers: List<String>,
            val schemaQuestions: List<Question>
        ) : Action
    }

    interface Result {
        /**
         * Defaults to an empty map, so None reports no answers, while InProgress and Success
         * override it.
         */
        val answers: Map<String, QuestionnaireAnswer> get() = mapOf()

        data object None : Result

        data class InProgress(
            override val answers: Map<String, QuestionnaireAnswer>,
            val isLoadingAnswersFromDatabase: Boolean
        ) : Result
    
        /**
         * shouldLoadFirstPage defaults to false and page to null when a success carries only
         * answers.
         */
        data class Success(
            override val answers: Map<String, QuestionnaireAnswer>,
            val shouldLoadFirstPage: Boolean = false,
            val page: QuestionnairePage? = null
        ) : Result
    }

    /**
     * Accepts any Action subtype; the interface itself sets no order or count for the Results it
     * emits.
     */
    fun get(action: Action): Flow<Result>
}
