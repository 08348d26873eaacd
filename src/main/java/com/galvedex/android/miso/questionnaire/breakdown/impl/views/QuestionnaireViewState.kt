/*
 * Holds an immutable snapshot of everything the questionnaire UI renders. Every field has a
 * default, so a no-argument instance is a valid starting state: empty answers, no invalid
 * questions and every flag false.
 */
package com.galvedex.android.miso.questionnaire.breakdown.impl.views

import com.galvedex.android.miso.questionnaire.breakdown.impl.viewcomponents.models.ErrorDialogContent
import com.galvedex.android.miso.questionnaire.breakdown.pub.InvalidQuestion
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireAnswer
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnaireConfiguration
import com.galvedex.android.miso.questionnaire.breakdown.pub.QuestionnairePage

/**
 * Answers are keyed by String, and the screen reads isPerformingInitialLoading to choose between
 * the loading indicator and the page container.
 */
data class QuestionnaireViewState(
    val page: QuestionnairePage = QuestionnairePage(),
    val showTerminationPage: Boolean = false,
    val answers: Map<String, QuestionnaireAnswer> = emptyMap(),
    val invalidQuestions: Set<InvalidQuestion> = emptySet(),
    val configuration: QuestionnaireConfiguration = QuestionnaireConfiguration(),
    val isNextPageLoading: Boolean = false,
    val isPerformingInitialLoading: Boolean = false,
    val disableQuestions: Boolean = false,
    val addressPageType: AddressPageType = AddressPageType.Default,
    val addressErrorText: String = "",
    val errorDialogContent: ErrorDialogContent = ErrorDialogContent(),
    val showQxnImprovements: Boolean = false,
)
