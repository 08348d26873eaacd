package com.galvedex.android.messaging.impl.data.cache.core

import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationMapModel

/**
 * What [MessagingCacheImpl] holds: the conversation map, whether the whole cache is expired, and
 * the conversations expired one by one.
 */
internal data class CacheEntry(
    val conversationMapModel: ConversationMapModel,
    val isExpired: Boolean,
    val expiredConversationIds: Set<ConversationId>,
)
