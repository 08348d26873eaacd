/*
 * Copies the content behind a Uri into a new temp file, deletes temp files that no current upload
 * references, and hands remote media to the download manager. Copy and delete report outcomes as
 * Result values and log telemetry. Temp files are named from a shared prefix, a millisecond
 * timestamp and the content's extension, and cleanup finds files by that same prefix.
 */
package com.galvedex.android.messaging.media.data.file

import android.net.Uri
import androidx.core.net.toFile
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.timeprovider.TimeProvider
import com.galvedex.android.messaging.media.model.MediaUri
import com.galvedex.android.messaging.media.model.MessageMediaItem
import com.galvedex.android.messaging.media.telemetry.MediaMessagingObjectTelemetry
import java.io.IOException
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class MediaFileManagerImpl @Inject constructor(
    private val fileSystem: FileSystem,
    private val contentReader: ContentReader,
    private val timeProvider: TimeProvider,
    private val mediaDownloadManager: MediaDownloadManager,
    private val telemetryContract: ZgIlluminateTelemetryContract,
) : MediaFileManager {

    private suspend fun createAndCopyFile(uri: Uri): Result<MediaUri.Local.Storage> {
        val extension = contentReader.getFileExtension(uri)
        val timestamp = timeProvider.currentTimeMillis()

        // A failure to create the temp file is passed through unchanged, so no read from the Uri
        // is attempted.
        return fileSystem.createTempFile(TEMP_FILE_PREFIX, timestamp, extension).fold(
            onSuccess = { file ->
                try {
                    // A null input stream becomes an IOException failure instead of a thrown
                    // error.
                    contentReader.openInputStream(uri)?.let { inputStream ->
                        fileSystem.copyFile(inputStream, file).map {
                            MediaUri.Local.Storage(Uri.fromFile(file))
                        }
                    } ?: Result.failure(IOException("Failed to open input stream"))
                } catch (e: Throwable) {
                    Result.failure(e)
                }
            },
            onFailure = {
                Result.failure(it)
            },
        )
    }

    /**
     * Telemetry is logged only on success; failures go back to the caller without a log event.
     */
    override suspend fun copyContentUriToFile(uri: Uri): Result<MediaUri.Local.Storage> =
        createAndCopyFile(uri).onSuccess {
            telemetryContract.logEvent(MediaMessagingObjectTelemetry.Event.MediaMessagingLocalSaveSuccess)
        }

    // Deletes temp files not referenced by any current upload and returns how many were deleted.
    override suspend fun clearOrphanedFiles(currentUploads: List<MessageMediaItem>): Int {
        val activeFileUris = currentUploads.map { it.uri.value }.toSet()
        var deletedCount = 0

        // If listing fails, the empty default means nothing is deleted and 0 is returned.
        fileSystem.listTempFiles(prefix = TEMP_FILE_PREFIX).getOrDefault(emptyList())
            .filter { it.isOrphaned(activeFileUris) }
            .forEach { orphanedFile ->
                deleteFileByUri(MediaUri.Local.Storage(Uri.fromFile(orphanedFile))).onSuccess { deletedCount++ }
            }

        return deletedCount
    }

    /**
     * The Uri must have a file scheme for toFile; Uris built with Uri.fromFile, as here, meet
     * this.
     */
    suspend fun deleteFileByUri(uri: MediaUri.Local.Storage): Result<Unit> = fileSystem.deleteFile(uri.value.toFile()).onSuccess {
        telemetryContract.logEvent(MediaMessagingObjectTelemetry.Event.MediaMessagingLocalDeleteSuccess)
    }.onFailure {
        telemetryContract.logException(MediaMessagingObjectTelemetry.Error.MediaMessagingLocalDeleteFailure(it))
    }

    override fun downloadMedia(media: MessageMediaItem.Remote.Renderable) {
        mediaDownloadManager.download(media)
    }

    companion object {
        /**
         * Creation and cleanup share this prefix, so changing it stops cleanup from finding files
         * created under the old prefix.
         */
        private const val TEMP_FILE_PREFIX = "zillow_temp_"
    }
}
