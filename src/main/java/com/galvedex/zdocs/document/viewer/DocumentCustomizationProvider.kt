package com.galvedex.zdocs.document.viewer

import com.galvedex.zdocs.document.viewer.models.client.Document

/** Lets the host change how the viewer presents a document; null keeps the viewer's own choice. */
interface DocumentCustomizationProvider {
    /** The name shown for the document in place of its own name. */
    fun documentName(document: Document): String? = null
}
