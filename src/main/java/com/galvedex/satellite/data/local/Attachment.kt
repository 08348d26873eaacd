/*
 * Describes one attachment row. Room stores it in the attachment table, keyed by docId, messageId
 * and conversationId together, and Moshi reads and writes it as JSON through a generated adapter.
 * getSizeStr turns fileSizeBytes into a short size label.
 */
package com.galvedex.satellite.data.local

import androidx.room.Entity
import com.squareup.moshi.JsonClass

@Entity(
    tableName = "attachment",
    primaryKeys = ["docId", "messageId", "conversationId"]
)
@JsonClass(generateAdapter = true)
data class Attachment(
    var conversationId: String = "",

    var messageId: String = "",

    val docId: String,

    val attachmentAddedMs: Long? = 0,

    val attachmentExpirationMs: Long? = 0,

    val attachmentMetadataStatus: String = "",

    val downloadUrl: String? = "",


    val downloadUrlExpirationMs: Long = 0,

    val fileName: String? = "",


    val fileSizeBytes: Long = 0,

    val fileType: String? = null,

    val isAttachmentExpired: Boolean = false,

    val previewUrl: String? = "",

    val previewUrlExpirationMs: Long? = 0,

    val sortOrder: Int = 0,


    val zDocId: String? = "",

    val isAttachmentDeleted: Boolean = false
) {
    /**
     * Uses decimal units and integer division, so 1,500,000 gives "1 MB", exactly 1,000,000 gives
     * "1000 KB", and 999 gives "999 B".
     */
    fun getSizeStr() = when {
        fileSizeBytes > 1000000 -> "${fileSizeBytes / 1000000} MB"
        fileSizeBytes >= 1000 -> "${fileSizeBytes / 1000} KB"
        else -> {
            "$fileSizeBytes B"
        }
    }
}
