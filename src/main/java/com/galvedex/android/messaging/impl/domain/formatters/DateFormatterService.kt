package com.galvedex.android.messaging.impl.domain.formatters

import com.galvedex.android.illuminate.common.ui.text.UiText
import com.galvedex.android.messaging.impl.ui.model.FormattedDates
import com.galvedex.android.messaging.pub.model.ConversationModel
import com.galvedex.android.messaging.pub.model.MessageModel

/**
 * Formats the dates messaging shows: a conversation's date in the inbox, and the message times and
 * day dividers of one conversation.
 */
interface DateFormatterService {
    fun formatConversationDate(conversation: ConversationModel): UiText?

    fun formatConversationDates(conversation: ConversationModel, messages: List<MessageModel>): FormattedDates
}
