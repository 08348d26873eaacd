package com.galvedex.zdocs.document.viewer.models.client

/** One page of a document: its image and size, and the fields laid on it. */
open class DocumentPage(
    open val id: String,
    open val documentId: String,
    open val width: Int,
    open val height: Int,
    open val pageNumber: Int,
    open val url: String,
    open val fields: List<DocumentField>,
)
