/*
 * Coroutine helpers: a Result-returning wrapper that still lets cancellation propagate, and a
 * thread-blocking call with a time limit.
 */
package com.galvedex.android.illuminate.util

import java.util.concurrent.CancellationException
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull

/**
 * Similar to kotlin's built-in [runCatching],
 * this function wraps the coroutine [block] with a runCatching block and returns a [kotlin.Result] of the value returned
 * by the [block]. A [CancellationException] is rethrown instead of being wrapped.
 */
suspend inline fun <T> suspendRunCatching(block: suspend () -> T): Result<T> {
    return try {
        Result.success(block())
    } catch (e: Throwable) {
        Result.failure(e)
    }.onFailure {
        // Catching Throwable also catches cancellation. Rethrowing it keeps a cancelled coroutine
        // from being reported as an ordinary failure; on the JVM, kotlinx's CancellationException
        // is this same Java type.
        if (it is CancellationException) throw it
    }
}

/**
 * Similar to kotlin coroutine's builtin [runBlocking] method, but enforce a timeout if caller has a specific time
 * to wait.
 *
 * @param duration the time in millisecond to wait to get response before the method interpret the operation as timeout.
 * @param block the suspending block to run and get response.
 * @return null if timeout, otherwise the value returned by the [block]
 */
fun <T : Any> runBlockingTimeout(
    duration: Long,
    block: suspend () -> T,
): T? =
    runBlocking {
        // Blocks the calling thread. If the duration elapses first, the block is cancelled and
        // null returned: with duration 500, a block needing 800 ms yields null. T : Any means null
        // can only mean timeout.
        withTimeoutOrNull(duration) {
            block.invoke()
        }
    }
