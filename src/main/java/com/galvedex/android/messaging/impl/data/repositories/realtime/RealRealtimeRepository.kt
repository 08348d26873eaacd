/*
 * Serves the realtime connection status and the inbox and global channel event streams, each taken
 * from the injected RealtimeService. The repository adds no buffering or mapping of its own;
 * callers collect the service's flows directly.
 */
package com.galvedex.android.messaging.impl.data.repositories.realtime

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.impl.data.network.realtime.RealtimeService
import com.galvedex.android.messaging.impl.data.repositories.RealtimeRepository
import com.galvedex.android.messaging.pub.model.GlobalChannelEvent
import com.galvedex.android.messaging.pub.model.InboxChannelEvent
import com.galvedex.android.messaging.pub.model.RealtimeStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

@ContributesBinding(AppScope::class)
class RealRealtimeRepository @Inject constructor(
    realtimeService: RealtimeService
) : RealtimeRepository {

    /**
     * Each flow is read from the service once, at construction, so every getter call returns this
     * same Flow instance.
     */
    private val realtimeStatusStream: Flow<RealtimeStatus> = realtimeService.status
    private val inboxChannelEvents: Flow<InboxChannelEvent> = realtimeService.inboxChannel
    private val globalChannelEvents: Flow<GlobalChannelEvent> = realtimeService.globalChannel

    override fun getRealtimeStatusStream(): Flow<RealtimeStatus> = realtimeStatusStream
    override fun getInboxChannelEvents(): Flow<InboxChannelEvent?> = inboxChannelEvents
    override fun getGlobalChannelEvents(): Flow<GlobalChannelEvent?> = globalChannelEvents
}
