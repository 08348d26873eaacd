package com.galvedex.zdocs.document.viewer.repository.document.api

import java.util.Date

/** A page's new image address and when it expires, matched to the cached page by its number. */
data class RefreshedDocumentPage(
    val id: String,
    val pageNumber: Int,
    val url: String,
    val expiresAt: Date,
)
