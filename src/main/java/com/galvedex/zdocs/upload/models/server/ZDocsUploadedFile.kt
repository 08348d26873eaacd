package com.galvedex.zdocs.upload.models.server

/** The service's answer to a file upload or a merge: the token naming the stored document. */
data class ZDocsUploadedFile(
    val messageToken: String? = null,
    val fileName: String? = null,
)
