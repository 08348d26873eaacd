/*
 * Converts real-time message events into the app's message models. toMessage dispatches on the
 * event's concrete type to the standard or system-confirmation converter and yields null for any
 * other kind. The standard path also compares the sender with the current user to pick the
 * persona.
 */
package com.galvedex.android.messaging.pub.data.service

import com.galvedex.android.messaging.pub.model.MessageFeatures
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessagingDate
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.Persona
import com.galvedex.android.messaging.pub.model.StandardMessageModel
import com.galvedex.android.messaging.pub.model.SystemConfirmationMessageModel

/**
 * Creates [StandardMessageModel] from [StandardUserMessageEvent]
 *
 * @param currentUserId: the current user id - determines who is the sender
 */
fun StandardUserMessageEvent.toStandardMessage(currentUserId: ParticipantId): StandardMessageModel {
    // The event's createDate is wrapped in MessagingDate, and the features are always empty here
    // whatever the event holds.
    return StandardMessageModel(
        messageId = messageId,
        conversationId = conversationId,
        senderId = senderId,
        sentDate = MessagingDate(createDate),
        text = text,
        status = status,
        messagePersona = getPersona(currentUserId),
        features = MessageFeatures.EMPTY,
    )
}

/**
 * Returns the [Persona] for [StandardUserMessageEvent]
 *
 * @param currentUserId: the current user id - determines who is the sender
 */
fun StandardUserMessageEvent.getPersona(currentUserId: ParticipantId): Persona {
    // Equal ids mean the current user sent the message. For example, current user P1 with sender
    // P1 gives CONSUMER, and sender P2 gives AGENT.
    return if (currentUserId == senderId) {
        Persona.CONSUMER
    } else {
        Persona.AGENT
    }
}

/**
 * Creates [SystemConfirmationMessageModel] from [SystemConfirmationMessageEvent]
 */
fun SystemConfirmationMessageEvent.toSystemConfirmationMessage(): SystemConfirmationMessageModel {
    // The deep link is always null and the features are always empty, whatever the event holds.
    return SystemConfirmationMessageModel(
        messageId = messageId,
        conversationId = conversationId,
        senderId = senderId,
        sentDate = MessagingDate(createDate),
        text = messageText,
        features = MessageFeatures.EMPTY,
        icon = icon,
        deepLink = null,
    )
}

/**
 * Creates a [MessageModel] for a [MessageEvent]
 *
 * @param userId: the user's ParticipantId - determines who is the sender
 */
fun MessageEvent.toMessage(userId: ParticipantId): MessageModel? {
    // Any event type other than the two handled yields null, so callers must cope with a missing
    // model.
    return when (this) {
        is StandardUserMessageEvent -> toStandardMessage(currentUserId = userId)
        is SystemConfirmationMessageEvent -> toSystemConfirmationMessage()
        else -> null
    }
}
