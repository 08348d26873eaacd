package com.galvedex.android.concurrency.pub

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext

/**
 * Interface for providing CoroutineDispatchers to avoid hard-coding of dispatchers
 */
interface CoroutineDispatcherProvider {
    /**
     * The main thread, used for UI updates and main sequential tasks
     */
    val main: CoroutineDispatcher

    /**
     * The IO thread, used for file IO, db access and network calls
     */
    val io: CoroutineDispatcher

    /**
     * The default thread, used for parallel tasks and work
     */
    val default: CoroutineDispatcher

    /**
     * Runs startup work that used to run on the app's background executor on [io] instead, in a
     * coroutine named [traceName] so the work can be told apart when traced.
     */
    suspend fun <T> appBackgroundToIOStartupTracedEquivalent(
        traceName: String,
        block: suspend CoroutineScope.() -> T
    ): T = withContext(io + CoroutineName(traceName), block)
}
