package com.galvedex.zdocs.document.viewer.models.server

import java.util.Date

/** The image of a page: its address and when the address expires. */
data class ZDocsPageImage(
    val id: String,
    val pageNumber: Int,
    val url: String,
    val expiresAt: Date,
)
