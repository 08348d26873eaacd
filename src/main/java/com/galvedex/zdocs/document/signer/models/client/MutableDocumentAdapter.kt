package com.galvedex.zdocs.document.signer.models.client

import com.galvedex.zdocs.document.viewer.models.client.Document

/** Makes the signer's editable copy of a document; a document that is editable already is kept. */
internal class MutableDocumentAdapter {
    fun documentToMutableDocument(document: Document): MutableDocument =
        document as? MutableDocument ?: MutableDocument(document)
}
