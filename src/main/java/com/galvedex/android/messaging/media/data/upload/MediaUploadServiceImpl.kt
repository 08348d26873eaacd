/*
 * Uploads a local media item as a multipart request to a server-supplied URL and converts the HTTP
 * outcome into an uploaded or failed media item. The caller first gets an AttachmentUploadInfo
 * from getUploadUrl, a GraphQL query for one conversation, and then passes its uploadUrl to
 * upload. Both public calls wrap their work in suspendRunCatching, so thrown errors come back as a
 * failed Result. An HTTP error response still gives a successful Result that holds a Failed item.
 */
package com.galvedex.android.messaging.media.data.upload

import android.net.Uri
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.illuminate.network.ZgIlluminatePerimeterXManager
import com.galvedex.android.illuminate.network.auth.ZgIlluminateAuthContract
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateGqlRequestExecutorFactory
import com.galvedex.android.illuminate.network.graphql.ZgIlluminateZgGraphGqlService
import com.galvedex.android.illuminate.telemetry.ZgIlluminateTelemetryContract
import com.galvedex.android.illuminate.util.ZgIlluminateSignalFlow
import com.galvedex.android.illuminate.util.suspendRunCatching
import com.galvedex.android.messaging.media.domain.RetrofitZdocsUploadApi
import com.galvedex.android.messaging.media.domain.ZDocsFileResult
import com.galvedex.android.messaging.media.model.MediaError
import com.galvedex.android.messaging.media.model.MessageMediaItem
import com.galvedex.android.messaging.media.model.toNonRetryable
import com.galvedex.android.messaging.media.model.toRetryable
import com.galvedex.android.messaging.pub.util.AttachmentUploadInfo
import com.galvedex.android.messaging.pub.util.toAttachmentType
import com.galvedex.android.webservices.queries.zggraph.MessagingGetUploadUrlQuery
import com.galvedex.android.webservices.queries.zggraph.fragment.ZimUploadAttachmentFragment
import javax.inject.Inject
import okhttp3.MultipartBody
import retrofit2.Response

/**
 * Anvil binds this class as MediaUploadService in AppScope. The GraphQL executor it creates is
 * tagged with the media messaging telemetry feature type.
 */
@ContributesBinding(boundType = MediaUploadService::class, scope = AppScope::class)
internal class MediaUploadServiceImpl @Inject constructor(
    pxManager: ZgIlluminatePerimeterXManager,
    gqlRequestExecutorFactory: ZgIlluminateGqlRequestExecutorFactory.Factory,
    authContract: ZgIlluminateAuthContract,
    unauthorizedResponseSignal: ZgIlluminateSignalFlow,
    telemetry: ZgIlluminateTelemetryContract,
    private val uploadApi: RetrofitZdocsUploadApi,
) : ZgIlluminateZgGraphGqlService(
    pxManager = pxManager,
    gqlRequestExecutorFactory = gqlRequestExecutorFactory.create(
        featureType = MediaMessagingTelemetry.featureType,
    ),
    authContract = authContract,
    telemetry = telemetry,
    unauthorizedResponseSignal = unauthorizedResponseSignal,
),
    MediaUploadService {

    override suspend fun upload(
        media: MessageMediaItem.Local,
        uploadInfo: AttachmentUploadInfo,
    ): Result<MessageMediaItem> = suspendRunCatching {
        val body = media.let { media ->
            val part = createMultiPartBodyFromFileUri(media.uri.value)
            // The request carries exactly one part, which is why the response is later expected to
            // list a single file.
            uploadApi.uploadFiles(uploadInfo.uploadUrl, arrayOf(part))
        }
        // This step turns HTTP errors into Failed media items instead of throwing, so the outer
        // Result only fails on exceptions.
        mapToMessageMediaItem(body, media)
    }

    override suspend fun getUploadUrl(conversationId: String): Result<AttachmentUploadInfo> =
        suspendRunCatching {
            val query = MessagingGetUploadUrlQuery(conversationId)

            // Any null along the zimGetUploadURL chain raises error(), which suspendRunCatching
            // reports as a failed Result.
            gqlRequestExecutorFactory.getApolloRequestExecutor(
                query = query,
                headers = createHeaders(),
            ).execute()
                .zimGetUploadURL
                ?.zimUploadAttachmentFragment
                ?.convert()
                ?: error("Invalid upload info data")
        }

    private fun mapToMessageMediaItem(
        response: Response<ZDocsFileResult>,
        originalMedia: MessageMediaItem.Local,
    ): MessageMediaItem {
        // isSuccessful means a 2xx status. Any other code is classified by handleFailureResponse.
        return if (response.isSuccessful) {
            handleSuccessfulResponse(response, originalMedia)
        } else {
            handleFailureResponse(response, originalMedia)
        }
    }

    private fun handleSuccessfulResponse(
        response: Response<ZDocsFileResult>,
        originalMedia: MessageMediaItem.Local,
    ): MessageMediaItem {
        // The checks run in order: a single successful file, then a single failed file with a
        // message, then a generic non-retryable error that carries the status code. For example, a
        // 200 response listing two successful files gives null here and ends in the generic error.
        return mapSuccessfulFile(response, originalMedia)
            ?: mapFailedFile(response, originalMedia)
            ?: originalMedia.toNonRetryable(
                error = MediaError.NonRetryable.ServerError(
                    message = "Unknown error from server",
                    statusCode = response.code(),
                ),
            )
    }

    // 5xx responses are treated as retryable, any other failure as non-retryable.
    private fun handleFailureResponse(
        response: Response<ZDocsFileResult>,
        originalMedia: MessageMediaItem.Local,
    ): MessageMediaItem {
        return when {
            // For example, 404 becomes non-retryable, while 503 becomes retryable.
            response.code() < 500 -> originalMedia.toNonRetryable(
                error = MediaError.NonRetryable.ServerError(
                    message = response.message(),
                    statusCode = response.code(),
                ),
            )
            else -> originalMedia.toRetryable(
                error = MediaError.Retryable.ServerError(
                    message = response.message(),
                    statusCode = response.code(),
                ),
            )
        }
    }

    private fun mapSuccessfulFile(
        response: Response<ZDocsFileResult>,
        originalMedia: MessageMediaItem.Local,
    ): MessageMediaItem.Remote.Uploaded? {
        // The list must hold exactly one entry. An empty list, a list with several entries, or a
        // missing body gives null.
        val file = response.body()?.successfulFiles?.takeIf { it.size == 1 }?.first()
            ?: return null
        // id, media type and uri are copied from the local item. A null messageToken becomes an
        // empty string.
        return MessageMediaItem.Remote.Uploaded(
            id = originalMedia.id,
            mediaType = originalMedia.mediaType,
            uri = originalMedia.uri,
            fileName = file.fileName,
            zimAttachmentToken = file.messageToken ?: "",
        )
    }

    private fun mapFailedFile(
        response: Response<ZDocsFileResult>,
        originalMedia: MessageMediaItem.Local,
    ): MessageMediaItem.Local.Failed.NonRetryable? {
        val file = response.body()?.failedFiles?.takeIf { it.size == 1 }?.first()
            ?: return null
        // A failed file without an error message returns null, so the caller falls back to the
        // generic server error.
        val errorMessage = file.errorMessage ?: return null

        // Only this exact server message maps to InvalidFileType. Every other message is reported
        // as a ServerError with the response code.
        return if (errorMessage == "Content type is missing or invalid") {
            originalMedia.toNonRetryable(
                error = MediaError.NonRetryable.InvalidFileType(
                    message = errorMessage,
                    subtype = originalMedia.mediaType.toString(),
                ),
            )
        } else {
            originalMedia.toNonRetryable(
                error = MediaError.NonRetryable.ServerError(
                    message = errorMessage,
                    statusCode = response.code(),
                ),
            )
        }
    }

    /**
     * Maps the GraphQL fragment into the AttachmentUploadInfo whose uploadUrl upload later posts
     * to.
     */
    private fun ZimUploadAttachmentFragment.convert(): AttachmentUploadInfo {
        return AttachmentUploadInfo(
            expirationDate = expirationDate,
            supportedAttachments = supportedAttachments.toAttachmentType(),
            uploadUrl = uploadUrl,
        )
    }

    /**
     * The form field name is "file" and the filename is the uri's last path segment, which may be
     * null. The part's body is a MediaUploadRequestBody built over the uri.
     */
    private fun createMultiPartBodyFromFileUri(uri: Uri): MultipartBody.Part =
        MultipartBody.Part.createFormData(
            "file",
            uri.lastPathSegment,
            MediaUploadRequestBody(uri),
        )
}
