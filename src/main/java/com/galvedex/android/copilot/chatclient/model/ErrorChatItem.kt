/*
 * Chat item holding a service error plus a button visibility flag.
 */
package com.galvedex.android.copilot.chatclient.model

import com.galvedex.android.copilot.chatclient.service.CopilotServiceError

data class ErrorChatItem(
    override val id: String,
    val error: CopilotServiceError,
    val isButtonVisible: Boolean,
): ChatItem {
    override val isUser = false

    fun toggleButtonVisibility(buttonVisibility: Boolean): ErrorChatItem {
        // Returns a changed copy and leaves this item untouched.
        return copy(isButtonVisible = buttonVisibility)
    }
}
