package com.galvedex.android.touring.questionnaire

import android.os.Parcelable
import com.galvedex.android.submitflow.repo.models.SubmitFlowOverlayData
import kotlinx.parcelize.Parcelize

/**
 * One question of the questionnaire, told apart from the others by [uuid]; [inputName] is the
 * name its answer is submitted under.
 */
@Parcelize
data class QuestionnaireQuestionData(
    val uuid: String,
    val inputName: String,
    val text: String,
    val icon: QuestionnaireIcon,
    val answerOptions: List<QuestionnaireAnswerData>,
    val overlay: SubmitFlowOverlayData?,
    val clickstreamInputName: String,
) : Parcelable
