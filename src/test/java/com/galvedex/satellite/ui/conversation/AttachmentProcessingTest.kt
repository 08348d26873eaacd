/*
 * Checks Attachment.underProcessing() across the preview URL, the metadata status and the deleted
 * flag, with the document id fixed.
 */
package com.galvedex.satellite.ui.conversation

import com.galvedex.satellite.data.local.Attachment
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The "still processing" placeholder of a conversation's attachment: only a live attachment with no
 * preview yet whose metadata is incomplete counts.
 */
class AttachmentProcessingTest {

    private fun attachment(previewUrl: String?, status: String, deleted: Boolean = false) =
        Attachment(docId = "doc", previewUrl = previewUrl, attachmentMetadataStatus = status, isAttachmentDeleted = deleted)

    @Test
    fun incompleteWithoutPreviewIsProcessing() {
        // The status check ignores letter case, and a blank preview of one space counts as no
        // preview.
        assertTrue(attachment(previewUrl = null, status = "Incomplete").underProcessing())
        assertTrue(attachment(previewUrl = " ", status = "INCOMPLETE").underProcessing())
    }

    @Test
    fun previewCompleteOrDeletedIsNotProcessing() {
        // Any one of a real preview, a Complete status or the deleted flag is enough to make it
        // false.
        assertFalse(attachment(previewUrl = "https://example.com/p.jpg", status = "Incomplete").underProcessing())
        assertFalse(attachment(previewUrl = null, status = "Complete").underProcessing())
        assertFalse(attachment(previewUrl = null, status = "Incomplete", deleted = true).underProcessing())
    }
}
