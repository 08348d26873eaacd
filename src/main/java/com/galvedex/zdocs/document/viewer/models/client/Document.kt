package com.galvedex.zdocs.document.viewer.models.client

/** A document as the viewer shows it: its latest revision and its pages in page-number order. */
open class Document(
    open val id: String,
    open val revisionId: String,
    open val revisionNumber: Int,
    open val name: String,
    open val pages: List<DocumentPage> = listOf(),
    open var isFocused: Boolean = false,
)
