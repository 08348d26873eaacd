/*
 * Turns a GraphQL questionnaire fragment into QuestionnaireModuleData. Header text is copied as
 * is, while the CTA and clickstream metadata go to the injected converters with the tag
 * "nsfQuestionnaire". Each question entry is matched to a multiple-choice or yes/no variant, and
 * each variant becomes a QuestionnaireQuestionData. Every conversion gives every question a new
 * random UUID, so the same response converted twice yields different IDs.
 */
package com.galvedex.android.touring.questionnaire.converters

import com.galvedex.android.submitflow.repo.converters.SubmitFlowClickstreamDataConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowCtaConverter
import com.galvedex.android.submitflow.repo.converters.SubmitFlowOverlayConverter
import com.galvedex.android.touring.questionnaire.QuestionnaireAnswerData
import com.galvedex.android.touring.questionnaire.QuestionnaireModuleData
import com.galvedex.android.touring.questionnaire.QuestionnaireQuestionData
import com.galvedex.android.touring.zggraph.fragment.FormQuestionnaireFragment
import com.callano.android.gtacore.network.gql.GtaCoreGqlDataConverter
import java.util.UUID

class QuestionnaireFragmentConverter(
    private val iconConverter: QuestionnaireIconConverter,
    private val overlayConverter: SubmitFlowOverlayConverter,
    private val ctaConverter: SubmitFlowCtaConverter,
    private val clickstreamDataConverter: SubmitFlowClickstreamDataConverter
) : GtaCoreGqlDataConverter<FormQuestionnaireFragment, QuestionnaireModuleData> {

    /**
     * The CTA and the clickstream metadata both get the same "nsfQuestionnaire" tag, and questions
     * keep the order of the fragment's list.
     */
    override fun convert(data: FormQuestionnaireFragment): QuestionnaireModuleData = QuestionnaireModuleData(
        header = data.header,
        subHeader = data.subheader,
        formQuestions = convertQuestions(data),
        primaryCta = ctaConverter.convert(data.primaryCTA.submitFlowCTAFragment, "nsfQuestionnaire"),
        clickstreamMetadata = clickstreamDataConverter.convert(
            data.clickstreamMetadata.submitFlowComponentClickstreamMetadataFragment,
            "nsfQuestionnaire"
        )
    )

    /**
     * Converts the list of question data from the GQL response to a list of QuestionnaireQuestionData objects.
     */
    private fun convertQuestions(fragment: FormQuestionnaireFragment): List<QuestionnaireQuestionData> {
        // Null entries and entries that match neither variant add nothing. Each non-null variant
        // on an entry adds one question, multiple-choice first.
        val resultantList = mutableListOf<QuestionnaireQuestionData>()

        fragment.formQuestions.forEach { question ->
            question?.onMultipleChoiceQuestion?.run {
                resultantList.add(convert(this))
            }

            question?.onYesNoQuestion?.run {
                resultantList.add(convert(this))
            }
        }

        return resultantList
    }

    /**
     * Options that are null are dropped by mapNotNull, so three options with one null give two
     * answers. Multiple-choice questions never carry an overlay.
     */
    private fun convert(question: FormQuestionnaireFragment.OnMultipleChoiceQuestion): QuestionnaireQuestionData {
        return QuestionnaireQuestionData(
            uuid = UUID.randomUUID().toString(),
            inputName = question.inputName,
            text = question.questionText,
            icon = iconConverter.convert(question.questionIcon),
            answerOptions = question.answerOptions.mapNotNull {
                it?.run {
                    QuestionnaireAnswerData(
                        text = this.labelText,
                        value = this.submitValue
                    )
                }
            },
            clickstreamInputName = question.clickstreamInputName,
            overlay = null
        )
    }

    /**
     * Yes/no answers carry the fixed string values "true" and "false". asReversed gives the order
     * [no, yes] when isYesOptionFirst is false. The overlay is set only when both questionOverlay
     * and its overlay fragment are non-null.
     */
    private fun convert(question: FormQuestionnaireFragment.OnYesNoQuestion): QuestionnaireQuestionData {
        var answers = listOf(
            QuestionnaireAnswerData(
                text = question.yesTextLabel,
                value = "true"
            ),
            QuestionnaireAnswerData(
                text = question.noTextLabel,
                value = "false"
            )
        )

        return QuestionnaireQuestionData(
            uuid = UUID.randomUUID().toString(),
            inputName = question.inputName,
            text = question.questionText,
            icon = iconConverter.convert(question.questionIcon),
            answerOptions = if (question.isYesOptionFirst) answers else answers.asReversed(),
            clickstreamInputName = question.clickstreamInputName,
            overlay = question.questionOverlay?.submitFlowOverlayFragment?.run {
                overlayConverter.convert(this)
            }
        )
    }
}
