/*
 * Starts and stops the realtime connection for a given set of channels.
 */
package com.galvedex.android.messaging.impl.data.repositories.realtime

import com.galvedex.android.messaging.pub.model.MessagingChannels

interface RealtimeControl {
    suspend fun initialize(channels: MessagingChannels)
    suspend fun tearDown()
}
