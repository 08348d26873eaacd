/*
 * Models feedback taps on a chat response as a closed set of events, so a `when` over them can be
 * exhaustive. Each click case carries the `ResponseChatItem` it concerns, while `ToastShown` is a
 * single shared instance with no data.
 */
package com.galvedex.android.copilot.chatclient.ui.event

import com.galvedex.android.copilot.chatclient.model.ResponseChatItem

sealed class CopilotFeedbackUIEvent {
    data class OnLikeClicked(val chatItem: ResponseChatItem) : CopilotFeedbackUIEvent()

    data class OnDislikeClicked(val chatItem: ResponseChatItem) : CopilotFeedbackUIEvent()

    data class OnSelectedLikeClicked(val chatItem: ResponseChatItem) : CopilotFeedbackUIEvent()

    data class OnSelectedDislikeClicked(val chatItem: ResponseChatItem) : CopilotFeedbackUIEvent()

    data object ToastShown : CopilotFeedbackUIEvent()
}
