/*
 * Combines MessageFeatures field by field, and replaces their attachments.
 */
@file:JvmName("MessageFeaturesKt")

package com.galvedex.android.messaging.pub.model

import com.galvedex.android.messaging.media.model.MessageMediaItem

/**
 * This side's non-empty list wins; when it is empty, the other's is used, unless that is null.
 */
public fun MessageFeatures.merge(other: MessageFeatures): MessageFeatures = copy(
    richObjects = richObjects?.merge(other.richObjects) ?: other.richObjects,
    attachments = attachments?.merge(other.attachments) ?: other.attachments,
)

/**
 * An empty list clears attachments to null.
 */
public fun MessageFeatures.withAttachments(attachments: List<MessageMediaItem>): MessageFeatures =
    copy(
        attachments = attachments.ifEmpty { null }?.let { MessageFeatures.Attachments(it) },
    )
