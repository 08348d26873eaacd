/*
 * Splits uploaded files into successes by non-empty message token and failures by non-empty error
 * message, so one file may land in both or neither.
 */
package com.galvedex.zdocs.upload.utils

import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.models.client.UploadedFile

internal fun List<UploadedFile>.asResult() =
    UploadResult(
        successfulFiles = filter { !it.messageToken.isNullOrEmpty() },
        failedFiles = filter { !it.errorMessage.isNullOrEmpty() }
    )
