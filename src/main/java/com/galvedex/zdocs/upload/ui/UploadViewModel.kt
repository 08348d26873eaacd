package com.galvedex.zdocs.upload.ui

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.galvedex.zdocs.common.Logger
import com.galvedex.zdocs.common.utils.UriUtils
import com.galvedex.zdocs.common.utils.VolatileLiveData
import com.galvedex.zdocs.common.utils.combinedFileNames
import com.galvedex.zdocs.common.viewmodel.rx.RxViewModel
import com.galvedex.zdocs.plugins.UploadOption
import com.galvedex.zdocs.upload.UploadConfiguration
import com.galvedex.zdocs.upload.models.client.MergeResult
import com.galvedex.zdocs.upload.models.client.UploadProgress
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.models.client.UploadedFile
import com.galvedex.zdocs.upload.service.UploadRepository
import com.galvedex.zdocs.upload.ui.progress.UploadProgressLiveData
import com.galvedex.zdocs.upload.utils.MergeProgressListener
import com.galvedex.zdocs.upload.utils.UploadProgressListener
import com.galvedex.zdocs.upload.utils.asResult
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.UUID
import javax.inject.Inject

/**
 * This view model is responsible for holding upload data while it is uploading among other details
 */
class UploadViewModel @Inject constructor(
    uploadProgress: UploadProgressLiveData,
    private val uploadConfiguration: UploadConfiguration,
    private val repository: UploadRepository,
    ioScheduler: Scheduler,
    uiScheduler: Scheduler,
    private val uriUtils: UriUtils,
) : RxViewModel(ioScheduler, uiScheduler) {
    private val _uploadProgress = uploadProgress
    private val _currentUploadOption = VolatileLiveData<UploadOption?>()
    private val _inProgressUploadCount = MutableLiveData(0)
    private val _uploadResult = VolatileLiveData<UploadResult?>()

    /**
     * The current UploadOption plugin that the user has chosen.  May be null.
     */
    val currentUploadOption: LiveData<UploadOption?>
        get() = _currentUploadOption

    /**
     * Maintains the progress of the uploads owned by this upload view model.
     */
    val uploadProgress: LiveData<List<UploadProgress>>
        get() = _uploadProgress

    /**
     * A count of uploads that are in progress that have not completed yet.
     */
    val inProgressUploadCount: LiveData<Int>
        get() = _inProgressUploadCount

    /**
     * Convenience value that is updated when finishedUploading is called.
     */
    val uploadResult: LiveData<UploadResult?>
        get() = _uploadResult

    private val unfinishedUploadCount: Int
        /**
         * A null count is treated as 0, so nothing is considered unfinished before the first post.
         */
        @Suppress("ElvisOperatorInConditionalExpression")
        get() = _inProgressUploadCount.value ?: 0

    fun chooseUploadOption(uploadOption: UploadOption) {
        _currentUploadOption.value = uploadOption
    }

    fun uploadByConfiguration(vararg uris: Uri) {
        // Merging turns all uris into one document; otherwise each uri is uploaded as its own
        // file.
        if (uploadConfiguration.mergeUploadsIntoOneDocument) {
            uploadAndMerge(*uris)
        } else {
            upload(*uris)
        }
    }

    private fun uploadAndMerge(vararg uris: Uri) {
        // Each call gets a fresh random id, so progress entries from separate calls stay apart.
        val uploadId = generateNewUploadId()

        var counted = 0
        val flow: Single<MergeResult> = Single.just(uris.toList())
            .doOnSubscribe {
                // Merging counts as one pending upload however many uris are merged, so success
                // and error each take back what was added. The count only goes up if postPendingMerging
                // accepted the entry.
                var result = 0
                if (_uploadProgress.postPendingMerging(uploadId, *uris)) result++
                counted = result
                uiScheduler.scheduleDirect { _inProgressUploadCount.value = unfinishedUploadCount + result }
            }
            .flatMap { repository.uploadAndMerge(it, createMergeListener(uploadId)) }

        val disposable: Disposable = flow.defaultThreads().subscribeBy(
            onError = {
                Logger.logError(it)
                _uploadProgress.update(uploadId, UploadProgress.State.ERROR)
                _inProgressUploadCount.value = unfinishedUploadCount - counted
            },
            onSuccess = { result ->
                _uploadProgress.setResult(result, uris.combinedFileNames(uriUtils), uploadId)
                notifyUploadOptionMergeCompleted(result)
                _inProgressUploadCount.value = unfinishedUploadCount - counted
            },
        )
        register(disposable)
    }

    @Suppress("ComplexMethod")
    private fun upload(vararg uris: Uri) {
        // Each call to upload uses a new upload id.
        val uploadId = generateNewUploadId()

        var pending = 0
        val flow: Flowable<UploadResult> = Flowable.just(uris.toList())
            .doOnSubscribe {
                // Only uris that postPendingUpload accepts are counted. Each emitted result later
                // subtracts its successful plus failed files, up to what is still pending, and an
                // error subtracts the rest.
                val result = uris.count { _uploadProgress.postPendingUpload(uploadId, it) }
                pending = result
                // The count is read and updated on the ui scheduler, where it is also decremented.
                uiScheduler.scheduleDirect { _inProgressUploadCount.value = unfinishedUploadCount + result }
            }
            .flatMap { repository.uploadFiles(it, createListener(uploadId)) }

        val disposable = flow.defaultThreads().subscribeBy(
            onNext = { result ->
                _uploadProgress.setResult(result, uploadId)
                notifyUploadOptionUploadCompleted(result)
                val finished = minOf(pending, result.successfulFiles.size + result.failedFiles.size)
                pending -= finished
                _inProgressUploadCount.value = unfinishedUploadCount - finished
            },
            onError = {
                Logger.logError(it)
                _uploadProgress.update(uploadId, UploadProgress.State.ERROR)
                _inProgressUploadCount.value = unfinishedUploadCount - pending
            }
        )
        register(disposable)
    }

    /**
     * If uploads are still running and [forceLeave] is false, calls [onUnfinishedUploads];
     * otherwise publishes the collected upload progress to [uploadResult].
     *
     * @param onUnfinishedUploads Called if there are still more items uploading, meaning major UI flows shouldn't proceed
     */
    fun finishedUploading(
        forceLeave: Boolean = false,
        onUnfinishedUploads: (() -> Unit)? = null,
    ) {
        // forceLeave publishes whatever progress has been collected, even while uploads are still
        // running.
        if (unfinishedUploadCount > 0 && !forceLeave) {
            onUnfinishedUploads?.invoke()
        } else {
            _uploadResult.value = toUploadResult(_uploadProgress)
        }
    }

    private fun notifyUploadOptionUploadCompleted(uploadResult: UploadResult) {
        // Nothing is reported when no upload option has been chosen.
        _currentUploadOption.value?.onUploadComplete(
            uploadResult.successfulFiles.mapNotNull { it.sourceUri },
        )
    }

    private fun notifyUploadOptionMergeCompleted(mergeResult: MergeResult) {
        _currentUploadOption.value?.onUploadComplete(
            mergeResult.successfulFiles
                .mapNotNull { it.sourceUris }
                .flatten()
        )
    }

    private fun toUploadResult(progressLiveData: UploadProgressLiveData): UploadResult {
        // Only the first uri of each entry is kept, so a merged entry reports just its first
        // source. The error message is carried as the title.
        return progressLiveData.value?.toList().orEmpty().map { progress ->
            UploadedFile(
                fileName = progress.fileName,
                messageToken = progress.messageToken,
                sourceUri = progress.fileUri[0],
                title = progress.errorMessage,
            )
        }.asResult()
    }

    private fun createListener(uploadId: String) = object : UploadProgressListener {
        override fun onUploadStarted(fileUri: Uri) {
            _uploadProgress.postUpdate(uploadId, UploadProgress.State.IN_PROGRESS, 0.0, fileUri)
        }

        override fun onProgressUpdate(
            fileUri: Uri,
            bytesWritten: Long,
            contentLength: Long,
        ) {
            // Progress is a percentage, e.g. 512 of 2048 bytes gives 25.0.
            _uploadProgress.postUpdate(uploadId, newProgress = (bytesWritten * 100.0) / contentLength, fileUris = *arrayOf(fileUri))
        }
    }

    private fun createMergeListener(uploadId: String): MergeProgressListener = object : MergeProgressListener {
        override fun onProgressUpdate(
            fileUris: List<Uri>,
            bytesWritten: Long,
            contentLength: Long,
        ) {
            // Calling super first keeps the interface's default behaviour before updating
            // progress.
            super.onProgressUpdate(fileUris, bytesWritten, contentLength)
            _uploadProgress.postUpdate(uploadId, newProgress = (bytesWritten * 100.0) / contentLength, fileUris = *fileUris.toTypedArray())
        }

        override fun onUploadStarted(fileUris: List<Uri>) {
            super.onUploadStarted(fileUris)
            _uploadProgress.postUpdate(uploadId, UploadProgress.State.IN_PROGRESS, 0.0, *fileUris.toTypedArray())
        }
    }

    private fun generateNewUploadId(): String {
        return UUID.randomUUID().toString()
    }
}
