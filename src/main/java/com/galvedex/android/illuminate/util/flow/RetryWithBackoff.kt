/*
 * Retries a failing flow with an exponentially growing delay: the first retry waits initialDelay,
 * each later one backoffFactor times the one before, never more than maxDelay.
 */
package com.galvedex.android.illuminate.util.flow

import kotlin.time.Duration
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.retryWhen

/**
 * Returns a [Flow] that collects this flow again after a failure that [shouldRetry] accepts, at most
 * [maxRetries] times, waiting between attempts with exponential backoff.
 */
fun <T> Flow<T>.retryWithBackoff(
    maxRetries: Int,
    initialDelay: Duration,
    maxDelay: Duration,
    backoffFactor: Double,
    shouldRetry: (Throwable) -> Boolean,
): Flow<T> = retryWhen { cause, attempt ->
    if (attempt < maxRetries && shouldRetry(cause)) {
        var wait = initialDelay
        repeat(attempt.toInt()) { wait = minOf(wait * backoffFactor, maxDelay) }
        delay(minOf(wait, maxDelay))
        true
    } else {
        false
    }
}
