package com.galvedex.android.rachelapplication.lib.data.model.uistate

/** What the security questions intro can ask for: going on, going back, or leaving. */
sealed class SecurityQuestionIntroContentScreenAction {
    object Next : SecurityQuestionIntroContentScreenAction()

    object PopBack : SecurityQuestionIntroContentScreenAction()

    object Exit : SecurityQuestionIntroContentScreenAction()
}
