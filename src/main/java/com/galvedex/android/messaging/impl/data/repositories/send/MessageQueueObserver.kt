package com.galvedex.android.messaging.impl.data.repositories.send

import com.galvedex.android.messaging.pub.model.Deliverable
import kotlinx.coroutines.flow.Flow

/**
 * Streams the messages waiting on the send queue.
 */
interface MessageQueueObserver {
    val queuedMessagesStream: Flow<List<Deliverable>>
}
