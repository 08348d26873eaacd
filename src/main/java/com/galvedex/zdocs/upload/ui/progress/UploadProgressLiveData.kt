package com.galvedex.zdocs.upload.ui.progress

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.galvedex.zdocs.common.utils.UriUtils
import com.galvedex.zdocs.common.utils.combinedFileNames
import com.galvedex.zdocs.upload.models.client.MergeResult
import com.galvedex.zdocs.upload.models.client.UploadProgress
import com.galvedex.zdocs.upload.models.client.UploadResult
import javax.inject.Inject

/**
 * Holds upload items keyed by (uploadId, file name); each published value is a fresh list of the
 * map's values in insertion order.
 */
class UploadProgressLiveData @Inject constructor(private val uriUtils: UriUtils) :
    MutableLiveData<List<UploadProgress>>() {

    // Keyed by uploadId + file name,
    // which doesn't account for files with the same name.
    private val uploadProgressMap: MutableMap<Pair<String, String>, UploadProgress> =
        mutableMapOf()
    private val uploadProgressItems get() = synchronized(uploadProgressMap) { getUploadProgressMap().values.toList() }

    private fun getUploadProgressMap(): MutableMap<Pair<String, String>, UploadProgress> {
        val currentValue = value
        // Seeds the map from a value set without going through this class, so the next change
        // keeps those items. For duplicate (id, fileName) pairs, associateBy keeps the last one.
        if (uploadProgressMap.isEmpty() && !currentValue.isNullOrEmpty()) {
            uploadProgressMap.clear()
            uploadProgressMap.putAll(currentValue.associateBy { Pair(it.id, it.fileName) })
        }
        return uploadProgressMap
    }

    /** Post a new pending upload so that it shows up in the UI */
    fun postPendingUpload(uploadId: String, fileUri: Uri): Boolean {
        val newUpload = synchronized(uploadProgressMap) { addPendingUpload(uploadId, fileUri) }
        // postValue allows calls off the main thread. If several posts happen before the main
        // thread runs, only the last list is delivered.
        postValue(uploadProgressItems)
        return newUpload
    }

    /** Post a new pending merge so that it shows up in the UI */
    fun postPendingMerging(uploadId: String, vararg fileUri: Uri): Boolean {
        val newUpload = synchronized(uploadProgressMap) { addPendingUpload(uploadId, *fileUri) }
        postValue(uploadProgressItems)
        return newUpload
    }

    /** Post a new update on the state or progress of a given file/upload */
    fun update(
        uploadId: String,
        newState: UploadProgress.State? = null,
        newProgress: Double? = null,
        vararg fileUris: Uri
    ) {
        synchronized(uploadProgressMap) { addUpdate(uploadId, newState, newProgress, *fileUris) }
        // setValue must be called on the main thread; postUpdate is the background variant.
        setValue(uploadProgressItems)
    }

    /**
     * For Background threads. Post a new update on the state or progress of a given file/upload
     * NOTE: Try to avoid using this unless you have to update UI from background thread
     */
    fun postUpdate(
        uploadId: String,
        newState: UploadProgress.State? = null,
        newProgress: Double? = null,
        vararg fileUris: Uri
    ) {
        synchronized(uploadProgressMap) { addUpdate(uploadId, newState, newProgress, *fileUris) }
        postValue(uploadProgressItems)
    }

    /** Set the status of all upload progress items with uploadId based on upload result */
    fun setResult(uploadResult: UploadResult, uploadId: String) {
        synchronized(uploadProgressMap) { applyResult(uploadResult, uploadId) }
        setValue(uploadProgressItems)
    }

    /** Set the status of a particular merged item with uploadName and uploadId based on mergeResult */
    fun setResult(uploadResult: MergeResult, uploadName: String, uploadId: String) {
        synchronized(uploadProgressMap) { applyResult(uploadResult, uploadName, uploadId) }
        setValue(uploadProgressItems)
    }

    private fun addPendingUpload(uploadId: String, vararg fileUris: Uri): Boolean {
        val mergeName = fileUris.combinedFileNames(uriUtils)
        // Returns true only if the key was absent. The item is written as NOT_STARTED at 0.0
        // either way, so an existing item is reset.
        return getUploadProgressMap().containsKey(Pair(uploadId, mergeName)).not()
            .also { updateProgressItem(uploadId, UploadProgress.State.NOT_STARTED, 0.0, *fileUris) }
    }

    private fun addUpdate(
        uploadId: String,
        newState: UploadProgress.State?,
        newProgress: Double?,
        vararg fileUris: Uri
    ) {
        // With no URIs, the state and progress apply to every item of that upload.
        if (fileUris.isEmpty()) {
            updateAllProgressItems(uploadId, newState, newProgress)
        } else {
            updateProgressItem(uploadId, newState, newProgress, *fileUris)
        }
    }

    private fun applyResult(uploadResult: UploadResult, uploadId: String) {
        uploadResult.successfulFiles.forEach {
            // Results for files with no matching item are ignored.
            getUploadProgressMap()[Pair(uploadId, it.fileName)]?.copy(
                state = UploadProgress.State.SUCCESS,
                messageToken = it.messageToken
            )?.let { update -> getUploadProgressMap()[Pair(uploadId, it.fileName)] = update }
        }
        uploadResult.failedFiles.forEach {
            getUploadProgressMap()[Pair(uploadId, it.fileName)]?.copy(
                state = UploadProgress.State.ERROR,
                errorMessage = it.errorMessage,
                isRetriable = it.isRetriable
            )?.let { update -> getUploadProgressMap()[Pair(uploadId, it.fileName)] = update }
        }
    }

    private fun applyResult(mergeResult: MergeResult, mergeName: String, uploadId: String) {
        mergeResult.successfulFiles.forEach {
            getUploadProgressMap()[Pair(uploadId, mergeName)]?.copy(
                state = UploadProgress.State.SUCCESS,
                messageToken = it.messageToken
            )?.let { update -> getUploadProgressMap()[Pair(uploadId, update.fileName)] = update }
        }
        mergeResult.failedFiles.forEach {
            getUploadProgressMap()[Pair(uploadId, mergeName)]?.copy(
                state = UploadProgress.State.ERROR,
                errorMessage = it.errorMessage,
                isRetriable = it.isRetriable
            )?.let { update -> getUploadProgressMap()[Pair(uploadId, update.fileName)] = update }
        }
    }

    // Updates all progress items of the given uploadId
    private fun updateAllProgressItems(
        uploadId: String,
        newState: UploadProgress.State?,
        newProgress: Double?,
    ) {
        // Every stored item with the given uploadId is updated and written back under that
        // uploadId.
        uploadProgressItems.filter { it.id == uploadId }.map { update(it, newState, newProgress) }
            .forEach { updatedProgress ->
                getUploadProgressMap()[Pair(uploadId, updatedProgress.fileName)] = updatedProgress
            }
    }

    // Updates a progress item with the given uploadId and fileUris
    private fun updateProgressItem(
        uploadId: String,
        newState: UploadProgress.State?,
        newProgress: Double?,
        vararg fileUris: Uri
    ) {
        val mergeName = fileUris.combinedFileNames(uriUtils)
        val uploadProgress = Pair(uploadId, mergeName).let {
            val existingProgress = getUploadProgressMap()[it]
            val baseProgress =
                existingProgress ?: UploadProgress(fileUris.toList(), mergeName, id = uploadId)
            update(baseProgress, newState, newProgress)
        }
        getUploadProgressMap()[Pair(uploadId, mergeName)] = uploadProgress
    }

    private fun update(
        uploadProgress: UploadProgress,
        newState: UploadProgress.State?,
        newProgress: Double?
    ): UploadProgress {
        // Example: an item in NOT_STARTED gets newProgress 40 and no state. The state stays
        // NOT_STARTED and the progress is pinned to 0.0. With newProgress 100 and no state, the
        // item becomes PROCESSING at 100.0.
        return uploadProgress.copy(
            state = getState(newState, newProgress ?: uploadProgress.progress) ?: uploadProgress.state,
            progress = getProgress(newState ?: uploadProgress.state, newProgress ?: uploadProgress.progress)
        )
    }

    private fun getState(state: UploadProgress.State?, progress: Double): UploadProgress.State? {
        // Progress of 100 or more with no explicit state moves the item to PROCESSING.
        return if (state == null && progress >= 100) {
            UploadProgress.State.PROCESSING
        } else {
            state
        }
    }

    private fun getProgress(state: UploadProgress.State, progress: Double): Double {
        // NOT_STARTED pins the progress to 0. PROCESSING, SUCCESS and ERROR pin it to 100. Other
        // states keep the given value.
        return when (state) {
            UploadProgress.State.NOT_STARTED -> 0.0
            UploadProgress.State.PROCESSING, UploadProgress.State.SUCCESS, UploadProgress.State.ERROR -> 100.0
            else -> progress
        }
    }
}
