/*
 * Splits merged files into successes, those with a message token, and failures, those with an
 * error message.
 */
package com.galvedex.zdocs.upload.utils

import com.galvedex.zdocs.upload.models.client.MergeResult
import com.galvedex.zdocs.upload.models.client.MergedFile

internal fun List<MergedFile>.asResult() = 
    MergeResult(
        successfulFiles = filter { !it.messageToken.isNullOrEmpty() },
        failedFiles = filter { !it.errorMessage.isNullOrEmpty() },
    )
