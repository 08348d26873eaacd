/*
 * Checks a local media item before upload in a fixed order: the file must exist and be readable,
 * its length must not exceed the configured maximum, and its content type from the content reader
 * must appear in the caller's supported list. Each check returns a Result that wraps a
 * MediaValidationError on failure. validate chains the checks, stops at the first failure and
 * turns that failure into a non-retryable item.
 */
package com.galvedex.android.messaging.media.data.validation

import androidx.core.net.toFile

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.messaging.media.data.file.ContentReader
import com.galvedex.android.messaging.media.data.validation.config.MediaUploadConfig
import com.galvedex.android.messaging.media.data.validation.config.MediaUploadConfigProvider
import com.galvedex.android.messaging.media.model.MediaError
import com.galvedex.android.messaging.media.model.MessageMediaItem
import com.galvedex.android.messaging.media.model.toNonRetryable
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException

import okhttp3.MediaType
import okhttp3.MediaType.Companion.toMediaTypeOrNull

/**
 * An implementation of [MediaValidator] that ensures any Qualified
 * File Reference satisfies a set of configured requirements.
 *
 * @param configProvider A config provider that defines limits for file size.
 */
@ContributesBinding(scope = AppScope::class)
public class MediaValidatorImpl
@Inject constructor(
    private val configProvider: MediaUploadConfigProvider,
    private val contentReader: ContentReader,
) : MediaValidator {

    // Returns the input item itself when every check passes; otherwise returns the item converted
    // by toNonRetryable with the first failing check's error.
    override suspend fun validate(
        media: MessageMediaItem.Local,
        supportedFileTypes: List<String>,
    ): MessageMediaItem.Local {
        // getOrThrow turns each failed Result into a thrown error so the chain short-circuits, and
        // mapCatching runs the type check only when the first block succeeded.
        val result: Result<MessageMediaItem.Local> = runCatching {
            // Existence is checked before size because File.length reports zero for a missing
            // file, which would pass the size check; the config is read only once the file is
            // known to exist.
            validateFileExists(media).getOrThrow().run {
                val config = configProvider.getConfig()
                validateFileSize(this, config).getOrThrow()
            }
        }.mapCatching { mediaRef ->
            validateFileType(mediaRef, supportedFileTypes).getOrThrow()
        }

        // A null exception means every check passed and a cancellation is rethrown. A
        // MediaValidationError's mediaError is cast to NonRetryable, which is the form all three
        // checks produce; any other error is reported as MissingFile.
        return when (val error = result.exceptionOrNull()) {
            null -> result.getOrThrow()
            is CancellationException -> throw error
            is MediaValidationError -> media.toNonRetryable(error.mediaError as MediaError.NonRetryable)
            else -> media.toNonRetryable(
                MediaError.NonRetryable.MissingFile("File could not be validated: ${error.message}"),
            )
        }
    }

    /**
     * Returns Success if the file at the path [ref] exists and is accessible
     *
     * @param ref The MediaRef of the file to validate
     *
     * @return A Result containing the verified MediaRef or a
     * MediaValidationError wrapping MediaError.NonRetryable.MissingFile in the event of a failure
     */
    private fun validateFileExists(
        ref: MessageMediaItem.Local,
    ): Result<MessageMediaItem.Local> {
        val file = ref.uri.value.toFile()
        // Both conditions are required, so a file that exists but cannot be read also fails with
        // MissingFile; the message includes the resolved path.
        return if (file.exists() && file.canRead()) {
            Result.success(ref)
        } else {
            Result.failure(
                MediaValidationError(
                    ref,
                    MediaError.NonRetryable.MissingFile("File not accessible: ${file.path}"),
                ),
            )
        }
    }

    /**
     * Returns Success if the file at the path [ref] is below the
     * maximum file size allowed by config.
     *
     * @param ref The MediaRef of the file to validate
     *
     * @return A Result containing the verified MediaRef or a
     * MediaValidationError wrapping MediaError.NonRetryable.FileTooLarge in the event of a failure
     */
    private fun validateFileSize(
        ref: MessageMediaItem.Local,
        config: MediaUploadConfig,
    ): Result<MessageMediaItem.Local> {
        val size = ref.uri.value.toFile().length()

        // The limit is inclusive: with maxFileSizeBytes of 5000, a 5000-byte file passes, while a
        // 5001-byte file fails with FileTooLarge carrying both sizes.
        return if (size <= config.maxFileSizeBytes) {
            Result.success(ref)
        } else {
            Result.failure(
                MediaValidationError(
                    ref,
                    MediaError.NonRetryable.FileTooLarge(
                        message = "File size ${size}B exceeds limit of ${config.maxFileSizeBytes}B",
                        currentSize = size,
                        maxSize = config.maxFileSizeBytes,
                    ),
                ),
            )
        }
    }

    /**
     * Returns Success if the file at the path [ref] is an
     * accepted file type.
     *
     * @param ref The MediaRef of the file to validate
     *
     * @return A Result containing the verified MediaRef or a
     * MediaValidationError wrapping MediaError.NonRetryable.InvalidFileType in the event of a failure
     */
    private fun validateFileType(
        ref: MessageMediaItem.Local,
        supportedFileTypes: List<String>,
    ): Result<MessageMediaItem.Local> {
        // The reader's type string is parsed into an OkHttp MediaType, and a missing or
        // unparseable type gives null, which fails. Otherwise the type's string form must equal an
        // entry exactly: image/png passes against a list holding image/png, and an empty list
        // rejects every type.
        val mediaType: MediaType? = contentReader
            .getType(ref.uri.value)
            ?.toMediaTypeOrNull()

        // Return success if mediaType exists and is among the supported file types,
        // else return failure
        return mediaType
            ?.takeIf { type -> type.toString() in supportedFileTypes }
            ?.let { Result.success(ref) }
            ?: Result.failure(
                MediaValidationError(
                    ref,
                    MediaError.NonRetryable.InvalidFileType(
                        message = getUnSupportedErrorMessage(mediaType),
                        subtype = mediaType?.subtype ?: "Unknown",
                    ),
                ),
            )
    }

    /**
     * Returns an appropriate error message for attempting to upload
     * an unsupported file type.
     *
     * @param mediaType The type of media being uploaded
     */
    private fun getUnSupportedErrorMessage(mediaType: MediaType?) =
        when (mediaType) {
            // Used when no type could be determined; in that case the error's subtype falls back
            // to Unknown.
            null -> MESSAGE_RAW
            else -> "Attempted to upload a file of type $mediaType which is not supported"
        }

    private companion object {
        const val MESSAGE_RAW = "Attempted to upload an unknown file type"
    }
}
