/*
 * Pairs one Message with every Attachment whose messageId column equals the message's messageId,
 * so Room can load both in a single relation query.
 */
package com.galvedex.satellite.data.local

import androidx.compose.runtime.internal.StabilityInferred
import androidx.room.Embedded
import androidx.room.Relation

@StabilityInferred(parameters = 0)
data class MessageWithAttachments(
    @Embedded val message: Message,
    @Relation(
        parentColumn = "messageId",
        entityColumn = "messageId"
    ) val attachments: List<Attachment>
)
