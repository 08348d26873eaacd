package com.galvedex.android.tourmanagement.tourfeedback.pub.model

/**
 * How a question is answered, with the options it offers.
 */
sealed interface FeedbackAnswerType {
    val options: List<FeedbackAnswer>

    /** Toggle buttons; one option at a time. */
    data class ButtonAnswers(override val options: List<FeedbackAnswer>) : FeedbackAnswerType

    /** Checkboxes; any number of options. */
    data class CheckboxAnswers(override val options: List<FeedbackAnswer>) : FeedbackAnswerType

    /** Radio buttons; one option at a time, an option may carry a text field. */
    data class RadioSelectFormFieldAnswers(override val options: List<FeedbackAnswer>) : FeedbackAnswerType
}
