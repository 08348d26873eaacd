/*
 * Requests another page of a conversation's messages through MessagingRepository and hands the
 * caller only success or failure as a Result, with no page data.
 */
package com.galvedex.android.messaging.impl.domain.usecase.legacy

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.illuminate.common.usecase.ResultUseCase
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.pub.data.MessagingRepository
import javax.inject.Inject

/**
 * Use case for paginating messages within a conversation.
 */
public class PaginateConversationUseCase @Inject constructor(private val repository: MessagingRepository) :
    ResultUseCase<PaginateConversationUseCaseData, Unit> {
    init {
        ReaperInternal.logMethodEntry(6946386771014171219L)
    }

    /**
     * The declared Result<Unit> makes the block's type Unit, so any value paginateConversation
     * returns is dropped, and the three input fields are passed through unchanged.
     */
    override suspend operator fun invoke(input: PaginateConversationUseCaseData): Result<Unit> = suspendRunCatching {
        repository.paginateConversation(input.conversationId, input.pageSize, input.cursor)
    }
}
