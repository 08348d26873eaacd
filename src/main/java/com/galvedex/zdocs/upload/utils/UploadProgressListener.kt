/*
 * Per-file upload callbacks, each a no-op by default, so implementers override only the ones they
 * need.
 */
package com.galvedex.zdocs.upload.utils

import android.net.Uri
import com.galvedex.zdocs.upload.models.client.UploadResult

/** Told, file by file, how an upload goes. */
interface UploadProgressListener {
    fun onUploadStarted(fileUri: Uri) {}

    /**
     * UriRequestBody calls this after each chunk with the running total and the file size.
     */
    fun onProgressUpdate(fileUri: Uri, bytesWritten: Long, contentLength: Long) {}

    fun onUploadComplete(fileUri: Uri, result: UploadResult) {}

    /**
     * The vararg lets one error name several files.
     */
    fun onError(e: Throwable, vararg fileUri: Uri) {}
}
