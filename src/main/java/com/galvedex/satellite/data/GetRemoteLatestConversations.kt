/*
 * Fetches every page of latest conversations, storing each page and logging its load time, then
 * returns Result.Finished. A page marked unsuccessful, or an HTTP, IO or state exception, ends the
 * loop with Result.ApiError, and pages already stored stay stored.
 */
package com.galvedex.satellite.data

import com.galvedex.satellite.model.Result
import com.galvedex.satellite.model.moshi.addMessage.GetLatestResponse
import java.io.IOException
import kotlin.coroutines.cancellation.CancellationException
import retrofit2.HttpException

internal suspend fun SatelliteRepository.getRemoteLatestConversations(): Result<*> {
    try {
        var skip = 0
        do {
            // The start is taken before the request, so loadTime covers both the network call and
            // the insert.
            val startTime = time
            val response: GetLatestResponse = messageAPI.getLatestConversations(skip)

            // Handle unsuccessful response
            if (!response.success) {
                return handleUnsuccessfulResponse(response)
            }

            // Success path
            handleSuccessfulResponse(response, startTime)
            // Each page advances the offset by 20, so the third request uses skip 40; the loop
            // runs while hasNextPage is true.
            skip += 20
        } while (response.response.hasNextPage)
        return Result.Finished // SUCCESS
    } catch (httpException: HttpException) {
        return handleHttpException(httpException)
    } catch (ioException: IOException) {
        return handleException(ioException)
    } catch (cancellationException: CancellationException) {
        throw cancellationException
    } catch (illegalStateException: IllegalStateException) {
        return handleException(illegalStateException)
    }
}

private suspend fun SatelliteRepository.handleSuccessfulResponse(
    response: GetLatestResponse,
    startTime: Long
) {
    val conversationsList = response.response.conversations
    insertConversations(conversationsList)

    telemetryListener?.logTelemetry(
        SuccessEvent.GET_LATEST_SUCCESS.value,
        mapOf("loadTime" to (time - startTime))
    )
}

private fun SatelliteRepository.handleUnsuccessfulResponse(response: GetLatestResponse): Result.ApiError {
    logGetLatestTelemetry(response)
    return Result.ApiError(response.httpStatus)
}

private fun SatelliteRepository.handleHttpException(httpException: HttpException): Result.ApiError {
    logGetLatestException(httpException)
    // A 403 is also logged as a blocked user, and the ApiError carries the HTTP code.
    if (httpException.code() == 403) {
        logBlockedUser(httpException)
    }
    return Result.ApiError(httpException.code())
}

private fun SatelliteRepository.handleException(throwable: Throwable): Result.ApiError {
    logGetLatestException(throwable)
    // IO and state errors have no HTTP status, so the error carries null.
    return Result.ApiError(null)
}
