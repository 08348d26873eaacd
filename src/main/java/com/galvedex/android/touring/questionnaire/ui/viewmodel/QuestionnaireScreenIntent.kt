/*
 * Declares everything the questionnaire screen sends its view model, under one sealed base. There
 * are intents for the page being viewed, dismissed or submitted, each carrying the flow's input
 * data. Others cover a question's answer being picked and its bottom sheet being opened or closed.
 */
package com.galvedex.android.touring.questionnaire.ui.viewmodel

import com.galvedex.android.submitflow.repo.models.SubmitFlowInputData
import com.galvedex.android.touring.questionnaire.QuestionnaireAnswerData
import com.galvedex.android.touring.questionnaire.QuestionnaireModuleData
import com.galvedex.android.touring.questionnaire.QuestionnaireQuestionData
import com.callano.android.gtacore.mvi.GtaCoreMviIntent

/**
 * Intents the questionnaire screen sends to its view model.
 */
sealed class QuestionnaireScreenIntent : GtaCoreMviIntent

data class PageViewIntent(
    val inputData: SubmitFlowInputData,
    val moduleData: QuestionnaireModuleData,
) : QuestionnaireScreenIntent()

/**
 * An unconfirmed dismiss asks for confirmation first; a confirmed one leaves the page.
 */
data class DismissPageIntent(
    val inputData: SubmitFlowInputData,
    val confirmed: Boolean = false,
) : QuestionnaireScreenIntent()

data class SelectAnswerIntent(
    val question: QuestionnaireQuestionData,
    val answer: QuestionnaireAnswerData,
) : QuestionnaireScreenIntent()

/**
 * Opening and dismissing both name the question whose sheet changes, which matches the
 * per-question isBottomSheetVisible in QuestionnaireQuestionState.
 */
data class OpenBottomSheetIntent(val question: QuestionnaireQuestionData) : QuestionnaireScreenIntent()

data class DismissBottomSheetIntent(val question: QuestionnaireQuestionData) : QuestionnaireScreenIntent()

data class SubmitPageIntent(val inputData: SubmitFlowInputData) : QuestionnaireScreenIntent()
