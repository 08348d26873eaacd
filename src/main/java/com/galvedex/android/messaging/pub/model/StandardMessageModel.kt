/*
 * Immutable Deliverable message; local id, attributes and parent details have defaults, so callers
 * may omit them, and createDate may be null.
 */
package com.galvedex.android.messaging.pub.model

/**
 * When localId is omitted, Kotlin evaluates the LocalMessageId() default anew for each
 * construction.
 */
data class StandardMessageModel(
    override val id: MessageId,
    override val conversationId: ConversationId,
    override val senderId: ParticipantId,
    override val createDate: MessagingDate?,
    override val text: String,
    override val status: MessageStatus,
    override val localId: LocalMessageId = LocalMessageId(),
    override val features: MessageFeatures,
    val attributes: MessageAttributes = MessageAttributes(true),
    val parentMessageDetails: ParentMessageDetails? = null
) : Deliverable
