/*
 * Defines the storage contract for the send queue: single messages are saved, read, changed and
 * removed by local id, and the whole queue can be watched as a flow.
 */
package com.galvedex.android.messaging.impl.data.cache.send

import com.galvedex.android.messaging.impl.domain.models.MessageRemovalReason
import com.galvedex.android.messaging.impl.domain.models.QueuedMessage
import com.galvedex.android.messaging.pub.model.LocalMessageId
import kotlinx.coroutines.flow.Flow

/**
 * Store of the send queue's messages, keyed by the input's client message id.
 */
public interface MessageStorage {
    public suspend fun save(message: QueuedMessage): Result<Unit>

    public suspend fun get(id: LocalMessageId): Result<QueuedMessage>

    /**
     * The change is a suspending transform of the stored message, so the new message is built from
     * the one held now; any failure comes back in the Result.
     */
    public suspend fun update(
        clientMessageId: LocalMessageId,
        update: suspend (QueuedMessage) -> QueuedMessage,
    ): Result<Unit>

    /**
     * Unlike the other writes, removal returns no Result and takes the reason for the removal.
     */
    public suspend fun remove(id: LocalMessageId, reason: MessageRemovalReason)

    public fun streamAll(): Flow<List<QueuedMessage>>
}
