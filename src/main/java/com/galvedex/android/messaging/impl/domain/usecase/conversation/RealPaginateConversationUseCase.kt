/*
 * Requests a further page of a conversation's messages by passing the input straight to the
 * conversation repository and returning its Result unchanged. The use case adds no checks or state
 * of its own.
 */
package com.galvedex.android.messaging.impl.domain.usecase.conversation

import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.messaging.impl.data.repositories.ConversationRepository
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.MessageCursor

class RealPaginateConversationUseCase(
  private val conversationRepository: ConversationRepository,
) : ResultUseCase<RealPaginateConversationUseCase.PaginateConversationInput, Unit> {

  override suspend fun invoke(input: PaginateConversationInput): Result<Unit> {
    // The MessageCursor is unwrapped to its value here, so the repository receives the raw cursor
    // rather than the wrapper type.
    return conversationRepository.paginateConversation(
      input.conversationId,
      pageSize = input.pageSize,
      cursor = input.cursor.value,
    )
  }

  /**
   * Groups the three arguments into one value, because ResultUseCase's invoke takes a single
   * input.
   */
  data class PaginateConversationInput(
    val conversationId: ConversationId,
    val pageSize: Int,
    val cursor: MessageCursor
  )
}
