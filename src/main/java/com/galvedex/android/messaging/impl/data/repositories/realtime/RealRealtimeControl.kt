/*
 * Exposes realtime setup and shutdown by passing each call directly to the injected
 * RealtimeService, and is bound as the app-scoped RealtimeControl.
 */
package com.galvedex.android.messaging.impl.data.repositories.realtime

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.impl.data.network.realtime.RealtimeService
import com.galvedex.android.messaging.pub.model.MessagingChannels
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class RealRealtimeControl @Inject constructor(private val service: RealtimeService) : RealtimeControl {
    /**
     * Suspends until the service's own initialize returns; the channels are passed on unchanged.
     */
    override suspend fun initialize(channels: MessagingChannels) {
        service.initialize(channels)
    }
    override suspend fun tearDown() {
        service.tearDown()
    }
}
