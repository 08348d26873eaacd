/*
 * Builds the conversation screen's item list from a conversation model. Messages are sorted,
 * paired with their senders and grouped by calendar day, with a divider placed before each dated
 * group. The whole list is then reversed and followed by a paging indicator and any header items.
 * createConversationItemList drives this, calling createMessageItems, insertDateDividers and
 * createHeaderItems in turn, while the reducer interface declares the suspend entry point that
 * turns stream state into ConversationUiState.
 */
package com.galvedex.android.messaging.impl.ui.screens.conversation

import com.galvedex.android.illuminate.flowcoordinator.StreamState
import com.galvedex.android.messaging.impl.data.converters.createUnknownParticipant
import com.galvedex.android.messaging.impl.ui.model.ConversationHeaderAssistChipsItem
import com.galvedex.android.messaging.impl.ui.model.ConversationHeaderItem
import com.galvedex.android.messaging.impl.ui.model.ConversationItem
import com.galvedex.android.messaging.impl.ui.model.DateDividerItem
import com.galvedex.android.messaging.impl.ui.model.MessageItem
import com.galvedex.android.messaging.impl.ui.model.MessageListItem
import com.galvedex.android.messaging.impl.ui.model.PagingIndicatorItem
import com.galvedex.android.messaging.impl.ui.model.SortedConversationItemList
import com.galvedex.android.messaging.impl.ui.model.state.ConversationUiState
import com.galvedex.android.messaging.impl.ui.model.state.PagingState
import com.galvedex.android.messaging.impl.util.byStatusThenDate
import com.galvedex.android.messaging.impl.util.sortedMessages
import com.galvedex.android.messaging.pub.model.ConversationHeaderData
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageCursor
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessagingDate
import com.galvedex.android.messaging.pub.model.ParticipantConfiguration
import java.time.LocalDate
import java.time.LocalDateTime
import java.time.ZoneId

/**
 * Turns the conversation stream's state and the fast-scroll chip's state into the screen's state.
 */
interface ConversationStateReducer {
    /**
     * Because this is a suspend function, callers need a coroutine, and an implementation may
     * suspend before returning the state.
     */
    suspend fun reduce(
        conversationId: String,
        conversationState: StreamState<ConversationModel>,
        fastScrollChipState: FastScrollChipState,
        onRefresh: () -> Unit,
        onNextPage: (MessageCursor) -> Unit,
        onScrollStateChanged: (ScrollState) -> Unit
    ): ConversationUiState
}

/**
 * Groups messages by calendar day in zoneId, and mutableMapOf keeps the days in the order they are
 * first seen. A day that reappears later in the input is merged into its earlier group, so days A,
 * B, A give [A: m1, m3] then [B: m2]. Messages with no createDate share the null key and get no
 * divider.
 */
private fun insertDateDividers(messageItems: List<MessageItem>, zoneId: ZoneId): List<MessageListItem> {
    // Group messages by their date
    val messagesByDate = mutableMapOf<LocalDate?, MutableList<MessageItem>>()

    messageItems.forEach { messageItem ->
        val messageDateTime = messageItem.message.createDate?.instant
            ?.let { LocalDateTime.ofInstant(it, zoneId) }
        val messageDate = messageDateTime?.toLocalDate()
        messagesByDate.getOrPut(messageDate) { mutableListOf() }.add(messageItem)
    }

    val result = mutableListOf<MessageListItem>()

    // Process each day's messages and create date dividers
    messagesByDate.forEach { (date, messages) ->
        val dateDividerWithItems = createDateDividerWithItems(
            date = date,
            items = messages,
            zoneId = zoneId,
        )
        result.addAll(dateDividerWithItems)
    }

    return result
}

internal fun createConversationItemList(
    conversation: ConversationModel,
    pagingState: PagingState,
    conversationHeader: ConversationHeaderData,
    zoneId: ZoneId,
    shouldHideAssistChips: Boolean
): SortedConversationItemList {
    val messageListItems = insertDateDividers(createMessageItems(conversation), zoneId)
    val headerItems = createHeaderItems(conversationHeader, pagingState, shouldHideAssistChips)

    // Reversing flips the whole list, so each day's divider ends up after that day's messages. The
    // paging indicator and the header items follow all the messages.
    val items = messageListItems.reversed() +
        PagingIndicatorItem(pagingState) +
        headerItems

    return SortedConversationItemList(items)
}

/**
 * Creates header items for the conversation.
 */
internal fun createHeaderItems(
    conversationHeader: ConversationHeaderData,
    pagingState: PagingState,
    shouldHideAssistChips: Boolean
): List<ConversationItem> {
    // Hide header items when explicitly requested
    if (shouldHideAssistChips) return emptyList()

    if (conversationHeader is ConversationHeaderData.None) return emptyList()

    val rawHeaderItem = ConversationHeaderItem(conversationHeader)
    // The header item is dropped whenever paging is in any state other than PagingState.None,
    // while the assist chips are still kept. The result is therefore [header, chips] or just
    // [chips].
    val headerItem = rawHeaderItem.takeUnless { pagingState !is PagingState.None }

    val assistChipsItem = ConversationHeaderAssistChipsItem(conversationHeader)

    return listOfNotNull(headerItem, assistChipsItem)
}

private fun createDateDividerWithItems(
    date: LocalDate?,
    items: List<MessageItem>,
    zoneId: ZoneId
): List<MessageListItem> {
    // An empty group yields no items, although every group built by insertDateDividers holds at
    // least one message.
    val firstItem = items.firstOrNull() ?: return emptyList()
    val firstMessage = firstItem.message ?: return emptyList()

    return if (date != null) {
        // The divider is dated at the start of the day. Its key combines that day with the first
        // message's id, which keeps it distinct for each day group.
        val dividerDate = MessagingDate(date.atStartOfDay())

        listOf(
            DateDividerItem(
                date = dividerDate,
                key = DateDividerItem.Key(date, firstMessage.id.value)
            ),
        ) + items
    } else {
        items
    }
}

fun createMessageItems(conversation: ConversationModel) =
    conversation.messages.toItems(conversation.participantConfig)

/**
 * Only the map's values are used, and its keys are ignored.
 */
fun Map<MessageId, MessageModel>.toItems(participantConfig: ParticipantConfiguration) =
    values.toItems(
        participantConfig = participantConfig
    )

fun Collection<MessageModel>.toItems(participantConfig: ParticipantConfiguration) =
    sortedMessages(byStatusThenDate)
        .map { message ->
            message to participantConfig.participantMap[message.senderId]
        }
        .map { (message, participant) ->
            MessageItem(
                message = message,
                sender = participant
                    ?: createUnknownParticipant(message.senderId.id)
            )
        }
