package com.galvedex.android.rachelapplication.lib.data.model.uistate

import com.galvedex.android.rachelapplication.lib.ui.common.usecase.SectionProgressState

/** The security question screen: nothing loaded yet, or the questions to answer. */
sealed class SecurityQuestionState {
    object Init : SecurityQuestionState()

    data class Content(
        val questions: List<SecurityQuestion>,
        val sectionProgressState: SectionProgressState,
    ) : SecurityQuestionState()
}
