/*
 * Builds message predicates as lambdas that can be chained with the infix and, then applied to a
 * message collection through filteredMessages, which returns a new list.
 */
package com.galvedex.android.messaging.impl.util

import com.galvedex.android.messaging.pub.model.Deliverable
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessageStatus
import com.galvedex.android.messaging.pub.model.ParticipantId

internal fun isNotFrom(participantId: ParticipantId) = { message: MessageModel -> message.senderId != participantId }

/**
 * Short-circuits, so the right-hand predicate runs only when the receiver returns true for that
 * message.
 */
internal infix fun ((MessageModel) -> Boolean).and(predicate: (MessageModel) -> Boolean) = { message: MessageModel ->
    this(message) && predicate(message)
}

internal fun Collection<MessageModel>.filteredMessages(predicate: (MessageModel) -> Boolean) = filter(predicate)

/**
 * A message that is not Deliverable always counts as synced; a Deliverable one counts only once
 * its status is DELIVERED.
 */
internal fun isSynced() = { message: MessageModel -> message !is Deliverable || message.status == MessageStatus.DELIVERED }
