package com.galvedex.zdocs.upload.models.server

/** Asks the service to merge the uploaded documents named by [messageTokens] into one. */
data class ZDocsMergeRequest(
    val messageTokens: List<String>,
    val fileName: String,
)
