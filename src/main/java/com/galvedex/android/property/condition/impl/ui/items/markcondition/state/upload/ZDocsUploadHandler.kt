/*
 * Fetches an upload token for the current item, then uploads a list of file URIs through the zDocs
 * uploader while publishing progress as dialog state. initialize() must succeed before
 * uploadToZdocs runs, because the upload's token provider reads the token it stores. The handler
 * passes itself to the uploader as the progress listener, so progress and per-file completions
 * come back through its override methods. A cancel flag, shared by cancelUpload and those
 * callbacks, decides whether the dialog is shown and whether results reach the caller.
 */
package com.galvedex.android.property.condition.impl.ui.items.markcondition.state.upload

import android.net.Uri
import com.galvedex.android.property.condition.impl.data.repositories.pub.ImagesRepository
import com.galvedex.android.property.condition.impl.ui.items.markcondition.state.ItemIdProvider
import com.galvedex.zdocs.capture.ZDocsCapture
import com.galvedex.zdocs.common.ZDocs
import com.galvedex.zdocs.upload.UploadConfiguration
import com.galvedex.zdocs.upload.UploadTokenProvider
import com.galvedex.zdocs.upload.ZDocsUpload
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.utils.UploadProgressListener
import com.callano.networking.models.RepoResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import javax.inject.Inject

class ZDocsUploadHandler @Inject constructor(
    private val repository: ImagesRepository,
    private val zDocs: ZDocs,
    private val itemIdProvider: ItemIdProvider
) : UploadProgressListener {

    /**
     * Set by cancelUpload and cleared when each uploadToZdocs call starts; until then it
     * suppresses progress display and result reporting.
     */
    private var isCancelled = false

    /**
     * Holds the callback from the latest uploadToZdocs call and stays null before the first
     * upload.
     */
    private var onUploadComplete: ((UploadResult) -> Unit)? = null

    /**
     * Starts hidden; Show carries the byte counts from the most recent progress event.
     */
    private val _zDocsUploadDialogState = MutableStateFlow<ZDocsUploadDialogState>(ZDocsUploadDialogState.Hide)
    val zDocsUploadDialogState = _zDocsUploadDialogState.asStateFlow()

    /**
     * Assigned only when initialize() gets content; if the uploader requests a token before that,
     * reading this throws UninitializedPropertyAccessException.
     */
    lateinit var zDocsToken: String

    sealed interface InitializationResult {
        data object Success : InitializationResult
        data object NetworkError : InitializationResult
        data object Error : InitializationResult
    }

    suspend fun initialize(): InitializationResult {
        return when (val result = repository.getUploadToken(itemIdProvider.getItemId())) {
            is RepoResult.Content -> {
                zDocsToken = result.data
                InitializationResult.Success
            }

            RepoResult.NetworkError -> InitializationResult.NetworkError
            RepoResult.Error -> InitializationResult.Error
        }
    }

    fun uploadToZdocs(uris: List<Uri>, onUploadComplete: (UploadResult) -> Unit) {
        val zDocsCapture = zDocs.feature("zDocsCapture") as ZDocsCapture
        val uploadConfiguration = UploadConfiguration(
            object : UploadTokenProvider {
                // The includeMerging flag is ignored, so every request gets the same stored token.
                override fun token(includeMerging: Boolean): String? = zDocsToken
            },
            null,
            maxConcurrentUploads = 8,
            captureOptions = listOf(zDocsCapture.uploadCaptureOption()),
            mergeUploadsIntoOneDocument = false
        )
        // The callback is stored and the cancel cleared before the upload starts, so completions
        // that arrive during upload() already find them.
        this.onUploadComplete = onUploadComplete
        isCancelled = false
        (zDocs.feature("zDocsUploader") as ZDocsUpload)
            .withConfiguration(uploadConfiguration)
            .upload(uris, this)
    }

    override fun onProgressUpdate(fileUri: Uri, bytesWritten: Long, contentLength: Long) {
        if (!isCancelled) {
            // For example, 512 of 2048 bytes yields Show(512, 2048); with up to eight files
            // running at once, the dialog shows whichever file reported last.
            _zDocsUploadDialogState.value = ZDocsUploadDialogState.Show(bytesWritten, contentLength)
        } else {
            // Progress arriving after a cancel re-hides the dialog, so late events cannot show it
            // again.
            _zDocsUploadDialogState.value = ZDocsUploadDialogState.Hide
        }
    }

    /**
     * Called once per file. The dialog is hidden whether or not the upload was cancelled; after a
     * cancel, no file's result is reported until the next upload starts.
     */
    override fun onUploadComplete(fileUri: Uri, result: UploadResult) {
        _zDocsUploadDialogState.value = ZDocsUploadDialogState.Hide
        if (!isCancelled) {
            onUploadComplete?.invoke(result)
        }
    }

    fun cancelUpload() {
        isCancelled = true
        _zDocsUploadDialogState.value = ZDocsUploadDialogState.Hide
    }

    val zDocsCapture: ZDocsCapture
        get() = zDocs.feature("zDocsCapture") as ZDocsCapture
}
