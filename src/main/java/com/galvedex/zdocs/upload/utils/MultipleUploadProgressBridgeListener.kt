/*
 * Merges per-file upload callbacks into group callbacks for the fixed list fileUris. Events for
 * other URIs are ignored, except errors, which pass straight through. Progress is stored per URI
 * and reported as summed bytes over summed sizes: for example, 100 of 400 plus 50 of 600 gives 150
 * of 1000.
 */
package com.galvedex.zdocs.upload.utils

import android.net.Uri
import com.galvedex.zdocs.upload.models.client.UploadResult

internal class MultipleUploadProgressBridgeListener(
    private val fileUris: List<Uri>,
    private val mergeListener: MergeProgressListener?
) : UploadProgressListener {
    private val progressMap: MutableMap<Uri, UploadStatus> = mutableMapOf()
    private val resultsMap: MutableMap<Uri, UploadResult> = mutableMapOf()

    override fun onUploadStarted(fileUri: Uri) {
        // Only the first tracked URI triggers the group start, because progressMap is still empty
        // at that point.
        if (progressMap.isEmpty() && fileUri in fileUris) {
            mergeListener?.onUploadStarted(fileUris)
        }

        if (fileUri in fileUris) {
            progressMap[fileUri] = UploadStatus()
        }

    }

    override fun onProgressUpdate(fileUri: Uri, bytesWritten: Long, contentLength: Long) {
        if (fileUri in fileUris) {
            progressMap[fileUri]?.apply {
                bytes = bytesWritten
                contentSize = contentLength
                mergeListener?.onProgressUpdate(fileUris, progressContentLength, globalContentLength)
            } ?: run {
                // Progress that arrives before its start event registers the URI first, so the
                // retry then finds the entry.
                onUploadStarted(fileUri)
                onProgressUpdate(fileUri, bytesWritten, contentLength)
            }
        }
    }

    override fun onUploadComplete(fileUri: Uri, result: UploadResult) {
        if (fileUri in fileUris) {
            resultsMap[fileUri] = result
        }

        // The group result fires only once every URI has a stored result, and the results are
        // merged via asUploadResult.
        if (resultsMap.keys.containsAll(fileUris)) {
            mergeListener?.onUploadComplete(fileUris, resultsMap.values.toList().asUploadResult())
        }
    }

    override fun onError(e: Throwable, vararg fileUri: Uri) {
        mergeListener?.onError(e)
    }

    private val globalContentLength: Long
        get() = progressMap.map {
            it.value.contentSize
        }.sum()

    private val progressContentLength: Long
        get() = progressMap.map {
            it.value.bytes
        }.sum()

    private class UploadStatus(
        var bytes: Long = 0,
        var contentSize: Long = 0
    )
}
