package com.galvedex.zdocs.upload.models.client

import android.net.Uri

/**
 * One document merged from the uploaded [sourceUris]: its [messageToken] when the service made it,
 * else the [errorMessage].
 */
data class MergedFile(
    val fileName: String,
    val messageToken: String? = null,
    val sourceUris: List<Uri>? = null,
    val errorMessage: String? = null,
    val isRetriable: Boolean = false,
)
