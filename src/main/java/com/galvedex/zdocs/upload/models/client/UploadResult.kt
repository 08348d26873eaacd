package com.galvedex.zdocs.upload.models.client

/** The files of an upload, split by outcome. */
data class UploadResult(
    val successfulFiles: List<UploadedFile>,
    val failedFiles: List<UploadedFile>,
)
