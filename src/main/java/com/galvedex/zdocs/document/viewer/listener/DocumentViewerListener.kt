package com.galvedex.zdocs.document.viewer.listener

import com.galvedex.zdocs.document.signer.models.host.DocumentSignerResult

/** Hears about the document viewer's events; every callback is optional. */
interface DocumentViewerListener {
    /** The viewer closed with this result (before its screen finishes). */
    fun onDocumentViewerClosed(result: DocumentSignerResult) = Unit
}
