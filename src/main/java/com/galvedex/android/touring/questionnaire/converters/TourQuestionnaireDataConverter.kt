package com.galvedex.android.touring.questionnaire.converters

import com.galvedex.android.submitflow.repo.converters.SubmitFlowOverlayConverter
import com.galvedex.android.submitflow.repo.models.SubmitFlowOverlayData
import com.galvedex.android.touring.questionnaire.models.TourQuestionnaireData
import com.galvedex.android.touring.questionnaire.models.TourQuestionnaireModuleData.TourQuestionnaireBooleanQuestionData
import com.galvedex.android.touring.questionnaire.models.TourQuestionnaireModuleData.TourQuestionnaireMultipleChoiceQuestionData
import com.galvedex.android.touring.questionnaire.models.TourQuestionnaireMultipleChoiceOptionData
import com.galvedex.android.touring.zggraph.SubmitFlowQuestionnaireQuery
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import javax.inject.Inject

/**
 * Turns the submit-flow questionnaire response into the tour questionnaire's questions: the form
 * questions of every questionnaire step, in response order. Yes/no questions carry their overlay
 * and the range of the question text that opens it. A question is identified by its input name and
 * text, so an answer cached for it is found again on the next load.
 */
class TourQuestionnaireDataConverter @Inject constructor(
    private val overlayConverter: SubmitFlowOverlayConverter,
) : GtaCoreGqlDataConverter<SubmitFlowQuestionnaireQuery.Data, TourQuestionnaireData> {

    override fun convert(data: SubmitFlowQuestionnaireQuery.Data): TourQuestionnaireData =
        TourQuestionnaireData(
            questions = data.property?.submitFlow?.flatMap { step ->
                step.onFormQuestionnaire?.formQuestions.orEmpty().flatMap { question ->
                    listOfNotNull(
                        question.onMultipleChoiceQuestion?.let { convert(it) },
                        question.onYesNoQuestion?.let { convert(it) },
                    )
                }
            }
        )

    private fun convert(question: SubmitFlowQuestionnaireQuery.OnMultipleChoiceQuestion) =
        TourQuestionnaireMultipleChoiceQuestionData(
            uniqueQuestionIdentifier = "${question.inputName}-${question.questionText}",
            inputName = question.inputName,
            questionText = question.questionText,
            iconUrl = question.questionIcon,
            clickstreamInputName = question.clickstreamInputName,
            clickableTextRange = IntRange.EMPTY,
            multipleChoiceOptions = question.answerOptions.map {
                TourQuestionnaireMultipleChoiceOptionData(optionLabel = it.labelText, optionValue = it.submitValue)
            },
        )

    private fun convert(question: SubmitFlowQuestionnaireQuery.OnYesNoQuestion): TourQuestionnaireBooleanQuestionData {
        val overlay: SubmitFlowOverlayData? = question.questionOverlay?.submitFlowOverlayFragment?.let {
            overlayConverter.convert(it)
        }
        return TourQuestionnaireBooleanQuestionData(
            uniqueQuestionIdentifier = "${question.inputName}-${question.questionText}",
            inputName = question.inputName,
            questionText = question.questionText,
            iconUrl = question.questionIcon,
            clickstreamInputName = question.clickstreamInputName,
            // The link range is start-inclusive and end-exclusive, as the radio group module reads
            // it; no link gives an empty range.
            clickableTextRange = overlay?.linkIndices?.let { it.startIndex..it.endIndex } ?: IntRange.EMPTY,
            yesButtonLabel = question.yesTextLabel,
            noButtonLabel = question.noTextLabel,
            isYesOptionFirst = question.isYesOptionFirst,
            overlayPopupData = overlay,
        )
    }
}
