package com.galvedex.android.messaging.conversation.actions

/**
 * The outcome of an overflow action, sent once to the screen.
 */
sealed interface ConversationActionResult {
    sealed interface Success : ConversationActionResult {
        data class Archived(val conversationId: String) : Success

        data class ViewAgentProfile(val profileUrl: String) : Success

        data object ManageToursNavigated : Success
    }

    data class Failure(val exception: Throwable) : ConversationActionResult
}
