package com.galvedex.zdocs.upload.models.client

/** The documents of a merge, split by outcome. */
data class MergeResult(
    val successfulFiles: List<MergedFile>,
    val failedFiles: List<MergedFile>,
)
