package com.galvedex.zdocs.document.signer.models.client

import com.galvedex.zdocs.document.viewer.models.client.DocumentField

/** The fields of one document, at the given revision, whose value or signature differ from the loaded ones. */
data class DocumentChange(
    val documentId: DocumentId,
    val revision: RevisionNumber,
    val changes: List<DocumentField>,
)
