/*
 * Holds the conversation id, page size and cursor that PaginateConversationUseCase passes
 * unchanged to paginateConversation; the page size is not range-checked here.
 */
package com.galvedex.android.messaging.impl.domain.usecase.legacy

import com.emergetools.reaper.ReaperInternal
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.MessageCursor

public data class PaginateConversationUseCaseData(
    val conversationId: ConversationId,
    val pageSize: Int,
    val cursor: MessageCursor
) {
    init {
        ReaperInternal.logMethodEntry(-6432683913493995509L)
    }
}
