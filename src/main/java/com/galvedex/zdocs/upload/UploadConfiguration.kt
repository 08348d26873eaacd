package com.galvedex.zdocs.upload

import androidx.annotation.StyleRes
import com.galvedex.zdocs.plugins.UploadOption

/**
 * What an upload through [ZDocsUpload] uses.
 *
 * @param listener gives the upload service's access token
 * @param themeResId the theme of the upload screens; null keeps the host's theme
 * @param maxConcurrentUploads how many files are sent at once; null sends them all at once
 * @param maxFileCount how many files one pick may hold; 0 means no limit
 * @param retryCount how many more times a failed, retriable file upload is tried
 * @param captureOptions the sources offered besides the file chooser
 * @param isMultiSelectEnabled whether the file chooser lets several files be picked
 * @param mergeUploadsIntoOneDocument whether the files of one upload are merged into one document
 */
class UploadConfiguration(
    val listener: UploadTokenProvider,
    @StyleRes val themeResId: Int? = null,
    val maxConcurrentUploads: Int? = null,
    val maxFileCount: Int = 0,
    val retryCount: Int = 0,
    val captureOptions: List<UploadOption> = emptyList(),
    val isMultiSelectEnabled: Boolean = false,
    val mergeUploadsIntoOneDocument: Boolean = false,
) {
    /** A token provider whose every member has a default; a host with no token gives none. */
    interface Listener : UploadTokenProvider {
        override fun token(includeMerging: Boolean): String? = null
    }
}
