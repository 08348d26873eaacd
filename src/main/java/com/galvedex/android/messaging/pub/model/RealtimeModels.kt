/*
 * Maps realtime message events onto message models; toMessage picks a mapper by the event's
 * concrete type and returns null for any other kind.
 */
package com.galvedex.android.messaging.pub.model

/**
 * A missing createDate stays null rather than being wrapped in MessagingDate; features start
 * empty.
 */
fun StandardUserMessageEvent.toStandardMessage(
    currentUserId: ParticipantId
) = StandardMessageModel(
    id = messageId,
    conversationId = conversationId,
    senderId = senderId,
    createDate = createDate?.let { MessagingDate(it) },
    text = text,
    status = status,
    features = MessageFeatures.EMPTY
)

fun StandardUserMessageEvent.getPersona(
    currentUserId: ParticipantId
) = when (currentUserId) {
    // The current user's own messages count as CONSUMER; every other sender counts as AGENT.
    senderId -> Persona.CONSUMER
    else -> Persona.AGENT
}

fun SystemConfirmationMessageEvent.toSystemConfirmationMessage() = SystemConfirmationMessageModel(
    id = messageId,
    conversationId = conversationId,
    senderId = senderId,
    createDate = MessagingDate(createDate),
    text = messageText,
    icon = icon,
    hyperlink = null,
    features = MessageFeatures.EMPTY
)

fun MessageEvent.toMessage(userId: ParticipantId): MessageModel? {
    return when (this) {
        is StandardUserMessageEvent -> toStandardMessage(currentUserId = userId)

        is SystemConfirmationMessageEvent -> toSystemConfirmationMessage()

        else -> null
    }
}
