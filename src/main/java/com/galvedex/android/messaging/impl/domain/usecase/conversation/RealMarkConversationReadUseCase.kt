/*
 * Marks one conversation as read through the repository and reports the outcome as a Boolean
 * inside a Result. The repository's own Result is reduced to isSuccess, so a failed mark-read
 * becomes a successful Result holding false rather than a failed Result.
 */
package com.galvedex.android.messaging.impl.domain.usecase.conversation

import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.impl.data.repositories.ConversationRepository
import com.galvedex.android.messaging.pub.model.ConversationId

/**
 * Use case for marking a conversation as read
 */
class RealMarkConversationReadUseCase(
    private val conversationRepository: ConversationRepository,
) : ResultUseCase<RealMarkConversationReadUseCase.MarkConversationReadInput, Boolean> {
    override suspend fun invoke(input: MarkConversationReadInput): Result<Boolean> = suspendRunCatching {
        conversationRepository.markConversationAsRead(input.conversationId).isSuccess
    }

    /**
     * Equality, hashCode and toString depend only on conversationId, so inputs built from the same
     * id can be used as the same map key.
     */
    class MarkConversationReadInput(
        val conversationId: ConversationId,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is MarkConversationReadInput) return false

            if (conversationId != other.conversationId) return false

            return true
        }

        override fun hashCode(): Int {
            return conversationId.hashCode()
        }

        override fun toString(): String {
            return "MarkConversationReadInput(conversationId=$conversationId)"
        }
    }
}
