/*
 * Declares a messaging realtime contract: a connection status stream, separate global and inbox
 * event streams, and suspending calls that start it with given channels, tear it down, and reset a
 * count.
 */
package com.galvedex.android.messaging.impl.data.network.realtime

import com.galvedex.android.messaging.pub.model.GlobalChannelEvent
import com.galvedex.android.messaging.pub.model.InboxChannelEvent
import com.galvedex.android.messaging.pub.model.MessagingChannels
import com.galvedex.android.messaging.pub.model.RealtimeStatus
import kotlinx.coroutines.flow.Flow

interface RealtimeService {
    val status: Flow<RealtimeStatus>

    val globalChannel: Flow<GlobalChannelEvent>
    val inboxChannel: Flow<InboxChannelEvent>

    suspend fun initialize(channels: MessagingChannels)

    suspend fun tearDown()

    suspend fun resetGleamCount()
}
