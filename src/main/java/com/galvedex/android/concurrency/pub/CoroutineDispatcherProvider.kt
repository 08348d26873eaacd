package com.galvedex.android.concurrency.pub

import kotlinx.coroutines.CoroutineDispatcher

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
}
