package com.galvedex.android.messaging.impl.data.repositories.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.util.ext.nonEmpty
import com.galvedex.android.messaging.impl.analytics.MessagingContextualData
import com.galvedex.android.messaging.impl.data.model.asWithCount
import com.galvedex.android.messaging.impl.data.repositories.ConversationRepository
import com.galvedex.android.messaging.impl.data.repositories.state.CombinedMessagingStateRepository
import com.galvedex.android.messaging.media.model.getMimeType
import com.galvedex.android.messaging.pub.analytics.MessagingAnalyticsTracker
import com.galvedex.android.messaging.pub.model.ConversationMapModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * Implementation of [MessagingAnalyticsRepository] that gathers contextual data from messaging state
 * before delegating to the [MessagingAnalyticsTracker].
 */
@ContributesBinding(AppScope::class)
@StabilityInferred(parameters = 0)
class RealMessagingAnalyticsRepository @Inject constructor(
    private val eligibilityRepository: CombinedMessagingStateRepository,
    private val conversationRepository: ConversationRepository,
    private val analyticsTracker: MessagingAnalyticsTracker,
) : MessagingAnalyticsRepository {

    override suspend fun trackAnalyticsEvent(
        event: ZgIlluminateAnalyticsModel,
        context: MessagingAnalyticsContext
    ) {

        val hub = eligibilityRepository.combinedMessagingState.value.asWithCount()
        val unreadCount = hub?.unreadCount ?: 0

        val state = conversationRepository.conversationMapStream.first()
        val associatedAttachment = context.associatedAttachments.singleOrNull()
        val attachmentId = associatedAttachment?.id?.nonEmpty()
        val mimeType = associatedAttachment?.mediaType?.getMimeType()?.nonEmpty()
        var conversationsCount = 0
        var conversation = (state.data as? ConversationMapModel)?.let { map ->
            conversationsCount = map.conversations.size
            context.conversationId?.let {
                map.conversations[it]
            }
        }

        // Construct messaging-specific contextual data
        val messagingData = MessagingContextualData(
            totalUnreadMessages = unreadCount,
            totalConversations = conversationsCount,
            conversationId = context.conversationId?.value,
            unreadMessagesForConversation = conversation?.unreadCount,
            attachmentId = attachmentId,
            totalAttachments = context.associatedAttachments.size.takeIf { it > 0 },
            mediaType = mimeType
        )

        analyticsTracker.track(event.copy(contextualData = messagingData))
    }

    companion object
}
