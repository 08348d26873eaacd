/*
 * Extension functions that move messages between forms: a user's typed input becomes an optimistic
 * pending model, a queued send becomes a deliverable with its queue state, and any model becomes a
 * conversation preview. The same helpers decide whether a message counts toward the unread total
 * and how a stored copy absorbs a newer copy of the same kind. Status checks in these rules rely
 * on the PENDING status that the local models start with.
 */
package com.galvedex.android.messaging.impl.util

import com.galvedex.android.messaging.impl.domain.models.QueuedMessage
import com.galvedex.android.messaging.impl.domain.models.QueuedMessage.Delivered
import com.galvedex.android.messaging.impl.domain.models.QueuedMessage.Failed
import com.galvedex.android.messaging.impl.domain.models.QueuedMessage.Pending
import com.galvedex.android.messaging.media.model.MessageMediaItem
import com.galvedex.android.messaging.pub.model.Deliverable
import com.galvedex.android.messaging.pub.model.LocalMessageId
import com.galvedex.android.messaging.pub.model.MessageAttributes
import com.galvedex.android.messaging.pub.model.MessageFeatures
import com.galvedex.android.messaging.pub.model.MessageId
import com.galvedex.android.messaging.pub.model.MessageInput
import com.galvedex.android.messaging.pub.model.MessageModel
import com.galvedex.android.messaging.pub.model.MessagePreview
import com.galvedex.android.messaging.pub.model.MessageStatus
import com.galvedex.android.messaging.pub.model.MessageStatus.DELIVERED
import com.galvedex.android.messaging.pub.model.MessageStatus.PENDING
import com.galvedex.android.messaging.pub.model.MessagingDate
import com.galvedex.android.messaging.pub.model.ParticipantId
import com.galvedex.android.messaging.pub.model.StandardMessageModel
import com.galvedex.android.messaging.pub.model.SystemConfirmationMessageModel
import com.galvedex.android.messaging.pub.model.merge
import com.galvedex.android.messaging.pub.model.withAttachments

import java.time.Instant

/**
 * The attachment count falls back to 0 when the features carry no attachment list.
 */
fun MessageModel.toMessagePreview() =
    MessagePreview(
        lastMessageText = text,
        lastMessageSender = senderId,
        attachmentCount = features.attachments?.list?.size ?: 0,
        messageModel = this,
    )

/**
 * The message id is copied from the client id, so the local copy and a later copy carrying that id
 * can be matched. The message starts as PENDING and transient.
 */
fun MessageInput.toStandardMessage(
    senderId: ParticipantId,
    currentTime: Instant,
): StandardMessageModel =
    StandardMessageModel(
        MessageId(clientMessageId.value),
        conversationId,
        senderId,
        currentTime.toMessagingDate(),
        messageBody.value,
        PENDING,
        clientMessageId,
        MessageFeatures.EMPTY.withAttachments(attachments),
        MessageAttributes(isTransient = true),
    )

infix fun MessageModel.isFromUser(userId: ParticipantId) = senderId == userId

/**
 * For example, a non-silent message from someone else still adds nothing while it is a pending
 * standard message, because shouldUpdateConversation is then false.
 */
fun MessageModel.shouldIncreaseUnreadCount(
    userParticipantId: ParticipantId,
    isSilent: Boolean,
) = !isSilent && !isFromUser(userParticipantId) && shouldUpdateConversation

/**
 * Every non-standard model passes; a standard model passes only once its status is DELIVERED.
 */
val MessageModel.shouldUpdateConversation: Boolean
    get() = this !is StandardMessageModel || status == DELIVERED

/**
 * The date is built from Instant's ISO-8601 text.
 */
fun Instant.toMessagingDate(): MessagingDate? = MessagingDate(toString())

/**
 * When both runtime classes match, id, text, status and attributes come from other, and features
 * are merged from both. Sender, conversation, date and client id stay from this.
 */
fun MessageModel.smartMerge(other: MessageModel): MessageModel =
    if (javaClass == other.javaClass) {
        when (this) {
            is StandardMessageModel -> {
                // The class check above already holds here; require gives the smart cast to use
                // other's fields.
                require(other is StandardMessageModel) {
                    "Type check failed: expected StandardMessageModel but was ${other::class.simpleName}"
                }
                this.copy(
                    id = other.id,
                    features = other.features.merge(features),
                    text = other.text,
                    status = other.status,
                    attributes = other.attributes,
                )
            }
            is SystemConfirmationMessageModel -> {
                require(other is SystemConfirmationMessageModel) {
                    "Type check failed: expected SystemConfirmationMessageModel but was ${other::class.simpleName}"
                }
                // Confirmation messages only take other's id and merged features.
                this.copy(
                    id = other.id,
                    features = other.features.merge(features),
                )
            }
            else -> this
        }
    } else {
        // With differing classes, other is ignored and this is returned unchanged.
        this
    }

/**
 * The date comes from the last attempt time, or from the enqueue time when no attempt is recorded,
 * read as epoch milliseconds. The queue state then replaces the PENDING status.
 */
fun QueuedMessage.toDeliverable(): Deliverable =
    input
        .toStandardMessage(
            senderId = input.userId,
            currentTime =
                Instant.ofEpochMilli(
                    metadata.lastAttemptAt ?: metadata.enqueuedAt,
                ),
        ).copy(status = toStatus())

private fun QueuedMessage.toStatus(): MessageStatus =
    when (this) {
        is Failed -> MessageStatus.FAILED
        is Pending -> PENDING
        is Delivered -> DELIVERED
    }

/**
 * Gives an empty list when no attachments are present.
 */
val MessageModel.attachments: List<MessageMediaItem>
    get() = features.attachments?.list ?: emptyList()
