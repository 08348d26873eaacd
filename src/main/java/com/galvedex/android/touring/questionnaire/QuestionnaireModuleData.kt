package com.galvedex.android.touring.questionnaire

import android.os.Parcelable
import com.galvedex.android.submitflow.repo.models.SubmitFlowComponentClickstreamMetadata
import com.galvedex.android.submitflow.repo.models.SubmitFlowCtaButtonData
import com.galvedex.android.submitflow.repo.models.SubmitFlowModuleData
import kotlinx.parcelize.Parcelize

/**
 * Data of the questionnaire module: a header, the questions and the submit button.
 */
@Parcelize
data class QuestionnaireModuleData(
    val header: String,
    val subHeader: String,
    val formQuestions: List<QuestionnaireQuestionData>,
    val primaryCta: SubmitFlowCtaButtonData,
    val clickstreamMetadata: SubmitFlowComponentClickstreamMetadata,
) : SubmitFlowModuleData, Parcelable
