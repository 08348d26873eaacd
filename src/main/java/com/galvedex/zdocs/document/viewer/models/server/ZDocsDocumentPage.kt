package com.galvedex.zdocs.document.viewer.models.server

/** A page of a document as the service sends it, with its image. */
data class ZDocsDocumentPage(
    val id: String,
    val documentId: String,
    val width: Int,
    val height: Int,
    val pageNumber: Int,
    val pageImage: ZDocsPageImage,
) {
    fun pageImage(): ZDocsPageImage = pageImage
}
