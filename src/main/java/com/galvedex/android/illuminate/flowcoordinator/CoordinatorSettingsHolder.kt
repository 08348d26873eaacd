/*
 * Bundles the collaborators and callbacks a coordinator needs to fetch, save, read cached data per
 * key, run pages and emit events, plus one helper that emits an Event.None.
 */
package com.galvedex.android.illuminate.flowcoordinator

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.flowcoordinator.singleflight.DefaultSingleFlight
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow

data class CoordinatorSettingsHolder<Key: Any, Data: Any>(
    val fetcher: Fetcher<Key, Data>,
    val saver: Saver<Key, Data>,
    val cacheStream: (Key) -> Flow<Data?>,
    val isEmpty: (Data) -> Boolean,
    val keyComparator: (Key, Key) -> Boolean,
    val logger: (() -> String) -> Unit,
    val dispatcherProvider: CoroutineDispatcherProvider,
    val intervalJobs: MutableMap<Key, Job>,
    val singleFlight: DefaultSingleFlight,
    val scope: CoroutineScope,
    val performFetch: suspend (Operation.Single<Key>) -> Pair<StreamState<Data>, Origin<Key>>,
    val performPagination: suspend (Operation.Page<Key>) -> Pair<StreamState<Data>, Origin<Key>>,
    val stateProvider: (Key) -> StreamState<Data>?,
    val sendEvent: suspend (Event<Key>) -> Unit
) {
    /**
     * Wraps the given operation, which may be null, in Event.None and passes it to sendEvent,
     * suspending until that callback returns.
     */
    suspend fun consumeEvent(operation: Operation<Key>?) {
        sendEvent(Event.None(operation))
    }
}
