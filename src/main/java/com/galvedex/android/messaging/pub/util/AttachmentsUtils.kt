/*
 * Maps a nullable list of graph attachment types one-to-one onto messaging AttachmentType values,
 * keeping their order. A null list gives an empty list rather than null.
 */
package com.galvedex.android.messaging.pub.util

import com.galvedex.android.webservices.queries.zggraph.type.ZIMAttachmentType

fun List<ZIMAttachmentType>?.toAttachmentType(): List<AttachmentType> {
    return this?.map {
        when (it) {
            ZIMAttachmentType.IMAGE_WEBP -> AttachmentType.IMAGE_WEBP
            ZIMAttachmentType.IMAGE_PNG -> AttachmentType.IMAGE_PNG
            ZIMAttachmentType.IMAGE_JPEG -> AttachmentType.IMAGE_JPEG
            ZIMAttachmentType.IMAGE_HEIC -> AttachmentType.IMAGE_HEIC
            ZIMAttachmentType.UNKNOWN__ -> AttachmentType.UNKNOWN
        }
    } ?: emptyList()
}
