package com.galvedex.android.messaging.pub.data

import com.galvedex.android.illuminate.analytics.ZgIlluminateAnalyticsModel
import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.messaging.media.model.MediaItem
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationMapModel
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.InboxChannelEvent
import com.galvedex.android.messaging.pub.model.MessageCursor
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessageText
import com.galvedex.android.messaging.pub.model.MessagingContext
import com.galvedex.android.messaging.pub.model.MessagingEligibility

import java.util.UUID

import kotlinx.coroutines.flow.Flow

/**
 * Each call to sendMessage without a messageId builds a new random UUID, so sending the same text
 * twice yields two distinct message ids. A caller that may later call retryMessage should keep the
 * id of the original send and pass it back. fetchConversation accepts a null cursor, but
 * paginateConversation always requires one. sendMessage, retryMessage and markConversationRead
 * report their outcome through Result. trackAnalyticsEvent takes no conversation id by default,
 * and its attachment list may be empty.
 */
interface MessagingRepository {
    /**
     * The participant id for the user associated with this repository
     */
    @Suppress("PropertyName")
    val userParticipantId: String

    /**
     * Streams a boolean indicating if the onboarding tooltip should be shown
     */
    val showOnboardingTooltipStream: Flow<Boolean>

    /**
     * Streams events related to the inbox data change
     */
    val inboxChannelStream: Flow<InboxChannelEvent>

    /**
     * Streams the state of user eligibility for messaging.
     */
    val eligibilityStream: Flow<MessagingEligibility>

    /**
     * Streams the conversation id mapped to user id for the initiating user
     */
    val conversationMapStream: Flow<StreamState<ConversationMapModel>>

    /**
     * Fetches the list of conversations available to the given user
     */
    suspend fun fetchConversations()

    /**
     * Fetches a given number of [MessageModel]s in the given [ConversationModel] based on the [cursor] if supplied
     */
    suspend fun fetchConversation(conversationId: ConversationId, count: Int, cursor: MessageCursor?): Boolean

    /**
     * Paginates the conversation associated to the given [conversationId].
     * @param count amount of messages to fetch
     * @param cursor pagination cursor to continue from
     */
    suspend fun paginateConversation(conversationId: ConversationId, count: Int, cursor: MessageCursor)

    /**
     * Streams the [ConversationModel] associated to the given [conversationId]
     */
    fun getConversationStream(conversationId: ConversationId): Flow<StreamState<ConversationModel>>

    /**
     * Sends the given message text to the conversation associated to the given [conversationId]
     */
    suspend fun sendMessage(
        conversationId: ConversationId,
        messageText: MessageText.Sendable,
        messageId: MessageId = MessageId(UUID.randomUUID().toString())
    ): Result<MessageModel?>

    /**
     * Retries text message send in the given [conversationId] and [messageId]
     */
    suspend fun retryMessage(conversationId: ConversationId, messageId: MessageId): Result<MessageModel?>

    /**
     * Marks the conversation having the given [conversationId] as read
     */
    suspend fun markConversationRead(conversationId: ConversationId): Result<Boolean>

    /**
     * Tracks an analytics event with the provided [analytics] configuration
     *
     * @param analytics the [ZgIlluminateAnalyticsModel] containing the analytics configuration
     * @param conversationId the conversation associated with the event
     */
    fun trackAnalyticsEvent(
        analytics: ZgIlluminateAnalyticsModel,
        conversationId: ConversationId? = null,
        vararg associatedAttachments: MediaItem
    )

    /**
     * Checks the user's eligibility status for messaging.
     * @param context The context of the messaging.
     */
    @Suppress("unused")
    suspend fun forceCheckEligibility(
        context: MessagingContext
    )
}
