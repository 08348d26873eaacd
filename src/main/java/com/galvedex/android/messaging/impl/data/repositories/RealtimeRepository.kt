package com.galvedex.android.messaging.impl.data.repositories

import com.galvedex.android.messaging.pub.model.GlobalChannelEvent
import com.galvedex.android.messaging.pub.model.InboxChannelEvent
import com.galvedex.android.messaging.pub.model.RealtimeStatus

import kotlinx.coroutines.flow.Flow

/**
 * Repository interface for real-time messaging updates.
 *
 * Provides flows for global and inbox channel events and for
 * per-channel connection status.
 */
interface RealtimeRepository {

    /**
     * Stream of global channel events.
     */
    fun getGlobalChannelEvents(): Flow<GlobalChannelEvent?>

    /**
     * Stream of real-time events for the current user's inbox channel.
     */
    fun getInboxChannelEvents(): Flow<InboxChannelEvent?>

    /**
     * Stream of per-channel status events.
     *
     * @return Flow of [RealtimeStatus] events.
     */
    fun getRealtimeStatusStream(): Flow<RealtimeStatus>
}
