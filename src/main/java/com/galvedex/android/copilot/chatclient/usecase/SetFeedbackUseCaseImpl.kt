/*
 * Records feedback on a response chat item in two steps and reports progress as a cold flow. The
 * rich-objects repository is called first with the item id. Only if that succeeds is the
 * conversation repository updated with the same feedback. A failure from either step ends as a
 * single ERROR emission. Errors that are not already a CopilotServiceError are wrapped as
 * OtherError tagged SetFeedback, keeping their message.
 */
package com.galvedex.android.copilot.chatclient.usecase

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.copilot.chatclient.model.ErrorSource
import com.galvedex.android.copilot.chatclient.model.Feedback
import com.galvedex.android.copilot.chatclient.model.NetworkResponseState
import com.galvedex.android.copilot.chatclient.model.ResponseChatItem
import com.galvedex.android.copilot.chatclient.repository.ConversationRepository
import com.galvedex.android.copilot.chatclient.repository.RichObjectsRepository
import com.galvedex.android.copilot.chatclient.service.CopilotServiceError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@ContributesBinding(AppScope::class)
class SetFeedbackUseCaseImpl @Inject constructor(
    private val richObjectsRepository: RichObjectsRepository,
    private val conversationRepository: ConversationRepository
) : SetFeedbackUseCase {
    override operator fun invoke(
        chatItem: ResponseChatItem,
        feedback: Feedback?
    ) = flow<NetworkResponseState<Unit>> {
        // This is emitted before any repository call, so collectors see LOADING first, and nothing
        // runs until the flow is collected.
        emit(NetworkResponseState.LOADING)

        richObjectsRepository.setFeedback(chatItem.id, feedback)
            .mapCatching {
                // mapCatching turns an exception thrown here into a failed Result, so a failure of
                // the local update also reaches onFailure.
                conversationRepository.updateChatItemFeedback(chatItem.id, feedback)
            }
            .fold(
                onSuccess = { emit(NetworkResponseState.SUCCESS(Unit)) },
                onFailure = { error ->
                    emit(
                        NetworkResponseState.ERROR(
                            error as? CopilotServiceError ?: CopilotServiceError.OtherError(
                                message = error.message,
                                errorSource = ErrorSource.SetFeedback
                            )
                        )
                    )
                }
            )
    }
}
