/*
 * Keeps queued messages in memory in one MutableStateFlow holding an immutable map keyed by local
 * message id. Each write swaps in a new map through update, so streamAll collectors see a fresh
 * list after every change. Removal also reports a MessageRemoved event to the monitor.
 */
package com.galvedex.android.messaging.impl.data.cache.send

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.impl.data.monitoring.MessageMonitor
import com.galvedex.android.messaging.impl.domain.models.MessageRemovalReason
import com.galvedex.android.messaging.impl.domain.models.QueuedMessage
import com.galvedex.android.messaging.pub.model.LocalMessageId
import java.util.NoSuchElementException
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

@Singleton
@ContributesBinding(AppScope::class)
public class InMemoryMessageStorage @Inject constructor(
    private val monitor: MessageMonitor,
) : MessageStorage {
    private val messages = MutableStateFlow<Map<LocalMessageId, QueuedMessage>>(emptyMap())

    override suspend fun save(message: QueuedMessage): Result<Unit> =
        runCatching {
            // Keyed by the input's clientMessageId, so saving a message whose id is already
            // present overwrites the earlier entry.
            messages.update { current -> current + (message.input.clientMessageId to message) }
        }

    override suspend fun get(id: LocalMessageId): Result<QueuedMessage> =
        runCatching {
            // A missing id becomes a failed Result carrying NoSuchElementException, not a null
            // value.
            messages.value[id] ?: throw NoSuchElementException("Message not found: $id")
        }

    override suspend fun update(
        id: LocalMessageId,
        transform: suspend (QueuedMessage) -> QueuedMessage,
    ): Result<Unit> =
        suspendRunCatching {
            // update retries its lambda when another writer changes the map first, so transform
            // can run more than once for a single call.
            messages.update { current ->
                val existing = current[id] ?: return@update current
                // An absent id leaves the map unchanged and still yields success, unlike get.
                current + (id to transform(existing))
            }
        }

    override suspend fun remove(
        id: LocalMessageId,
        reason: MessageRemovalReason,
    ) {
        messages.update { current -> current - id }
        // The event is sent even when the id was not stored.
        monitor.onEvent(
            MessageMonitor.QueueEvent.MessageRemoved(
                localMessageId = id,
                reason = reason,
                throwable = null,
            ),
        )
    }

    override fun streamAll(): Flow<List<QueuedMessage>> =
        messages.map { messageMap ->
            messageMap.values.toList()
        }
}
