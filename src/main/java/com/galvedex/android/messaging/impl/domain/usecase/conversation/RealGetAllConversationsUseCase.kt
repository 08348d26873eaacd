/*
 * Starts a fetch of every conversation through the repository and reports only success or failure,
 * since the fetched data is not returned.
 */
package com.galvedex.android.messaging.impl.domain.usecase.conversation

import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.messaging.impl.data.repositories.ConversationRepository

/**
 * Use case for fetching all conversations.
 */
class RealGetAllConversationsUseCase(
    private val conversationRepository: ConversationRepository,
) : ResultUseCase<Unit, Unit> {
    override suspend fun invoke(input: Unit): Result<Unit> {
        // The repository's Result is returned as it is, with no extra catching wrapper around it.
        return conversationRepository.fetchAllConversations()
    }
}
