package com.galvedex.android.messaging.impl.effects

import kotlinx.coroutines.flow.Flow

/**
 * Lets messaging's realtime flows through only while messaging may run.
 */
interface MessagingGatingProvider {
    fun <T> gateForMessaging(upstream: Flow<T>): Flow<T>
}
