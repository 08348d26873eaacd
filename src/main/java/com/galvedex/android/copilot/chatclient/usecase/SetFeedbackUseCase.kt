/*
 * Declares how feedback, or null, is set on a response chat item, with progress reported as a flow
 * of network states.
 */
package com.galvedex.android.copilot.chatclient.usecase

import com.galvedex.android.copilot.chatclient.model.Feedback
import com.galvedex.android.copilot.chatclient.model.NetworkResponseState
import com.galvedex.android.copilot.chatclient.model.ResponseChatItem
import kotlinx.coroutines.flow.Flow

interface SetFeedbackUseCase {
    operator fun invoke(
        chatItem: ResponseChatItem,
        feedback: Feedback?
    ): Flow<NetworkResponseState<Unit>>
}
