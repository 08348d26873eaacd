package com.galvedex.android.messaging.impl.ui.model

import com.galvedex.android.messaging.impl.ui.model.state.PagingState
import com.galvedex.android.messaging.pub.model.ConversationHeaderData

/**
 * One entry of the conversation list: the header, its assist chips, the paging indicator, or a
 * message-list entry (a message or a date divider).
 */
sealed interface ConversationItem

/** A message or a date divider. */
sealed interface MessageListItem : ConversationItem

data class ConversationHeaderItem(val data: ConversationHeaderData) : ConversationItem

data class ConversationHeaderAssistChipsItem(val data: ConversationHeaderData) : ConversationItem

data class PagingIndicatorItem(val state: PagingState) : ConversationItem
