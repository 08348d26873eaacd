/*
 * Builds the use-case input from a conversation id, page size and cursor, then runs the pagination
 * use case obtained from the repository's V2 provider on each call.
 */
package com.galvedex.android.messaging.impl.data.repositories

import com.galvedex.android.messaging.impl.domain.usecase.conversation.RealPaginateConversationUseCase
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.MessageCursor

internal suspend fun FeatureFlaggedMessagingRepository.paginateConversation(
    conversationId: ConversationId,
    count: Int,
    cursor: MessageCursor
) = run {
    // Arguments are passed by position, so their order must match the input constructor.
    val input = RealPaginateConversationUseCase.PaginateConversationInput(
        conversationId,
        count,
        cursor,
    )
    // The use case's Result is handed back as is, failures included
    paginateConversationUseCaseV2Provider.get().invoke(input)
}
