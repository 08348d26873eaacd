package com.galvedex.zdocs.document.signer

/** How a document signing session ended (DocumentSignerResult.status). */
enum class DocumentSignerStatus {
    COMPLETED,
    IN_PROGRESS,
    UNCHANGED,
    ERROR,
}
