package com.galvedex.android.messaging.impl.data.repositories.state

import com.galvedex.android.messaging.impl.data.model.CombinedMessagingState
import com.galvedex.android.messaging.pub.model.MessagingContext
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the user's messaging state: eligibility combined with the unread count and channels.
 */
interface CombinedMessagingStateRepository {
    val combinedMessagingState: StateFlow<CombinedMessagingState>

    suspend fun refreshEligibility(messagingContext: MessagingContext)
}
