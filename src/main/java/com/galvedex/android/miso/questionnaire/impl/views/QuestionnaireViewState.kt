package com.galvedex.android.miso.questionnaire.impl.views

import com.galvedex.android.miso.questionnaire.data.model.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.impl.InvalidQuestion
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.models.ErrorDialogContent
import com.galvedex.android.miso.questionnaire.impl.viewcomponents.models.QuestionnaireConfiguration

/**
 * Miso Questionnaire overall view state.
 * @param page Current active page.
 * @param showTerminationPage Whether to show termination page.
 * @param answers Current questionnaire's answers.
 * @param invalidQuestions Current questionnaire's invalid questions set.
 * @param configuration Configuration for current questionnaire.
 * @param isNextPageLoading Whether the next page is loading.
 * @param isPerformingInitialLoading Whether the initial loading is in progress.
 * @param disableQuestions Whether to disable questions.
 * @param addressPageType Address screen configuration
 * @param addressErrorText Address error text (provided address is not valid / is empty)
 * @param errorDialogContent Different error types and texts associated with these errors.
 */
data class QuestionnaireViewState(
    val page: QuestionnairePage = QuestionnairePage(),
    private val showTerminationPage: Boolean = false,
    val answers: Map<String, QuestionnaireAnswer> = emptyMap(),
    val invalidQuestions: Set<InvalidQuestion> = emptySet(),
    val configuration: QuestionnaireConfiguration = QuestionnaireConfiguration(),
    val isNextPageLoading: Boolean = false,
    val isPerformingInitialLoading: Boolean = false,
    val disableQuestions: Boolean = false,
    val addressPageType: AddressPageType = AddressPageType.Default,
    val addressErrorText: String = "",
    val errorDialogContent: ErrorDialogContent = ErrorDialogContent()
)
