/*
 * Turns inbox channel events and messaging-state changes into cache writes and refetches. Message
 * events become `MessageModel`s, preferring a fetched copy over one built from the event, and are
 * added to `MessagingCache`. Conversation events trigger the injected suspend fetchers in a fixed
 * order. The secondary constructor adapts `Result`-returning loaders into the Unit-returning
 * fetchers the primary constructor stores.
 */
package com.galvedex.android.messaging.impl.data.repositories

import com.galvedex.android.messaging.impl.data.cache.core.MessagingCache
import com.galvedex.android.messaging.impl.data.model.CombinedMessagingState
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.model.ConversationUpdateType
import com.galvedex.android.messaging.pub.model.InboxChannelEvent
import com.galvedex.android.messaging.pub.model.MessageEvent
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessageSentFailureEvent
import com.galvedex.android.messaging.pub.model.NewConversationEvent
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.ReadConversationEvent
import com.galvedex.android.messaging.pub.model.StandardUserMessageEvent
import com.galvedex.android.messaging.pub.model.SystemConfirmationMessageEvent
import com.galvedex.android.messaging.pub.model.UpdatedConversationEvent
import com.galvedex.android.messaging.pub.model.toMessage

/**
 * `userId` is the raw id that `getMessageFromEvent` wraps back into a `ParticipantId` when
 * building a message from an event.
 */
internal class InboxEventHandler(
    private val cache: MessagingCache,
    private val userId: String,
    private val fetchConversation: suspend (conversationId: ConversationId) -> Unit,
    private val fetchMessage: suspend (messageId: MessageId) -> MessageModel?,
    private val fetchInviteStatus: suspend () -> Unit,
    private val fetchCoshopperStatus: suspend () -> Unit
) {
    /**
     * The form the inbox effects build: a refetched conversation reloads its first page, and the
     * co-shopper status comes with all conversations.
     */
    constructor(
        cache: MessagingCache,
        currentUserId: ParticipantId,
        fetchInitialConversationPage: suspend (conversationId: ConversationId) -> Result<Unit>,
        fetchSpecialMessage: suspend (messageId: MessageId) -> MessageModel?,
        refreshInviteStatus: suspend () -> Unit,
        fetchAllConversations: suspend () -> Result<Unit>,
    ) : this(
        cache = cache,
        userId = currentUserId.id,
        fetchConversation = { conversationId -> fetchInitialConversationPage(conversationId) },
        fetchMessage = fetchSpecialMessage,
        fetchInviteStatus = refreshInviteStatus,
        fetchCoshopperStatus = { fetchAllConversations() },
    )

    /**
     * A state that becomes active loads the conversations and the invite status into the cache;
     * the other states leave the cache to the eligibility effects.
     */
    suspend fun handleStateChanged(state: CombinedMessagingState) {
        // Only `Active` triggers work; the co-shopper fetch finishes before the invite status is
        // requested, because each call suspends in turn.
        if (state is CombinedMessagingState.Active) {
            fetchCoshopperStatus()
            fetchInviteStatus()
        }
    }

    /**
     * Every branch runs on the caller's coroutine, so an exception thrown by a fetcher or cache
     * call propagates out of `handleEvent`.
     */
    suspend fun handleEvent(event: InboxChannelEvent) {
        // Event types without a branch fall into `else` and are ignored.
        when (event) {
            is MessageSentFailureEvent -> {
                // The queued message is found by conversation and the failed message's id, and
                // `null` is passed as its replacement.
                cache.updateQueuedMessage(
                    conversationId = event.conversationId,
                    originalMessageId = event.messageId,
                    updatedMessage = null
                )
            }

            is ReadConversationEvent -> {
                cache.markConversationRead(event.conversationId)
            }

            is StandardUserMessageEvent -> {
                // A message that cannot be built is skipped, so nothing is added. User messages
                // carry their `clientMessageId` into the cache.
                getMessageFromEvent(event)?.let { message ->
                    cache.addNewMessageToConversation(
                        message,
                        event.clientMessageId,
                        event.isSilent
                    )
                }
            }

            is SystemConfirmationMessageEvent -> {
                // System confirmations pass `null` where user messages pass a client message id.
                getMessageFromEvent(event)?.let { message ->
                    cache.addNewMessageToConversation(message, null, event.isSilent)
                }
            }

            is NewConversationEvent -> {
                // Three sequential refreshes: co-shopper status, then the new conversation, then
                // invite status; a throw in one skips the later ones.
                fetchCoshopperStatus()
                fetchConversation(event.conversationId)
                fetchInviteStatus()
            }

            is UpdatedConversationEvent -> {
                // Archive changes refresh the status first, and the conversation itself is
                // refetched for every update type.
                handleConversationUpdateType(event.updateType)
                fetchConversation(event.conversationId)
            }

            else -> {}
        }
    }

    /**
     * Only archiving and unarchiving refresh co-shopper and invite status; participant updates and
     * `UNKNOWN` add nothing beyond the caller's refetch.
     */
    private suspend fun handleConversationUpdateType(updateType: ConversationUpdateType) {
        when (updateType) {
            ConversationUpdateType.ARCHIVED_CONVERSATION,
            ConversationUpdateType.UNARCHIVED_CONVERSATION -> {
                fetchCoshopperStatus()
                fetchInviteStatus()
            }

            ConversationUpdateType.UPDATED_PARTICIPANTS,
            ConversationUpdateType.UNKNOWN -> { }
        }
    }

    /**
     * The fetched message wins. For example, if `fetchMessage` returns null, the event is
     * converted with `ParticipantId(userId)`, and `toMessage` may itself yield null.
     */
    private suspend fun getMessageFromEvent(event: MessageEvent): MessageModel? {
        return fetchMessage.invoke(event.messageId) ?: event.toMessage(ParticipantId(userId))
    }
}
