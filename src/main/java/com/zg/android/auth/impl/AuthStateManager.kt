package com.zg.android.auth.impl

import com.zg.android.auth.pub.AuthResultState
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Tracks the authentication operations in progress, each by its id, so that the result of the
 * authorization activity reaches every caller waiting for it.
 */
internal class AuthStateManager {
    private val mutex = Mutex()
    private val operations = mutableMapOf<String, CompletableDeferred<AuthResultState>>()

    /**
     * Starts tracking [operationId]; the returned deferred completes with its result.
     */
    suspend fun startOperation(operationId: String): CompletableDeferred<AuthResultState> =
        mutex.withLock {
            CompletableDeferred<AuthResultState>().also { operations[operationId] = it }
        }

    suspend fun completeOperation(operationId: String, result: AuthResultState) {
        mutex.withLock { operations.remove(operationId) }?.complete(result)
    }

    /**
     * Completes every operation in progress with [result].
     */
    suspend fun completeAllOperations(result: AuthResultState) {
        takeAll().forEach { it.complete(result) }
    }

    /**
     * Cancels every operation in progress; its waiters get a cancellation.
     */
    suspend fun cancelAllOperations() {
        takeAll().forEach { it.cancel() }
    }

    /**
     * Forgets every operation in progress.
     */
    suspend fun reset() {
        cancelAllOperations()
    }

    private suspend fun takeAll(): List<CompletableDeferred<AuthResultState>> =
        mutex.withLock {
            operations.values.toList().also { operations.clear() }
        }
}
