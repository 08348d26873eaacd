/*
 * Combines several upload results into one by concatenating their successful and failed lists in
 * order.
 */
package com.galvedex.zdocs.upload.utils

import com.galvedex.zdocs.upload.models.client.UploadResult

internal fun List<UploadResult>.asUploadResult(): UploadResult =
    UploadResult(
        successfulFiles = this.map { it.successfulFiles }.flatten(),
        failedFiles = this.map { it.failedFiles }.flatten()
    )
