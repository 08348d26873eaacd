package com.galvedex.zdocs.upload.models.client

import android.net.Uri

/**
 * The progress of one upload item (one file, or the files merged into one document) of upload [id].
 * [progress] is a percentage.
 */
data class UploadProgress(
    val fileUri: List<Uri>,
    val fileName: String,
    val state: State = State.NOT_STARTED,
    val progress: Double = 0.0,
    val messageToken: String? = null,
    val errorMessage: String? = null,
    val isRetriable: Boolean = false,
    val id: String,
) {
    enum class State {
        NOT_STARTED,
        IN_PROGRESS,
        PROCESSING,
        SUCCESS,
        ERROR,
    }
}
