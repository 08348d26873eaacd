/*
 * Extension functions on SatelliteViewModel send chat messages with or without attachments, show
 * and clear snackbars, delete and download attachments, and mark a conversation read. sendMessage
 * locks the input and picks a path. The attachment path gets an upload token, uploads the selected
 * files through the ZDocs uploader, trades the returned message tokens for ZDoc ids, then posts
 * the message with those ids. showSnackBar and clearSnackBarMessage write snackBarImpl and
 * internalInboxState together so both hold the same snackbar. Repository work runs on
 * Dispatchers.IO in viewModelScope, and failures appear as CRITICAL snackbars and log entries.
 */
package com.galvedex.satellite.ui

import android.app.DownloadManager
import android.content.Context
import android.net.Uri
import android.os.Environment
import androidx.lifecycle.viewModelScope
import com.galvedex.android.constellation.lib.compose.m3.snackbar.SnackbarType
import com.galvedex.satellite.R
import com.galvedex.satellite.SatelliteLibrary
import com.galvedex.satellite.data.local.Attachment
import com.galvedex.satellite.data.local.Message
import com.galvedex.satellite.data.remote.coroutineExceptionHandler
import com.galvedex.satellite.model.Result
import com.galvedex.satellite.model.moshi.addMessage.MessageTokenRequestDto
import com.galvedex.satellite.model.moshi.addMessage.NestedAttachment
import com.galvedex.satellite.model.moshi.listingConversation.Message as ConversationMessage
import com.galvedex.satellite.ui.inbox.InboxScreenState
import com.galvedex.satellite.util.getLogTagWithMethod
import com.galvedex.satellite.util.logDebug
import com.galvedex.satellite.util.logError
import com.galvedex.zdocs.upload.UploadConfiguration
import com.galvedex.zdocs.upload.UploadTokenProvider
import com.galvedex.zdocs.upload.models.client.UploadResult
import com.galvedex.zdocs.upload.utils.MergeProgressListener
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Does nothing when metadata is null, or when no attachment is selected and the input is blank.
 * For example, input "   " with one selected attachment still goes down the attachment path with
 * whitespace text.
 */
fun SatelliteViewModel.sendMessage(
    metadata: Message?,
    input: String
) {
    if (metadata == null) return

    if (selectedAttachments.isEmpty() && input.isBlank()) return

    val conversationId = metadata.conversationId

    // These flags are set before the coroutine launches, so the send button and input field change
    // state at once rather than after the IO dispatch.
    ctaSendLoading.value = true
    inputFieldEnabled.value = false
    webSocketLoading = true

    // The exception handler shows a generic error, while the finally block below still runs on a
    // thrown exception, so the button and input are re-enabled on every outcome.
    viewModelScope.launch(Dispatchers.IO 
        + coroutineExceptionHandler { e -> handleSendError(e) }
    ) {
        try {
            // The path depends on selectedAttachments as it stands when the coroutine runs, not
            // when sendMessage was called.
            if (selectedAttachments.isNotEmpty()) {
                sendMessageWithAttachments(conversationId, input)
            } else {
                sendMessageWithoutAttachments(conversationId, input)
            }
        } finally {
            ctaSendLoading.value = false
            inputFieldEnabled.value = true
        }
    }
}

private suspend fun SatelliteViewModel.sendMessageWithoutAttachments(
    conversationId: String,
    messageText: String
) {
    val messageRequest = ConversationMessage(message = messageText, conversationId = conversationId)
    // Passing null for the second argument posts the message with no ZDoc ids.
    val messageResult = satelliteRepo.addMessage(messageRequest, null)

    when (messageResult) {
        is Result.Success -> {
            val successMsg = SatelliteLibrary.app.getString(R.string.message_sent)
            showSnackBar(successMsg, SnackbarType.SUCCESS)
            delay(300)
            refreshCurrentConversation() 
        }
        is Result.ApiError -> {
            val errorMsg = SatelliteLibrary.app.getString(R.string.message_send_failed)
            showSnackBar(errorMsg, SnackbarType.CRITICAL)
            logError(getLogTagWithMethod(), "API Error: ${messageResult.statusCode}")
        }
        else -> {
            val errorMsg = SatelliteLibrary.app.getString(R.string.something_went_wrong)
            showSnackBar(errorMsg, SnackbarType.CRITICAL)
        }
    }
}

/**
 * Turns the callback-based ZDocs upload into a suspend call. It resumes from onError with an empty
 * list or from onUploadComplete with the collected tokens. The caller treats an empty list as a
 * failed upload.
 */
private suspend fun SatelliteViewModel.uploadFilesToZDocs(uploadToken: String): List<String> = suspendCoroutine { continuation ->
    val uploadTokenProvider = object : UploadTokenProvider {
        // The same token is returned whether or not merging is included.
        override fun token(includeMerging: Boolean): String = uploadToken
    }

    // Upload configuration for the selected attachments
    val uploadConfig = UploadConfiguration(
        uploadTokenProvider,
        null,
        maxConcurrentUploads = 5,
        captureOptions = listOf(SatelliteLibrary.zDocsCapture.uploadCaptureOption()) // to support doc capture
    )

    val uploadRequest = SatelliteLibrary.zDocsUpload.withConfiguration(uploadConfig)

    // Filled only inside onUploadComplete. Null and empty tokens are skipped, so this can stay
    // empty even when some files succeed.
    val messageTokens = mutableListOf<String>()

    // Call the ZDocs upload method here
    uploadRequest.uploadAndMerge(
        fileUris = selectedAttachments.toList(),
        listener = object : MergeProgressListener {
            override fun onError(throwable: Throwable) {
                super.onError(throwable)
                satelliteRepo.telemetryListener?.logException(throwable)
                continuation.resume(emptyList())
            }

            override fun onProgressUpdate(fileUris: List<Uri>, bytesWritten: Long, contentLength: Long) {
                super.onProgressUpdate(fileUris, bytesWritten, contentLength)
                // Fraction of bytes sent. For example, 512 of 2048 bytes gives 0.25.
                val progress = bytesWritten.toFloat() / contentLength.toFloat()

                // Each progress update is launched as its own coroutine and is not awaited, so it
                // can finish after the continuation has resumed.
                viewModelScope.launch {
                    updateUploadProgress(progress)
                }
            }

            override fun onUploadComplete(fileUris: List<Uri>, uploadResult: UploadResult) {
                super.onUploadComplete(fileUris, uploadResult)

                val successfulFiles = uploadResult.successfulFiles
                val failedFiles = uploadResult.failedFiles

                // The summary counts every attempted file. For example, 3 successes and 1 failure
                // give reportUploadSummary(3, 4). The failure branch runs only when no file
                // succeeded.
                if (successfulFiles.isNotEmpty()) {
                    successfulFiles.forEach { file ->
                        file.messageToken?.let { token ->
                            if (token.isNotEmpty()) {
                                messageTokens.add(token)
                            }
                        }
                    }

                    val successCount = successfulFiles.size
                    val totalCount = successfulFiles.size + failedFiles.size

                    viewModelScope.launch {
                        reportUploadSummary(successCount, totalCount)
                    }
                } else if (failedFiles.isNotEmpty()) {
                    // Builds one line of error text per failed file, joined by newlines. An
                    // all-blank result skips the report.
                    val errorMessage = failedFiles.joinToString("\n") { file -> uploadErrorText(file) }
                    if (errorMessage.isNotBlank()) {
                        viewModelScope.launch {
                            reportUploadError(errorMessage)
                        }
                    }
                }

                // Runs after either branch, and also when both file lists are empty.
                viewModelScope.launch {
                    finishUploadReport()
                }

                // The list may be empty here if every successful file lacked a usable token. The
                // caller then shows the upload_failed snackbar.
                continuation.resume(messageTokens)
            }
        }
    )
}

/**
 * Runs five steps in order. Each failure shows a snackbar and returns early, leaving
 * selectedAttachments and the upload progress as they were.
 */
private suspend fun SatelliteViewModel.sendMessageWithAttachments(
    conversationId: String,
    messageText: String
) {
    // Step 1: Get upload token
    val tokenResult = satelliteRepo.getDocumentUploadToken()

    if (tokenResult !is Result.Success) {
        val errorMsg = SatelliteLibrary.app.getString(R.string.failed_to_get_upload_token)
        showSnackBar(errorMsg, SnackbarType.CRITICAL)
        logError(getLogTagWithMethod(), "Failed to get upload token")
        return
    }

    // The smart cast to Result.Success after the check above lets the token be read directly.
    val uploadToken = tokenResult.data.response.uploadToken

    // Step 2: Upload files to ZDocs
    val messageTokens = uploadFilesToZDocs(uploadToken)

    if (messageTokens.isEmpty()) {
        val errorMsg = SatelliteLibrary.app.getString(R.string.upload_failed)
        showSnackBar(errorMsg, SnackbarType.CRITICAL)
        return
    }

    // Step 3: Get ZDoc IDs
    val requestDto = MessageTokenRequestDto(messageTokens = messageTokens)
    val zdocResult = satelliteRepo.getZDocIdsForMessageTokens(requestDto)

    if (zdocResult !is Result.Success) {
        val errorMsg = SatelliteLibrary.app.getString(R.string.failed_to_process_attachments)
        showSnackBar(errorMsg, SnackbarType.CRITICAL)
        logError(getLogTagWithMethod(), "Failed to get ZDoc IDs")
        return
    }

    // These ids are what link the uploaded files to the new message in addMessage.
    val zdocIds = zdocResult.data.response.zDocIds

    // Step 4: Send the message with the attachment IDs
    val messageRequest = ConversationMessage(message = messageText, conversationId = conversationId)
    val messageResult = satelliteRepo.addMessage(
        messageRequest,
        zdocIds
    )

    // Step 5: Handle result
    when (messageResult) {
        is Result.Success -> {
            // Attachments are cleared and progress reset only after the message itself is
            // accepted. Upload failures and id-lookup failures leave the selection in place.
            selectedAttachments.clear()
            mutableUploadProgress.emit(0f)
            val successMsg = SatelliteLibrary.app.getString(R.string.message_sent)
            showSnackBar(successMsg, SnackbarType.SUCCESS)
            delay(300)
            refreshCurrentConversation()
        }
        is Result.ApiError -> {
            val errorMsg = SatelliteLibrary.app.getString(R.string.message_send_failed)
            showSnackBar(errorMsg, SnackbarType.CRITICAL)
            logError(getLogTagWithMethod(), "API Error: ${messageResult.statusCode}")
        }
        else -> {
            val errorMsg = SatelliteLibrary.app.getString(R.string.something_went_wrong)
            showSnackBar(errorMsg, SnackbarType.CRITICAL)
        }
    }
}

/**
 * Clears both snackbar stores together so neither keeps showing a stale message.
 */
fun SatelliteViewModel.clearSnackBarMessage() {
    snackBarImpl.value = null
    internalInboxState.update {
        it.copy(
            snackBarText = null,
            snackBarType = null
        )
    }
}

/**
 * Stores the message and type as a pair in snackBarImpl and as separate fields in the inbox state.
 */
fun SatelliteViewModel.showSnackBar(message: String, type: SnackbarType) {
    snackBarImpl.value = message to type
    internalInboxState.update {
        it.copy(
            snackBarText = message,
            snackBarType = type
        )
    }
}

/**
 * Called from sendMessage's exception handler. Shows the generic error, forwards the exception to
 * telemetry only when a listener is set, and logs its message.
 */
private fun SatelliteViewModel.handleSendError(e: Throwable) {
    val errorMsg = SatelliteLibrary.app.getString(R.string.something_went_wrong)
    showSnackBar(errorMsg, SnackbarType.CRITICAL)
    satelliteRepo.telemetryListener?.logException(e)

    logError(getLogTagWithMethod(), "Send message error: ${e.message}")
}

/**
 * On success the conversation is reloaded to drop the deleted attachment. Any non-success result
 * is logged with the conversation id and shown as a generic error.
 */
fun SatelliteViewModel.deleteAttachment(
    conversationId: String,
    listingAlias: String?,
    attachmentToBeDeleted: NestedAttachment
) {
    // Exceptions and other failures are reported to the user with a snackbar.
    viewModelScope.launch(Dispatchers.IO + coroutineExceptionHandler {
        showSnackBar(SatelliteLibrary.app.getString(R.string.something_went_wrong), SnackbarType.CRITICAL)
    }) {
        when (val result =
            satelliteRepo.deleteAttachment(conversationId, listingAlias, attachmentToBeDeleted)) {
            is Result.Success -> {
                val successMsg = SatelliteLibrary.app.getString(R.string.deleted)
                showSnackBar(successMsg, SnackbarType.SUCCESS)
                refreshCurrentConversation()
            }
            else -> {
                logError(
                    getLogTagWithMethod(), "error deleting attachments for conversationId $conversationId"
                )
                showSnackBar(SatelliteLibrary.app.getString(R.string.something_went_wrong), SnackbarType.CRITICAL)
            }
        }
    }
}

/**
 * Hands the download to the system DownloadManager, using the application context, so it is not
 * tied to any view model. The notification stays visible after completion, and the file is saved
 * in the public Downloads folder under the name from downloadFileName.
 */
fun downloadAttachment(url: String, fileName: String) {
    val request = DownloadManager.Request(Uri.parse(url))
        .setTitle(fileName)
        .setDescription(SatelliteLibrary.app.getString(R.string.downloading_from_url, url))
        .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
        .setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, downloadFileName(fileName))

    val downloadManager =
        SatelliteLibrary.app.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    downloadManager.enqueue(request)
}

/**
 * Keeps only the part after the last '/' or '\'. For example, "docs/sub\\report.pdf" gives
 * "report.pdf", "dir/" gives "", and "." or ".." gives "".
 */
private fun downloadFileName(fileName: String): String {
    val name = fileName.substringAfterLast('/').substringAfterLast('\\')
    return if (name == "." || name == "..") "" else name
}

/**
 * Attachments with a null or blank previewUrl are skipped. A null fileName is passed as "".
 */
fun downloadAttachments(attachments: List<Attachment>) {
    attachments.forEach { attachment ->
        val url = attachment.previewUrl?.takeIf { it.isNotBlank() } ?: return@forEach
        downloadAttachment(
            url = url,
            fileName = attachment.fileName ?: ""
        )
    }
}

fun SatelliteViewModel.markConversationRead(conversationId: String) {
    viewModelScope.launch(Dispatchers.IO) {
        // The current time in epoch milliseconds is sent as the value named deletedAt. The result
        // is only logged and never shown to the user.
        val deletedAt = SatelliteLibrary.timeProvider.currentInstant().toEpochMilli()
        when (satelliteRepo.updateMessageStatus(conversationId, deletedAt)) {
            is Result.Success -> {
                logDebug(getLogTagWithMethod(), "Message status updated successfully")
            }
            else -> {
                logError(getLogTagWithMethod(), "Failure updating Message status")
            }
        }
    }
}

fun SatelliteViewModel.clearSelectedAttachments() {
    selectedAttachments.clear()
    // Sets the value directly, whereas the send path resets progress with emit. Both leave
    // progress at 0.
    mutableUploadProgress.value = 0f
}
