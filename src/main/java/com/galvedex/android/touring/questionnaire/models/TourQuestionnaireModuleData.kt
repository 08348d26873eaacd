package com.galvedex.android.touring.questionnaire.models

import com.galvedex.android.submitflow.repo.models.SubmitFlowOverlayData

/**
 * One question of the tour questionnaire. uniqueQuestionIdentifier keys its answer (and the cached
 * answer of an earlier submission); inputName and clickstreamInputName are the names its answer is
 * submitted and tracked under. clickableTextRange marks the part of questionText that opens the
 * overlay (empty when there is none). shouldHighlight and selectedAnswer follow the user's answer.
 */
sealed class TourQuestionnaireModuleData {
    abstract val uniqueQuestionIdentifier: String
    abstract val inputName: String
    abstract val questionText: String
    abstract val iconUrl: String?
    abstract val clickstreamInputName: String
    abstract val clickableTextRange: IntRange
    abstract val shouldHighlight: Boolean
    abstract val selectedAnswer: Any?

    /**
     * A yes/no question; its answer is true or false.
     */
    data class TourQuestionnaireBooleanQuestionData(
        override val uniqueQuestionIdentifier: String,
        override val inputName: String,
        override val questionText: String,
        override val iconUrl: String?,
        override val clickstreamInputName: String,
        override val clickableTextRange: IntRange,
        val yesButtonLabel: String,
        val noButtonLabel: String,
        val isYesOptionFirst: Boolean,
        val overlayPopupData: SubmitFlowOverlayData?,
        override val shouldHighlight: Boolean = false,
        override val selectedAnswer: Boolean? = null,
    ) : TourQuestionnaireModuleData()

    /**
     * A question with one answer out of several; its answer is the chosen option's value.
     */
    data class TourQuestionnaireMultipleChoiceQuestionData(
        override val uniqueQuestionIdentifier: String,
        override val inputName: String,
        override val questionText: String,
        override val iconUrl: String?,
        override val clickstreamInputName: String,
        override val clickableTextRange: IntRange,
        val multipleChoiceOptions: List<TourQuestionnaireMultipleChoiceOptionData>,
        override val shouldHighlight: Boolean = false,
        override val selectedAnswer: String? = null,
    ) : TourQuestionnaireModuleData()
}

/**
 * One option of a multiple-choice question: the label shown and the value submitted.
 */
data class TourQuestionnaireMultipleChoiceOptionData(
    val optionLabel: String,
    val optionValue: String,
)
