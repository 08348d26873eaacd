package com.galvedex.android.messaging.modules.pushpermissionprompt.presentation.model

/** Whether the push permission prompt is on screen. */
sealed interface PushPermissionPromptUiState {
    data object Showing : PushPermissionPromptUiState

    data object Hidden : PushPermissionPromptUiState
}
