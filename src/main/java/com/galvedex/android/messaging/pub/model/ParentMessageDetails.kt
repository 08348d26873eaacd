/*
 * Snapshot of a parent message, with an optional content preview beside its body text.
 */
package com.galvedex.android.messaging.pub.model

data class ParentMessageDetails(
    val messageId: MessageId,
    val senderId: ParticipantId,
    val createDate: MessagingDate,
    val bodyText: String,
    val contentPreviewText: String?
)
