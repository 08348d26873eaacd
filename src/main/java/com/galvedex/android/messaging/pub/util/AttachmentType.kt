package com.galvedex.android.messaging.pub.util

/**
 * The file types the messaging service accepts as attachments.
 */
enum class AttachmentType {
    IMAGE_WEBP,
    IMAGE_PNG,
    IMAGE_JPEG,
    IMAGE_HEIC,
    UNKNOWN,
}
