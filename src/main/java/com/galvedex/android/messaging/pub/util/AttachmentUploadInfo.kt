package com.galvedex.android.messaging.pub.util

/**
 * Where and until when attachments may be uploaded, and which types are accepted.
 */
data class AttachmentUploadInfo(
    val expirationDate: String?,
    val supportedAttachments: List<AttachmentType>,
    val uploadUrl: String,
)
