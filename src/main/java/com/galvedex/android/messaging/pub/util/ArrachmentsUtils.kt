/*
 * Maps ZIMAttachmentType values onto AttachmentType one to one, with UNKNOWN__ becoming UNKNOWN.
 */
package com.galvedex.android.messaging.pub.util

import com.galvedex.android.webservices.queries.zggraph.type.ZIMAttachmentType

fun List<ZIMAttachmentType>?.toAttachmentType(): List<AttachmentType> {
    // A null list gives an empty list; otherwise order and size are kept, and the exhaustive when
    // fails to compile if ZIMAttachmentType gains a value.
    return this?.map {
        when (it) {
            ZIMAttachmentType.IMAGE_WEBP -> AttachmentType.IMAGE_WEBP
            ZIMAttachmentType.IMAGE_PNG -> AttachmentType.IMAGE_PNG
            ZIMAttachmentType.IMAGE_JPEG -> AttachmentType.IMAGE_JPEG
            ZIMAttachmentType.IMAGE_HEIC -> AttachmentType.IMAGE_HEIC
            ZIMAttachmentType.UNKNOWN__ -> AttachmentType.UNKNOWN
        }
    } ?: listOf()
}
