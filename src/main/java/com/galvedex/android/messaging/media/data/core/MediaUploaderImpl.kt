package com.galvedex.android.messaging.media.data.core

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.messaging.media.core.MediaUploader
import com.galvedex.android.messaging.media.data.repository.MediaRepository
import com.galvedex.android.messaging.media.data.upload.MediaUploadService
import com.galvedex.android.messaging.media.data.upload.error.MediaUploadError
import com.galvedex.android.messaging.media.data.upload.error.NonRetryableUploadError
import com.galvedex.android.messaging.media.data.upload.error.RetryableUploadError
import com.galvedex.android.messaging.media.data.validation.MediaValidator
import com.galvedex.android.messaging.media.model.MediaError
import com.galvedex.android.messaging.media.model.MediaUploadKey
import com.galvedex.android.messaging.media.model.MessageMediaItem
import com.galvedex.android.messaging.media.model.MessageMediaItem.Local
import com.galvedex.android.messaging.media.model.toRetryable
import com.galvedex.android.messaging.media.telemetry.MediaMessagingObjectTelemetry.Error.MediaMessagingUploadFailure
import com.galvedex.android.messaging.media.telemetry.MediaMessagingObjectTelemetry.Event.MediaMessagingUploadSuccess
import com.galvedex.android.messaging.media.telemetry.MediaMessagingUploadFailureType
import com.galvedex.android.messaging.pub.model.ConversationId
import com.galvedex.android.messaging.pub.util.AttachmentUploadInfo
import javax.inject.Inject
import kotlin.Result.Companion.failure
import kotlin.Result.Companion.success
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.runningFold

/**
 * Implementation of [MediaUploader] that handles uploading media items with validation.
 *
 * This class provides functionality to upload media items from a repository, with additional
 * validation steps for local items. It supports both successful uploads and error handling
 * with proper media state transitions.
 */
@ContributesBinding(AppScope::class)
class MediaUploaderImpl @Inject constructor(
    private val mediaRepository: MediaRepository,
    private val validator: MediaValidator,
    private val uploadService: MediaUploadService,
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : MediaUploader {

    /**
     * Uploads media items identified by the provided [uploadKey] for the given [conversationId].
     *
     * This function orchestrates the upload process in several steps:
     * 1. Retrieves the initial set of media items from the repository.
     * 2. Emits the updated state of each item during the upload.
     * 3. Updates the repository as new states become available.
     * 4. Emits the complete list of items after each update.
     *
     * @param uploadKey The key identifying which media items to upload.
     * @param conversationId The ID of the conversation to upload media to.
     * @return A [Flow] of [List] containing the updated state of media items.
     */
    override fun uploadMedia(
        uploadKey: MediaUploadKey,
        conversationId: String,
    ): Flow<List<MessageMediaItem>> {
        // Retrieve initial media items from repository
        val media = mediaRepository.getMedia(uploadKey)
        // The upload runs once per collection and always works from the set read above, which is
        // taken when uploadMedia is called, not when the flow is collected. runningFold emits that
        // initial list before any upload starts. With three items, the collector sees the initial
        // list and then up to three updated lists.
        return flow<MessageMediaItem> {
            // Attempt upload and emit results through callback
            upload(
                media = media,
                conversationId = conversationId,
            ) { emittedItem ->
                emit(emittedItem)
            }
                // A failed upload ends the flow with its error. Without media the message was already
                // sent from the initial empty list, so the failure does not reach the sender.
                .onFailure { if (media.isNotEmpty()) throw it }
        }
            // Combine initial items with subsequent emissions
            .runningFold(initial = media.toList()) { list, uploadedItem ->
                // Replace items that match by ID with their uploaded versions,
                // keeping non-matching items unchanged
                list.map { currentItem ->
                    if (currentItem.id == uploadedItem.id) {
                        // Matching is by id only, so every entry with this id takes the new state.
                        // The repository is rewritten on every step, even when
                        // distinctUntilChanged later drops an equal list.
                        uploadedItem
                    } else {
                        currentItem
                    }
                }.also { currentList ->
                    // Update repository with accumulated list
                    mediaRepository.updateMedia(uploadKey) { currentList.toSet() }
                }
            }
            // Only emit if the list has actually changed
            .distinctUntilChanged()
    }

    /**
     * updateMedia is called once per item, in media order, and only after upload info was
     * obtained. If that step fails, no item is emitted.
     */
    private suspend fun upload(
        media: Set<MessageMediaItem>,
        conversationId: String,
        updateMedia: suspend (MessageMediaItem) -> Unit,
    ): Result<List<MessageMediaItem>> {
        return getUploadInfo(conversationId = conversationId)
            .validateAttachments(media = media)
            .performUpload(onUpdateMedia = updateMedia)
            .partitionFailures()
            .handleUploadResults()
    }

    /**
     * Retrieves upload information for media files.
     */
    private suspend fun getUploadInfo(conversationId: String): Result<AttachmentUploadInfo> {
        // If this fails, the failure passes through validation and upload unchanged, and
        // handleUploadFailures receives it as the only failure.
        return uploadService.getUploadUrl(conversationId = conversationId)
    }

    /**
     * Validates media files for upload.
     */
    private suspend fun Result<AttachmentUploadInfo>.validateAttachments(
        media: Set<MessageMediaItem>,
    ): Result<Pair<AttachmentUploadInfo, List<MessageMediaItem>>> {
        val uploadInfo = getOrElse { return failure(it) }
        // Only Local items are checked against the supported MIME types. Other items pass through
        // untouched.
        val mimeTypes = uploadInfo.supportedAttachments.map { it.mimeType }
        val validatedMedia = media.map {
            if (it is Local) {
                validator.validate(item = it, mimeTypes = mimeTypes)
            } else {
                it
            }
        }
        return success(Pair(uploadInfo, validatedMedia))
    }

    /**
     * Performs the actual upload of media items.
     */
    private suspend fun Result<Pair<AttachmentUploadInfo, List<MessageMediaItem>>>.performUpload(
        onUpdateMedia: suspend (MessageMediaItem) -> Unit,
    ): List<Result<Pair<MessageMediaItem, MessageMediaItem>>> {
        // A failure earlier in the chain becomes a one-element list, so partitionFailures sees a
        // non-empty failure side.
        val (uploadInfo, media) = getOrElse { return listOf(failure(it)) }
        return media.map { item ->
            if (item is Local && item.isUploadable) {
                // A failed upload is still recorded as a success, pairing the item with its
                // Retryable copy. Per-item upload failures therefore never reach
                // handleUploadFailures.
                uploadService.upload(
                    media = item,
                    attachmentUploadInfo = uploadInfo,
                ).fold(
                    onSuccess = { uploadedItem ->
                        // Emit intermediate state with the uploaded version of the item
                        onUpdateMedia(uploadedItem)
                        success(item to uploadedItem)
                    },
                    onFailure = { exception ->
                        // Convert failed upload item to Retryable state
                        val retryableItem = item.toRetryable(
                            error = MediaError.Retryable.NetworkError(
                                message = exception.message.orEmpty(),
                            ),
                        )
                        onUpdateMedia(retryableItem)
                        success(item to retryableItem)
                    },
                )
            } else {
                // Skip items that can't be uploaded and emit their current state
                onUpdateMedia(item)
                // An item paired with itself produces a list equal to the previous one, unless the
                // validator changed it.
                success(item to item)
            }
        }
    }

    /**
     * first holds the failures and second the successes, matching the order returned by
     * partitionFailures.
     */
    private fun Pair<List<Result<Pair<MessageMediaItem, MessageMediaItem>>>, List<Result<Pair<MessageMediaItem, MessageMediaItem>>>>.handleUploadResults(): Result<List<MessageMediaItem>> {
        val (failures, successes) = this
        // Empty media gives two empty lists, which ends as success with an empty list.
        return if (failures.isEmpty()) {
            handleUploadSuccess(results = successes)
        } else {
            handleUploadFailures(results = failures)
        }
    }

    /**
     * Handles successful upload results.
     */
    private fun handleUploadSuccess(results: List<Result<Pair<MessageMediaItem, MessageMediaItem>>>): Result<List<MessageMediaItem>> {
        // One success event is logged per item, whether it was uploaded, turned Retryable or
        // passed through unchanged.
        return results
            .mapNotNull { it.getOrNull()?.second }
            .onEach { successfulItem ->
                telemetryContract.logEvent(
                    MediaMessagingUploadSuccess(successfulItem.id),
                )
            }
            .run { success(this) }
    }

    /**
     * Handles failed upload results.
     */
    private fun handleUploadFailures(results: List<Result<Pair<MessageMediaItem, MessageMediaItem>>>): Result<List<MessageMediaItem>> {
        val errors = results.mapNotNull { it.exceptionOrNull() }
        // If several errors refer to the same media item, associate keeps the last one.
        val errorMap = errors
            .filterIsInstance<MediaUploadError>()
            .associate { it.media to it.error }

        errorMap.forEach { (item, error) ->
            telemetryContract.logException(
                MediaMessagingUploadFailure(
                    throwable = Throwable(error.message),
                    messageId = item.id,
                    uploadFailureType = when (error) {
                        is MediaError.NonRetryable -> MediaMessagingUploadFailureType.NON_RETRYABLE
                        is MediaError.Retryable -> MediaMessagingUploadFailureType.RETRYABLE
                    },
                ),
            )
        }

        // Order matters here. Any error that is not a MediaUploadError makes the result
        // non-retryable, even when errorMap is empty, as it is after an upload-info failure.
        return when {
            // If we have errors other than upload errors, return NonRetryableUploadError
            // with all failed items
            errors.any { it !is MediaUploadError } -> failure(
                NonRetryableUploadError(
                    mediaErrors = errorMap,
                ),
            )

            // If we have any non-retryable errors, return NonRetryableUploadError
            // with all failed items
            errorMap.values.any { it is MediaError.NonRetryable } -> failure(
                NonRetryableUploadError(
                    mediaErrors = errorMap,
                ),
            )

            // Otherwise all errors are retryable
            else -> failure(
                RetryableUploadError(
                    mediaErrors = errorMap,
                ),
            )
        }
    }
}

/**
 * Categorizes upload and validation results into successes and failures.
 * Returns a pair containing:
 * - List of failed upload results
 * - List of successful upload results
 */
internal fun Collection<Result<Pair<MessageMediaItem, MessageMediaItem>>>.partitionFailures(): Pair<List<Result<Pair<MessageMediaItem, MessageMediaItem>>>, List<Result<Pair<MessageMediaItem, MessageMediaItem>>>> {
    // partition puts the items matching the predicate first, so failures come first and successes
    // second.
    return partition { it.isFailure }
}
