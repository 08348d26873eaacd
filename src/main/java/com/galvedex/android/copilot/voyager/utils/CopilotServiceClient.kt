package com.galvedex.android.copilot.voyager.utils

import com.galvedex.android.copilot.chatclient.service.CopilotServiceError
import com.galvedex.android.resource.provider.StringProvider
import java.io.IOException
import javax.inject.Inject
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

/**
 * Runs copilot service calls and turns their failures into [CopilotServiceError]s carrying the
 * step's [ErrorSource][com.galvedex.android.copilot.chatclient.model.ErrorSource] and its message:
 * an HTTP 401 is an unauthenticated error, an I/O failure a network failure, anything else another
 * error. Cancellation is passed on.
 */
class CopilotServiceClient @Inject constructor(
    private val stringProvider: StringProvider,
) {
    suspend fun <T> executeWithErrorHandling(
        errorConfig: ErrorConfig,
        block: suspend () -> T,
    ): Result<T> =
        try {
            Result.success(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            val message = stringProvider.getString(errorConfig.errorMessageResId)
            Result.failure(
                when {
                    e is HttpException && e.code() == HTTP_UNAUTHORIZED ->
                        CopilotServiceError.UnauthenticatedError(message, errorConfig.errorSource)
                    e is IOException ->
                        CopilotServiceError.NetworkFailure(message, errorConfig.errorSource)
                    else -> CopilotServiceError.OtherError(message, errorConfig.errorSource)
                },
            )
        }

    private companion object {
        const val HTTP_UNAUTHORIZED = 401
    }
}
