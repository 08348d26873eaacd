package com.galvedex.zdocs.upload.utils

import android.net.Uri
import com.galvedex.zdocs.upload.models.client.MergeResult
import com.galvedex.zdocs.upload.models.client.UploadResult

/**
 * Told how an upload of several files goes as a whole: bytes are summed over the files, the upload
 * completes once every file has a result, and the merge completes with the merged document.
 */
interface MergeProgressListener {
    fun onUploadStarted(fileUris: List<Uri>) {}

    fun onProgressUpdate(fileUris: List<Uri>, bytesWritten: Long, contentLength: Long) {}

    fun onUploadComplete(fileUris: List<Uri>, uploadResult: UploadResult) {}

    fun onMergeComplete(fileUris: List<Uri>, result: MergeResult) {}

    fun onError(throwable: Throwable) {}
}
