package com.galvedex.zdocs.upload.models.client

import android.net.Uri

/**
 * One uploaded file: its [messageToken] when the service took it, else the [errorMessage].
 */
data class UploadedFile(
    val fileName: String,
    val messageToken: String? = null,
    val sourceUri: Uri? = null,
    val title: String? = null,
    val errorMessage: String? = null,
    val isRetriable: Boolean = false,
)
