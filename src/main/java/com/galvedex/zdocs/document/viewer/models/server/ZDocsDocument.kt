package com.galvedex.zdocs.document.viewer.models.server

/**
 * A document as the document service sends it: its pages and the revisions of its fields.
 * Its JSON names are its property names.
 */
data class ZDocsDocument(
    val id: String,
    val name: String,
    val pages: List<ZDocsDocumentPage>? = null,
    val revisions: List<ZDocsFieldDataRevisions>? = null,
) {
    fun pages(): List<ZDocsDocumentPage> = pages.orEmpty()

    /** The revision with the highest number; a document always carries at least one. */
    fun latestRevision(): ZDocsFieldDataRevisions =
        revisions.orEmpty().maxByOrNull { it.revision }
            ?: throw NoSuchElementException("Document $id has no revision")
}
