package com.galvedex.android.messaging.pub.util

/**
 * The file types the messaging service accepts as attachments, with the MIME type media is checked
 * against before upload; UNKNOWN has none, so it matches no file.
 */
enum class AttachmentType(val mimeType: String) {
    IMAGE_WEBP("image/webp"),
    IMAGE_PNG("image/png"),
    IMAGE_JPEG("image/jpeg"),
    IMAGE_HEIC("image/heic"),
    UNKNOWN(""),
}
