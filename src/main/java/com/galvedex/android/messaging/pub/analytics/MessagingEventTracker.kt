package com.galvedex.android.messaging.pub.analytics

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.messaging.pub.data.MessagingRepository
import com.galvedex.android.messaging.pub.model.ConversationId
import javax.inject.Inject

/**
 * Tracks a messaging analytics event, in the context of [conversationId] when one is given.
 */
interface MessagingEventTracker {
    fun trackEvent(event: ZgIlluminateAnalyticsModel, conversationId: ConversationId? = null)
}

/**
 * Hands each event to the messaging repository, which adds the user's messaging context.
 */
@ContributesBinding(AppScope::class)
class MessagingEventTrackerImpl @Inject constructor(
    private val messagingRepository: MessagingRepository,
) : MessagingEventTracker {
    override fun trackEvent(event: ZgIlluminateAnalyticsModel, conversationId: ConversationId?) {
        messagingRepository.trackAnalyticsEvent(event, conversationId)
    }
}
