package com.galvedex.satellite.ui.conversation

import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.util.isTourSchedulingType

/**
 * How a message is drawn in the conversation: a sender's bubble, a system note, a centered note, or
 * the notice that the landlord does not use chat.
 */
enum class MessageViewType {
    MESSAGE,
    SYSTEM,
    CENTER,
    NOT_USING_CHAT
}

/**
 * NOT_USING_CHAT by message type; tour-scheduling messages and those the server marks "SYSTEM" are
 * system notes; those it marks "CENTER" are centered; the rest are bubbles.
 */
fun getMessageViewType(message: Message): MessageViewType = when {
    message.messageType == MessageType.NOT_USING_CHAT.value -> MessageViewType.NOT_USING_CHAT
    message.isTourSchedulingType() -> MessageViewType.SYSTEM
    message.uiTreatmentType.equals(MessageViewType.SYSTEM.name, ignoreCase = true) -> MessageViewType.SYSTEM
    message.uiTreatmentType.equals(MessageViewType.CENTER.name, ignoreCase = true) -> MessageViewType.CENTER
    else -> MessageViewType.MESSAGE
}
