package com.galvedex.android.rachelapplication.lib.data.model.uistate

/** What a security question page can ask for: saving its chosen answer, going back, or leaving. */
sealed class SecurityQuestionContentScreenAction {
    data class Save(val selectedOption: SecurityQuestionOption) : SecurityQuestionContentScreenAction()

    object PopBack : SecurityQuestionContentScreenAction()

    object Exit : SecurityQuestionContentScreenAction()
}
