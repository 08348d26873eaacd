/*
 * Declares the navigation use case as a single entry point. The caller builds an Action and
 * invokes get, which the operator modifier lets it write as useCase[action], then collects the
 * Flow of Results. Actions that need answers carry the full answer map, so the current answers
 * come in with each call.
 */
package com.galvedex.android.miso.questionnaire.domain.pub.usecase

import com.galvedex.android.miso.questionnaire.breakdown.pub.InvalidQuestion
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnairePage
import kotlinx.coroutines.flow.Flow

/**
 * Moves the user between the questionnaire's pages and validates the answers of the current page.
 */
interface PageNavigationUseCase {

    operator fun get(action: Action): Flow<Result>

    /**
     * Its two values share names with the PageType entries AddressConfirmationTermination and
     * MovingPartnersTermination.
     */
    enum class TerminationPageSource {
        ADDRESS_CONFIRMATION,
        MOVING_PARTNERS,
    }

    sealed interface Action {
        data object Back : Action

        data class Next(val answers: Map<String, QuestionnaireAnswer>) : Action

        data class GetTerminalPage(val source: TerminationPageSource) : Action

        data class GetFirstQuestionPage(
            val page: QuestionnairePage,
            val answers: Map<String, QuestionnaireAnswer>,
        ) : Action

        data class ValidateBeforeAnswersUpsert(val answers: Map<String, QuestionnaireAnswer>) : Action

        data class ValidateBeforeContactInfoUpsert(val answers: Map<String, QuestionnaireAnswer>) : Action

        data object InitEmptyQuestionnaire : Action

        data object Refresh : Action
    }

    sealed interface Result {
        data object None : Result

        /**
         * Both flags default to false, so InProgress(page) alone means no request in flight and no
         * skip action.
         */
        data class InProgress(
            val page: QuestionnairePage,
            val isLoadingRequest: Boolean = false,
            val hasSkipAction: Boolean = false,
        ) : Result

        /**
         * Every flag defaults to false and invalidQuestions defaults to empty, so Success(page) is
         * a bare success and a result sets only the flags that apply.
         */
        data class Success(
            val page: QuestionnairePage,
            val invalidQuestions: Set<InvalidQuestion> = emptySet(),
            val shouldLaunchLogin: Boolean = false,
            val shouldShowAbad: Boolean = false,
            val showNextButtonTextForAbad: Boolean = false,
            val showNextPage: Boolean = false,
            val shouldPersistAnswers: Boolean = false,
            val upsertAnswersValidated: Boolean = false,
            val upsertContactInfoValidated: Boolean = false,
            val errorSeeingAbad: Boolean = false,
            val requiresRefresh: Boolean = false,
            val isTerminal: Boolean = false,
        ) : Result
    }
}
