package com.galvedex.android.rachelapplication.lib.data.model.uistate

/** What the security question screen does after an answer is chosen. */
sealed class SecurityQuestionSelectionEvents {
    object Init : SecurityQuestionSelectionEvents()

    /** Move on from question [currentIndex] to question [nextIndex]. */
    data class Next(
        val currentIndex: Int,
        val nextIndex: Int,
    ) : SecurityQuestionSelectionEvents()

    object SubmissionLoading : SecurityQuestionSelectionEvents()

    data class SubmissionError(val error: SecurityQuestionError) : SecurityQuestionSelectionEvents()

    object IDVSuccessfullyCompleted : SecurityQuestionSelectionEvents()

    object IDVReAuthSuccessfullyCompleted : SecurityQuestionSelectionEvents()

    object Exit : SecurityQuestionSelectionEvents()
}
