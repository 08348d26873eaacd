/*
 * Applies upload-state changes for one upload key. Initial copies the media selected under a
 * selection key into local files and stores them, RemoveNonRetryable drops items whose save failed
 * for good, and RemoveAll empties the set. Each handler rewrites the stored set through a
 * transform passed to updateMedia. The selection is cleared only after the copies are stored.
 */
package com.galvedex.android.messaging.media.data.core

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.media.core.MediaStateManager
import com.galvedex.android.messaging.media.data.file.MediaFileManager
import com.galvedex.android.messaging.media.data.repository.MediaRepository
import com.galvedex.android.messaging.media.domain.MediaSelectionManager
import com.galvedex.android.messaging.media.model.MediaError
import com.galvedex.android.messaging.media.model.MediaUpdateAction
import com.galvedex.android.messaging.media.model.MessageMediaItem
import com.galvedex.android.messaging.media.model.SelectedMediaItem
import com.galvedex.android.messaging.media.model.toNonRetryable
import com.galvedex.android.messaging.media.telemetry.MediaMessagingObjectTelemetry
import javax.inject.Inject

@ContributesBinding(AppScope::class)
internal class MediaStateManagerImpl @Inject constructor(
    /**
     * The repository for storing media state.
     */
    private val mediaRepository: MediaRepository,

    /**
     * Handles media selection tracking and operations.
     */
    private val mediaSelectionManager: MediaSelectionManager,

    /**
     * Manages file operations.
     */
    private val mediaFileManager: MediaFileManager,

    /**
     * Used to report error conditions via telemetry.
     */
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : MediaStateManager {
    /**
     * The manager has the capability to add or remove pending media items from the uploads.
     */
    override suspend fun updateMedia(action: MediaUpdateAction): List<MessageMediaItem> {
        when (action) {
            is MediaUpdateAction.Initial -> handleInitialSubmission(action)
            is MediaUpdateAction.RemoveNonRetryable -> removeNonRetryableMedia(action)
            is MediaUpdateAction.RemoveAll -> clearAllMedia(action)
        }

        // The list is read back from the repository after the handler runs, so callers see the
        // stored state.
        return mediaRepository.getMedia(uploadKey = action.uploadKey).toList()
    }

    private suspend fun handleInitialSubmission(action: MediaUpdateAction.Initial) {
        // on initial submission, we grab all the media associated with this conversation key
        val conversationMedia = mediaSelectionManager.getConversationMedia(action.selectionKey)
        // The transform ignores the current set, so the stored set becomes exactly the copied
        // items.
        mediaRepository.updateMedia(action.uploadKey) {
            // copy each selected item into a local file
            conversationMedia.map { item -> item.writeToFile() }.toSet()
        }

        // This runs after the repository update, so the selection is wiped only once each item is
        // stored as pending or failed.
        mediaSelectionManager.clearMedia(action.selectionKey)
    }

    private suspend fun removeNonRetryableMedia(action: MediaUpdateAction.RemoveNonRetryable) {
        mediaRepository.updateMedia(action.uploadKey) {
            // Only Local.Failed.NonRetryable items are dropped. Pending and other items stay, so
            // {Pending A, NonRetryable B} becomes {Pending A}.
            it.filter { item ->
                item !is MessageMediaItem.Local.Failed.NonRetryable
            }.toSet()
        }
    }

    private suspend fun clearAllMedia(action: MediaUpdateAction.RemoveAll) {
        mediaRepository.updateMedia(action.uploadKey) {
            setOf()
        }
    }

    /**
     * A successful copy yields a Pending item with the new file's URI and no progress yet. A
     * failed copy is logged to telemetry and stored as a non-retryable item wrapping a SaveFailed
     * error, which RemoveNonRetryable can later clear.
     */
    private suspend fun SelectedMediaItem.writeToFile(): MessageMediaItem.Local {
        return mediaFileManager.copyContentUriToFile(uri.value).fold(
            onSuccess = { mediaUri ->
                MessageMediaItem.Local.Pending(
                    mediaId = this.id,
                    mimeType = this.mediaType,
                    uri = mediaUri,
                    progressPercentage = null,
                )
            },
            onFailure = { error ->
                val wrapped = MediaError.NonRetryable.SaveFailed("selected item failed to be copied", error)
                telemetryContract.logException(
                    MediaMessagingObjectTelemetry.Error.MediaMessagingLocalSaveFailure(error),
                )
                this.toNonRetryable(wrapped)
            },
        )
    }
}
