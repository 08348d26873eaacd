/*
 * Converts the archive mutation's response into a domain outcome: it returns normally only on a
 * SUCCESS result and otherwise throws an ArchiveConversationException.
 */
package com.galvedex.android.messaging.conversation.actions.impl.domain.converter

import com.galvedex.android.messaging.conversation.actions.impl.data.model.ArchiveConversationException
import com.galvedex.android.messaging.modules.conversation.actions.gql.ArchiveConversationMutation
import com.galvedex.android.webservices.queries.zggraph.type.ZIMResponseType

fun ArchiveConversationMutation.ZimEndConversation?.convert() {
    if (this?.result != ZIMResponseType.SUCCESS) {
        throw this?.errors.convertToDomainError()
    }
}

fun List<ArchiveConversationMutation.Error>?.convertToDomainError(): Throwable {
    // Every error is mapped but only the first is kept; a null or empty list falls back to a
    // non-retryable "Unknown error".
    return (this?.map { ArchiveConversationException(it.message, it.shouldRetry) })?.firstOrNull()
        ?: ArchiveConversationException("Unknown error", false)
}
