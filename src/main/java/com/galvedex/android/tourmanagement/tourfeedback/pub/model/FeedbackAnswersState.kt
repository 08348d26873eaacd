package com.galvedex.android.tourmanagement.tourfeedback.pub.model

/**
 * The answers given to one question. Its kind follows the question's answer type: buttons take one
 * option, checkboxes any number, radio buttons one option with its typed text.
 */
interface FeedbackAnswersState {
    val question: FeedbackQuestion
    val options: List<FeedbackAnswer>
    val selections: Set<FeedbackAnswer>

    fun withNewSelection(answer: FeedbackAnswer): FeedbackAnswersState

    companion object {
        operator fun invoke(question: FeedbackQuestion): FeedbackAnswersState =
            when (val type = question.type) {
                is FeedbackAnswerType.ButtonAnswers -> SingleSelectFeedbackAnswerState(question, type.options)
                is FeedbackAnswerType.CheckboxAnswers -> MultiSelectFeedbackAnswerState(question, type.options)
                is FeedbackAnswerType.RadioSelectFormFieldAnswers -> RadioSelectWithFormFieldAnswerState(question, type.options)
            }
    }
}

data class SingleSelectFeedbackAnswerState(
    override val question: FeedbackQuestion,
    override val options: List<FeedbackAnswer>,
    val selection: FeedbackAnswer? = null,
) : FeedbackAnswersState {
    override val selections: Set<FeedbackAnswer>
        get() = setOfNotNull(selection)

    override fun withNewSelection(answer: FeedbackAnswer): FeedbackAnswersState = copy(selection = answer)
}

/**
 * A new selection flips the option: a selected option is taken out, another one is added.
 */
data class MultiSelectFeedbackAnswerState(
    override val question: FeedbackQuestion,
    override val options: List<FeedbackAnswer>,
    override val selections: Set<FeedbackAnswer> = emptySet(),
) : FeedbackAnswersState {
    override fun withNewSelection(answer: FeedbackAnswer): FeedbackAnswersState =
        copy(selections = if (answer in selections) selections - answer else selections + answer)
}

data class RadioSelectWithFormFieldAnswerState(
    override val question: FeedbackQuestion,
    override val options: List<FeedbackAnswer>,
    val selection: FeedbackAnswer? = null,
) : FeedbackAnswersState {
    override val selections: Set<FeedbackAnswer>
        get() = setOfNotNull(selection)

    override fun withNewSelection(answer: FeedbackAnswer): FeedbackAnswersState = copy(selection = answer)
}
