/*
 * Passes archive requests straight to the network service and returns its Result unchanged. No
 * caching, mapping or retry happens here.
 */
package com.galvedex.android.messaging.conversation.actions.impl.domain.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.conversation.actions.impl.domain.network.ConversationActionsService
import javax.inject.Inject

/**
 * Hands the actions on to the [ConversationActionsService].
 */
@ContributesBinding(AppScope::class)
class RealConversationActionsRepository @Inject constructor(
    private val service: ConversationActionsService,
) : ConversationActionsRepository {
    /**
     * The service's Result comes back as is, whether it succeeded or failed.
     */
    override suspend fun archiveConversation(conversationId: String): Result<Unit> =
        service.archiveConversation(conversationId)
}
