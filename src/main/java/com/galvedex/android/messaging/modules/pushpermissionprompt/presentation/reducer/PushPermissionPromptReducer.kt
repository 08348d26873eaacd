package com.galvedex.android.messaging.modules.pushpermissionprompt.presentation.reducer

/** The states the push permission prompt goes through. */
class PushPermissionPromptReducer {
    sealed interface PromptActionState {
        /** The prompt is due and waits out the initial delay before it shows. */
        data object WaitingForTimer : PromptActionState

        /** The prompt is on screen. */
        data object PromptVisible : PromptActionState
    }
}
