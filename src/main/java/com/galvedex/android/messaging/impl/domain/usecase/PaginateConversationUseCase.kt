/*
 * Exposes conversation paging as a callable suspend use case that passes the id, page size and
 * cursor to the repository unchanged.
 */
package com.galvedex.android.messaging.impl.domain.usecase

import com.galvedex.android.messaging.pub.data.MessagingRepository
import javax.inject.Inject

class PaginateConversationUseCase
  @Inject constructor(
    private val repository: MessagingRepository,
  ) {
    suspend operator fun invoke(
      conversationId: String?,
      pageSize: Int,
      cursor: String?,
    ) {
      repository.paginateConversation(conversationId, pageSize, cursor)
    }
  }
