package com.galvedex.zdocs.document.viewer.utils

import com.galvedex.zdocs.document.viewer.models.client.Document

/**
 * Returns true if the current list has a document with a higher revision number than the same document
 * in the previous list, false otherwise
 */
internal object HasNewerRevision : (List<Document>, List<Document>) -> Boolean {
    /**
     * Only documents present in both lists are compared; new documents and lower revisions give
     * false.
     */
    override fun invoke(previous: List<Document>, current: List<Document>): Boolean {
        // If previous repeats an id, its last revision is used.
        val existingDocIdRevisionMap = previous.map { doc -> doc.id to doc.revisionNumber }.toMap()

        val incomingFragmentRevisionHigher = current.find { doc ->
            val docRev = existingDocIdRevisionMap[doc.id]
            // Previous a:2 with current a:3 gives true; a:2 again gives false.
            docRev != null && doc.revisionNumber > docRev
        } != null

        return incomingFragmentRevisionHigher
    }
}
