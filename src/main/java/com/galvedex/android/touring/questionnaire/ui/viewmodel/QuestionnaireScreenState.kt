package com.galvedex.android.touring.questionnaire.ui.viewmodel

import com.galvedex.android.touring.questionnaire.QuestionnaireAnswerData
import com.galvedex.android.touring.questionnaire.QuestionnaireQuestionData
import com.callano.android.gtacore.mvi.GtaCoreMviState

/**
 * State of the questionnaire screen: one state per question, whether the CTA is enabled (every
 * question answered) and whether the page is being submitted.
 */
data class QuestionnaireScreenState(
    val questionStates: List<QuestionnaireQuestionState> = emptyList(),
    val isCtaEnabled: Boolean = false,
    val isLoading: Boolean = false,
) : GtaCoreMviState

/**
 * One question with its selected answer and whether its overlay bottom sheet is shown.
 */
data class QuestionnaireQuestionState(
    val question: QuestionnaireQuestionData,
    val selectedAnswer: QuestionnaireAnswerData? = null,
    val isBottomSheetVisible: Boolean = false,
)
