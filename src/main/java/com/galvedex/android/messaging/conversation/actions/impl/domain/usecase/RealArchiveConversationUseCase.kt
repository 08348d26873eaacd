package com.galvedex.android.messaging.conversation.actions.impl.domain.usecase

import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.messaging.conversation.actions.ConversationActionResult
import com.galvedex.android.messaging.conversation.actions.impl.domain.repository.ConversationActionsRepository

/**
 * Implementation of [ResultUseCase] for archiving a conversation.
 *
 * @property conversationActionsRepository Repository for conversation actions.
 */
public class RealArchiveConversationUseCase(
    private val conversationActionsRepository: ConversationActionsRepository,
) : ResultUseCase<RealArchiveConversationUseCase.ArchiveConversationInput, ConversationActionResult> {
    /**
     * Invokes the archive conversation use case.
     *
     * @param input The input data for archiving a conversation.
     * @return A [Result] containing a [ConversationActionResult].
     * Repository failures are returned as a successful [Result] holding [ConversationActionResult.Failure].
     */
    override suspend operator fun invoke(
        input: ArchiveConversationInput,
    ): Result<ConversationActionResult> {
        // A repository exception thrown here, rather than returned as a failed Result, is not
        // caught and reaches the caller.
        val result = conversationActionsRepository.archiveConversation(input.conversationId)

        // Both branches return Result.success, so callers must check the ConversationActionResult
        // type to tell an archived conversation from a failure; the original error is kept inside
        // Failure.
        return result.fold(
            onSuccess = {
                Result.success(ConversationActionResult.Success.Archived(input.conversationId))
            },
            onFailure = { error -> Result.success(ConversationActionResult.Failure(error)) },
        )
    }

    /**
     * Input data class for archiving a conversation.
     *
     * @constructor Creates an [ArchiveConversationInput] with a given [conversationId].
     *
     * @property conversationId Unique identifier of the conversation to be archived.
     */
    public data class ArchiveConversationInput(
        val conversationId: String,
    )
}
