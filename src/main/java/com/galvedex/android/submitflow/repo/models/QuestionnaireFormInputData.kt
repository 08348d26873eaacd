package com.galvedex.android.submitflow.repo.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The questionnaire page's answered questions.
 */
@Parcelize
data class QuestionnaireFormInputData(
    val questionsWithAnswers: List<SubmitFlowQuestionWithAnswer>,
) : Parcelable
