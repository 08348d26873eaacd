package com.galvedex.android.messaging.impl.data.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.Data
import androidx.work.WorkerParameters
import androidx.work.workDataOf
import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.messaging.impl.data.MessageUploadKey
import com.galvedex.android.messaging.impl.data.cache.send.MessageStorage
import com.galvedex.android.messaging.impl.data.monitoring.MessageMonitor
import com.galvedex.android.messaging.impl.data.network.send.SendMessageService
import com.galvedex.android.messaging.impl.domain.models.MessageDeliveryError
import com.galvedex.android.messaging.impl.domain.models.QueuedMessage
import com.galvedex.android.messaging.media.core.MediaUploader
import com.galvedex.android.messaging.media.model.MessageMediaItem
import com.galvedex.android.messaging.pub.model.Deliverable
import com.galvedex.android.messaging.pub.model.LocalMessageId
import com.galvedex.android.messaging.pub.model.MessageFeatures
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.lastOrNull
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.withContext
import java.io.IOException
import javax.inject.Inject

/**
 * SendMessageWorker is responsible for sending a message and its media to the server.
 *
 * It uploads all media and then uses the attachments in order to send the message.
 * Based on the results, it will handle the success or failure of the operation.
 */
public class SendMessageWorker @Inject constructor(
    context: Context,
    params: WorkerParameters,
    private val storage: MessageStorage,
    private val service: SendMessageService,
    private val mediaUploader: MediaUploader,
    private val monitor: MessageMonitor,
    private val dispatcherProvider: CoroutineDispatcherProvider,
) : CoroutineWorker(context, params) {
    /**
     * Entry point for the work request. This function will be called by the WorkManager
     * to send the message. It handles the entire process of uploading media and sending the message.
     *
     * @return Result.success() in every case; on failure the output data carries the error under "error".
     */
    override suspend fun doWork(): Result = withContext(dispatcherProvider.io) {
        /// Get the message ID from input data
        val messageId = inputData.getMessageId()
            .getOrElse { error ->
                return@withContext kotlin.Result.failure<Unit>(error).toWorkResult()
            }

        /// Get message to operate on
        val message =
            runCatching {
                // storage.get returns a Result. runCatching also turns a thrown exception into a
                // failure, so both kinds of failure end the work the same way.
                storage
                    .get(messageId)
            }
                .getOrElse { error -> kotlin.Result.failure(error) }
                .getOrElse { error ->
                    return@withContext kotlin.Result.failure<Unit>(error).toWorkResult()
                }

        /// Upload media and send message
        val result =
            runCatching {
                /// Upload all media, once every item is uploaded, send message
                message.uploadMedia()
                    .mapNotNull { uploadStates ->
                        handleMediaUploadStateUpdates(message, uploadStates)
                        // allSuccessful must be tested first. finishedWithErrors also accepts
                        // Uploaded items, so an all-uploaded list would otherwise be reported as
                        // an upload error. An empty attachment list passes allSuccessful, because
                        // all() on an empty list is true, and the message is sent at once.
                        when {
                            // While uploads are still in progress this branch yields null, so
                            // mapNotNull drops the update. lastOrNull then collects the whole flow
                            // and keeps the last terminal outcome. If the flow ends with no
                            // terminal outcome, the fallback failure applies.
                            uploadStates.allSuccessful() -> message
                                .send(uploadStates.filterIsInstance<MessageMediaItem.Remote.Uploaded>())
                                .onSuccess { deliverable -> handleSuccess(message, deliverable, uploadStates) }
                                .onFailure { error -> handleSendMessageError(message, error) }
                            // This is reached only when every item is Failed or Uploaded and at
                            // least one is Failed.
                            uploadStates.finishedWithErrors() -> kotlin.Result.failure<Deliverable>(
                                Throwable(handleMediaUploadError(message, uploadStates).toString())
                            )
                            else -> null
                        }
                    }
                    .lastOrNull()
                    ?: kotlin.Result.failure(Throwable("Unexpected upload error"))
            }.getOrElse { error -> kotlin.Result.failure(error) }

        // toWorkResult always returns success, so WorkManager never retries this request. Callers
        // read the failure from the "error" output key.
        result.toWorkResult()
    }

    /**
     * Uploads all media attachments for a message.
     *
     * @receiver The queued message containing attachments to upload
     * @return A Flow that emits the upload states of the media items
     */
    private fun QueuedMessage.uploadMedia(): Flow<List<MessageMediaItem>> {
        val uploadKey = MessageUploadKey(
            input.conversationId,
            input.clientMessageId,
        )

        return mediaUploader.uploadMedia(
            key = uploadKey,
            conversationId = input.conversationId.value,
        )
    }

    /**
     * Sends a message with optional media attachments.
     *
     * @receiver The queued message to send
     * @param attachments The uploaded media attachments
     * @return The response from the server after sending
     */
    private suspend fun QueuedMessage.send(
        attachments: List<MessageMediaItem.Remote.Uploaded>,
    ): kotlin.Result<Deliverable> {
        // This shadows the receiver's input, so the copy sent carries only the uploaded
        // attachments. The stored message is not changed here.
        val input = input
            .copy(attachments = attachments)

        // Result.map does not catch. A response that is not Deliverable makes error() throw out of
        // send. The runCatching in doWork catches it, and onFailure here does not run for that
        // case.
        return service
            .sendMessage(input)
            .map { model -> model as? Deliverable ?: error("Expected Deliverable") }
    }

    /**
     * Extracts the message ID from the worker's input data.
     *
     * @receiver The input data containing the message ID
     * @return Result containing the local message ID or failure
     */
    private fun Data.getMessageId(): kotlin.Result<LocalMessageId> = runCatching {
        // A missing key becomes a failure carrying an IllegalArgumentException, which doWork
        // reports without reading storage.
        getString("message_id")
            ?.let { id -> LocalMessageId(id) }
            ?: throw IllegalArgumentException("No message ID provided")
    }

    /**
     * Handles successful message sending by updating local storage and notifying monitors.
     *
     * @param queuedMessage The message that was sent successfully
     * @param message The deliverable message response from the server
     * @param originalAttachments The attachments that were uploaded
     */
    private suspend fun handleSuccess(
        queuedMessage: QueuedMessage,
        message: Deliverable,
        originalAttachments: List<MessageMediaItem>,
    ) {
        val messageId = queuedMessage
            .input
            .clientMessageId

        // Features are null when the message had no attachments.
        val features = if (originalAttachments.isNotEmpty()) {
            MessageFeatures.build {
                attachments(originalAttachments)
            }
        } else {
            null
        }

        // Metadata is taken from the stored entry inside the update, not from the snapshot read at
        // the start of doWork.
        storage.update(
            clientMessageId = messageId,
            update = { queued -> QueuedMessage.Delivered(queued.input, queued.metadata, message, features) },
        )

        // Success reports the stored attemptCount. Both failure paths report attemptCount + 1.
        monitor.onEvent(
            event = MessageMonitor.QueueEvent.DeliveryAttempted(
                clientMessageId = messageId,
                success = true,
                attemptCount = queuedMessage.metadata.attemptCount,
                conversationId = queuedMessage.input.conversationId,
            ),
        )
    }

    /**
     * Handles errors that occur during message sending.
     *
     * @param message The message that failed to send
     * @param error The error that occurred
     */
    private suspend fun handleSendMessageError(message: QueuedMessage, error: Throwable) {
        val clientMessageId = message.input.clientMessageId
        // IOException maps to a network error, and IllegalArgumentException to a validation error
        // with an empty message if none is set. Anything else is unexpected.
        val deliveryError = when (error) {
            is IOException -> MessageDeliveryError.NetworkError(error)
            is IllegalArgumentException -> MessageDeliveryError.ValidationError(error.message.orEmpty())
            else -> MessageDeliveryError.UnexpectedError(error)
        }

        monitor.onEvent(
            event = MessageMonitor.QueueEvent.DeliveryAttempted(
                clientMessageId = clientMessageId,
                success = false,
                error = deliveryError,
                attemptCount = message.metadata.attemptCount + 1,
                conversationId = message.input.conversationId,
            ),
        )

        storage.update(
            clientMessageId = clientMessageId,
            update = { queued -> QueuedMessage.Failed(queued.input, queued.metadata, deliveryError) },
        )
    }

    /**
     * Checks if all media uploads were successful.
     *
     * @receiver The uploaded media items to check
     * @return true if all uploads were successful
     */
    private fun List<MessageMediaItem>.allSuccessful(): Boolean =
        all { item -> item is MessageMediaItem.Remote.Uploaded }

    /**
     * Checks if all media uploads are in a final state (success or failure).
     *
     * @receiver The uploaded media items to check
     * @return true if all uploads are in a final state
     */
    private fun List<MessageMediaItem>.finishedWithErrors(): Boolean =
        all { item -> item is MessageMediaItem.Local.Failed || item is MessageMediaItem.Remote.Uploaded }

    /**
     * Handles errors that occurred during media upload.
     *
     * @param message The message that failed to upload media
     * @param uploadedMedia The media items with their upload states
     * @return The error that occurred
     */
    private suspend fun handleMediaUploadError(
        message: QueuedMessage,
        uploadedMedia: List<MessageMediaItem>,
    ): MessageDeliveryError {
        // Non-retryable failures take precedence. For example, [Retryable, NonRetryable] gives a
        // ValidationError from the NonRetryable item. Retryable failures are used only when there
        // are no non-retryable ones.
        val mediaErrors = (uploadedMedia.filterIsInstance<MessageMediaItem.Local.Failed.NonRetryable>()
            .map { item -> MessageDeliveryError.ValidationError(item.error.message) }
            .takeIf { list -> list.isNotEmpty() }
            ?: uploadedMedia
                .filterIsInstance<MessageMediaItem.Local.Failed.Retryable>()
                .map { item -> MessageDeliveryError.NetworkError(Throwable(item.error.message)) })

        // This fallback applies when no Failed item is NonRetryable or Retryable.
        val error = mediaErrors.firstOrNull() ?: MessageDeliveryError.UnexpectedError(
            Throwable("Unknown Error")
        )

        val clientMessageId = message.input.clientMessageId

        monitor.onEvent(
            event = MessageMonitor.QueueEvent.DeliveryAttempted(
                clientMessageId = clientMessageId,
                success = false,
                error = error,
                attemptCount = message.metadata.attemptCount + 1,
                conversationId = message.input.conversationId,
            ),
        )

        storage.update(
            clientMessageId = clientMessageId,
            update = { queued -> QueuedMessage.Failed(queued.input, queued.metadata, error) },
        )

        // doWork wraps this error's toString in a Throwable, and that becomes the "error" output.
        return error
    }

    /**
     * Updates local storage with the current state of media uploads.
     *
     * @param message The message being processed
     * @param uploadStates The current upload states of all media items
     */
    private suspend fun handleMediaUploadStateUpdates(
        message: QueuedMessage,
        uploadStates: List<MessageMediaItem>,
    ) {
        val clientMessageId = message.input.clientMessageId

        // This runs on every emission, before the terminal branch in doWork. Stored attachments
        // therefore track each upload state, and the final states are written before the message
        // becomes Sent or Failed.
        storage.update(clientMessageId) { queued ->
            QueuedMessage.Pending(queued.input.copy(attachments = uploadStates), queued.metadata)
        }
    }

    /**
     * Converts a Result to a WorkManager Result, including error information in the output data.
     *
     * @return WorkManager Result based on the operation's success/failure
     */
    private fun kotlin.Result<*>.toWorkResult(): Result = fold(
        onSuccess = { Result.success() },
        onFailure = { error -> Result.success(workDataOf("error" to error.toString())) },
    )

    companion object
}
