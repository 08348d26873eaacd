/*
 * Turns media items into attachment inputs for requests.
 */
@file:JvmName("MessageInputKt")

package com.galvedex.android.messaging.pub.model

import com.galvedex.android.messaging.media.model.MessageMediaItem
import com.galvedex.android.webservices.queries.zggraph.type.ZIMMessageAttachmentInput

/**
 * Only Remote.Uploaded items carry an upload token, so all other items are dropped and the result
 * can be shorter.
 */
public fun List<MessageMediaItem>.toZIMMessageAttachmentInput(): List<ZIMMessageAttachmentInput> =
    filterIsInstance<MessageMediaItem.Remote.Uploaded>()
        .map { ZIMMessageAttachmentInput(fileName = it.fileName, uploadToken = it.uploadToken) }
