package com.galvedex.android.illuminate.flowcoordinator.singleflight

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.flowcoordinator.Operation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * The key under which concurrent fetches of one operation's key are shared.
 */
fun fetchKey(operation: Operation.Single<*>): String = "fetch:${operation.key}"

/**
 * The key under which concurrent requests for one page are shared.
 */
fun pageKey(operation: Operation.Page<*>): String = "page:${operation.key}:${operation.size}:${operation.cursor}"

/**
 * Runs one block per key at a time: a caller that comes while a block with the same key runs
 * waits for it and gets its result instead of running its own.
 */
class DefaultSingleFlight(
    private val scope: CoroutineScope,
    private val dispatcherProvider: CoroutineDispatcherProvider,
    private val logger: (() -> String) -> Unit,
) {
    private val mutex = Mutex()
    private val inFlight = mutableMapOf<String, Deferred<Any?>>()

    @Suppress("UNCHECKED_CAST")
    suspend fun <T> run(key: String, intent: FetchIntent, block: suspend () -> T): Result<T> {
        val deferred = mutex.withLock {
            inFlight[key]?.also { logger { "singleFlight - joining $key, intent: $intent" } }
                ?: scope.async(dispatcherProvider.io) {
                    try {
                        block()
                    } finally {
                        mutex.withLock { inFlight.remove(key) }
                    }
                }.also {
                    logger { "singleFlight - starting $key, intent: $intent" }
                    inFlight[key] = it
                }
        }
        return runCatching { deferred.await() as T }
    }
}
