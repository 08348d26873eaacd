/*
 * Loads the first page of one conversation by passing the input's id to the repository and
 * returning the repository's Result unchanged. Only success or failure comes back, not the page
 * data. The input holds just the id, with equality written by hand.
 */
package com.galvedex.android.messaging.impl.domain.usecase.conversation

import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.messaging.impl.data.repositories.ConversationRepository
import com.galvedex.android.messaging.pub.model.ConversationId

/**
 * Use case for fetching conversation data
 */
class RealGetConversationDetailsUseCase(
    private val conversationRepository: ConversationRepository,
) : ResultUseCase<RealGetConversationDetailsUseCase.GetConversationDetailsInput, Unit> {
    override suspend fun invoke(input: GetConversationDetailsInput): Result<Unit> {
        return conversationRepository.fetchInitialConversationPage(input.conversationId)
    }

    /**
     * Equality, hashCode and toString depend only on conversationId, so two inputs built from the
     * same id compare equal and hash alike.
     */
    class GetConversationDetailsInput(
        val conversationId: ConversationId,
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is GetConversationDetailsInput) return false

            if (conversationId != other.conversationId) return false

            return true
        }

        override fun hashCode(): Int {
            return conversationId.hashCode()
        }

        override fun toString(): String {
            return "GetConversationDetailsInput(conversationId=$conversationId)"
        }
    }
}
