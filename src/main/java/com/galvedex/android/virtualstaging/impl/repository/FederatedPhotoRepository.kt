/*
 * Polls a URL until a photo is ready, turning each HTTP response into a PollingState and emitting
 * it as a flow. fetchFederatedPhoto drives the loop and calls poll for each request. poll maps
 * status codes, and for retryable ones calculateTimeRemaining turns the x-eta header into
 * milliseconds left, which sets the next delay. All times come from the injected TimeProvider, so
 * the 40-second cap and the ETA math follow that clock.
 */
package com.galvedex.android.virtualstaging.impl.repository

import com.galvedex.android.time.TimeProvider
import com.galvedex.android.virtualstaging.impl.network.FederatedPhotoApiService
import java.time.Instant
import java.time.format.DateTimeParseException
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class FederatedPhotoRepository @Inject constructor(
    private val federatedPhotoApiService: FederatedPhotoApiService,
    private val timeProvider: TimeProvider
) {

    /**
     * Only InProgress keeps polling going; Success and Error end the flow.
     */
    sealed interface PollingState {
        data class InProgress(val photoId: String, val timeRemaining: Long) : PollingState
        data class Success(val photoId: String, val photoUrl: String) : PollingState
        data class Error(val photoId: String, val throwable: Throwable) : PollingState
    }

    fun fetchFederatedPhoto(
        url: String?,
        photoId: String
    ): Flow<PollingState> = flow {
        // A missing or blank URL emits a single Error and ends the flow without any request.
        if (url.isNullOrBlank()) {
            emit(PollingState.Error(photoId, Throwable("URL is null or blank.")))
            return@flow
        }

        val startTime = timeProvider.currentInstant().toEpochMilli()

        // Try initial poll
        var lastResponse: PollingState = poll(url, photoId)

        while (true) {
            // Emit the latest state
            emit(lastResponse)

            if (lastResponse !is PollingState.InProgress) {
                break
            }

            // If max duration (40 seconds) has been exceeded, error out
            val currentTime = timeProvider.currentInstant().toEpochMilli()
            val elapsedTime = currentTime - startTime
            // The timeout is checked only after an InProgress was emitted, so collectors see that
            // state before the timeout Error; elapsed time counts from before the first poll.
            if (elapsedTime >= 40_000L) {
                emit(PollingState.Error(photoId, Throwable("Timed out waiting for photo response.")))
                break
            }

            // Wait some time before polling again, based on the estimated time remaining
            val timeRemaining = lastResponse.timeRemaining
            // Waits half the ETA but at least one second: 6000 ms remaining waits 3000 ms, while
            // 1500 ms or 0 waits 1000 ms.
            delay((timeRemaining / 2).coerceAtLeast(1_000L))

            // Fetch a new poll result
            lastResponse = poll(url, photoId)
        }
    }

    private suspend fun poll(url: String, photoId: String): PollingState {
        return try {
            val federatedPhotoResponse = federatedPhotoApiService.getFederatedPhotoResponse(url)
            val code = federatedPhotoResponse.code()
            when (code) {
                200 -> {
                    // Success reports the polled url itself as the photo URL.
                    PollingState.Success(photoId, url)
                }
                // 5xx responses count as still in progress, so they are retried until the timeout.
                202, in RETRYABLE_ERROR_CODE_RANGE -> {
                    PollingState.InProgress(photoId, timeRemaining = calculateTimeRemaining(federatedPhotoResponse.headers().get("x-eta")))
                }
                else -> {
                    PollingState.Error(photoId, Throwable("HTTP response code: $code"))
                }
            }
        } catch (e: Throwable) {
            // Any thrown exception becomes an Error state instead of failing the flow.
            PollingState.Error(photoId, e)
        }
    }

    private fun calculateTimeRemaining(etaTimestamp: String?): Long {
        val currentTimeMs = timeProvider.currentInstant().toEpochMilli()

        // if the ETA timestamp wasn't included in the response, assume it has already expired
        // alternatively the timestamp might be invalid
        val eta = etaTimestamp?.let {
            try {
                Instant.parse(it).toEpochMilli()
            } catch (dateTimeParseException: DateTimeParseException) {
                null
            }
        } ?: -1L

        // if the ETA timestamp was in the past, assume the remaining time is zero
        val eta10 = eta.coerceAtLeast(currentTimeMs)
        // With now at 10_000 and ETA at 14_000 this returns 4_000; the result is never negative.
        return eta10 - currentTimeMs
    }

    companion object {
        private val RETRYABLE_ERROR_CODE_RANGE = 500..599
    }
}
