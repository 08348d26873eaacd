package com.galvedex.android.messaging.impl.data.repositories.send

import com.galvedex.android.messaging.pub.model.Deliverable
import kotlinx.coroutines.flow.Flow

/**
 * Streams the server's copy of each message once it is delivered.
 */
interface SentMessageObserver {
    val messageSentStream: Flow<Deliverable>
}
