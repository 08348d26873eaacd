package com.galvedex.android.illuminate.flowcoordinator

import com.galvedex.android.concurrency.pub.CoroutineDispatcherProvider
import com.galvedex.android.illuminate.flowcoordinator.singleflight.DefaultSingleFlight
import com.galvedex.android.illuminate.flowcoordinator.singleflight.FetchIntent
import com.galvedex.android.illuminate.flowcoordinator.singleflight.fetchKey
import com.galvedex.android.illuminate.flowcoordinator.singleflight.pageKey
import com.galvedex.android.illuminate.util.flow.throttle
import java.util.concurrent.atomic.AtomicReference
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.transform

/**
 * Coordinates a per-key data stream that combines a cache with fetch and pagination
 * operations. Concurrent requests for the same operation are shared through a single flight,
 * and fetched data is saved through the [Saver].
 */
class FlowCoordinator<Key : Any, Data : Any>(
    fetcher: Fetcher<Key, Data>,
    saver: Saver<Key, Data>,
    cacheStream: (Key) -> Flow<Data?>,
    isEmpty: (Data) -> Boolean,
    keyComparator: (Key, Key) -> Boolean = { a, b -> a == b },
    logger: (() -> String) -> Unit = {},
    dispatcherProvider: CoroutineDispatcherProvider,
    scope: CoroutineScope = CoroutineScope(SupervisorJob() + dispatcherProvider.default),
) {
    // Deduplicates concurrent requests sharing a key
    private val singleFlight = DefaultSingleFlight(
        scope = scope,
        dispatcherProvider = dispatcherProvider,
        logger = logger,
    )

    // Fetch and pagination events, replaying the latest one
    private val eventStream = MutableSharedFlow<Event<Key>>(replay = 1)

    // Latest emitted state per key, updated lock-free via updateAndGet
    private val keyStates = AtomicReference<Map<Key, StreamState<Data>>>(emptyMap())

    // Interval jobs per key, cancelled when the key's stream completes
    private val intervalJobs = mutableMapOf<Key, Job>()

    // The holder receives the same intervalJobs map that stream's onCompletion removes from, along
    // with a reader over the latest recorded state per key.
    internal val settingsHolder = CoordinatorSettingsHolder(
        fetcher = fetcher,
        saver = saver,
        cacheStream = cacheStream,
        isEmpty = isEmpty,
        keyComparator = keyComparator,
        logger = logger,
        dispatcherProvider = dispatcherProvider,
        intervalJobs = intervalJobs,
        singleFlight = singleFlight,
        scope =  scope,
        performFetch = ::performFetch,
        performPagination = ::performPagination,
        stateProvider = { keyStates.get()[it] },
        sendEvent = { eventStream.emit(it) },
    )

    /**
     * Intercepts StreamState emissions to persist fetched data to cache before passing them downstream.
     *
     * @param source The raw state flow with the origin of each state.
     * @return The states, with fetched data saved.
     */
    private fun saveFetchedData(
        source: Flow<Pair<StreamState<Data>, Origin<Key>>>,
    ): Flow<StreamState<Data>> = settingsHolder.let { holder ->
        source.map { (state, origin) ->
            if (origin is Origin.FetcherOrigin && state is StreamState.Data) {
                // Only Data states from the fetcher are saved. Empty states, errors and
                // cache-origin states are never written back, and merged pages are saved under the
                // operation's key.
                holder.saver.upsert(origin.operation.key, state.data)
            }
            // The state passes downstream only after upsert returns.
            state
        }
    }

    /**
     * Joins the key's events and its strategic cache into one stream: fetch and page events run
     * and emit their states with their origins, a None event emits nothing, and each cache value
     * becomes Data, Empty or, when missing, Loading, with no origin.
     */
    private fun combineAsStreamSource(
        events: Flow<Event<Key>>,
        cache: Flow<Data?>,
    ): Flow<Pair<StreamState<Data>, Origin<Key>?>> = merge(
        events.transform<Event<Key>, Pair<StreamState<Data>, Origin<Key>>> { event ->
            when (event) {
                is Event.Fetch -> processFetchEvent(event, settingsHolder)
                is Event.Paginate -> processPaginateEvent(event, settingsHolder)
                is Event.None -> Unit
            }
        },
        cache.map { data ->
            when {
                data == null -> StreamState.Loading
                settingsHolder.isEmpty(data) -> StreamState.Empty(data)
                else -> StreamState.Data(data)
            } to null
        },
    )

    /**
     * Opens a data stream for the given key.
     *
     * Emitted states are recorded per key, fetched data is saved to the cache, failures are
     * emitted as [StreamState.Error], and the key's interval job is cancelled on completion.
     *
     * @param key Cache and fetch identifier.
     * @param refreshStrategy Controls the cache strategy and the throttle applied to fetch and
     *   pagination events.
     * @return A flow of stream state updates for the key.
     */
    fun stream(key: Key, refreshStrategy: RefreshStrategy<Data>): Flow<StreamState<Data>> = saveFetchedData(
        flow {
            // The message lambda is built only if the logger invokes it.
            settingsHolder.logger { "stream - key: $key, refreshStrategy: $refreshStrategy" }

            // Events for this key, throttled, combined with the strategic cache
            val sources: Flow<Pair<StreamState<Data>, Origin<Key>?>> = combineAsStreamSource(
                eventStream
                    .filter { event ->
                        when (event) {
                            is Event.Fetch -> settingsHolder.keyComparator(event.operation.key, key)
                            is Event.Paginate -> settingsHolder.keyComparator(event.operation.key, key)
                            is Event.None -> true
                        }
                    }
                    .throttle { op ->
                        when (op) {
                            is Event.Fetch, is Event.Paginate -> refreshStrategy.operationThrottle
                            is Event.None -> 0.seconds
                        }
                    },
                strategicCache(Operation.Single(key), refreshStrategy, settingsHolder),
            )

            // Cache emissions carry no origin, so they are tagged Origin.Cache here, which keeps
            // saveFetchedData from saving them again.
            emitAll(sources.transform { (state, origin) -> emit(state to (origin ?: Origin.Cache)) })
        }
    )
        .onEach { state ->
            keyStates.updateAndGet { current -> current + (key to state) }
        }
        .catch { thrown ->
            settingsHolder.logger { "stream failure - key: $key, error: $thrown" }
            val message = thrown.message ?: "Unknown error"
            // This Error is emitted after onEach in the chain, so it is not recorded in keyStates.
            // Once it is emitted the stream ends and onCompletion still runs.
            emit(StreamState.Error(data = null, type = StreamState.ErrorType.UnknownError(message = message, cause = thrown)))
        }
        .onCompletion { thrown ->
            settingsHolder.logger { "onCompletion - key: $key, thrown: $thrown" }
            // Cancel the interval job for this key once its stream completes
            settingsHolder.intervalJobs.remove(key)?.cancel()
        }

    /**
     * Fetches the given key directly and saves non-empty results.
     *
     * @param key Fetch identifier.
     * @param intent Intent of the caller; only logged.
     */
    suspend fun forceFetch(
        key: Key,
        intent: FetchIntent = FetchIntent.UserInitiated,
    ): Result<Data?> {
        settingsHolder.logger { "forceFetch - key: $key, intent: $intent" }
        // This call bypasses the single flight and the event stream, so it is not throttled or
        // shared with concurrent stream fetches.
        val fetch = settingsHolder.fetcher.fetch(key)
        val value = fetch.getOrNull()
        // A successful null result is returned without being saved.
        if (fetch.isSuccess && value != null) {
            // Empty results are returned to the caller but not saved.
            val nonEmpty = value.takeUnless(settingsHolder.isEmpty)
            if (nonEmpty != null) settingsHolder.saver.upsert(key, nonEmpty)
        }
        return fetch
    }

    /**
     * Requests a page for the given key. Does nothing when [cursor] is null.
     */
    suspend fun paginate(
        key: Key,
        size: Int,
        cursor: String?,
        intent: FetchIntent = FetchIntent.UserInitiated,
    ) {
        settingsHolder.logger { "paginate - key: $key, size: $size, cursor: $cursor, intent: $intent" }
        // A null cursor emits nothing. Otherwise the Paginate event is replayed to later
        // subscribers, since eventStream keeps the latest event.
        cursor
            ?.let { Operation.Page(key, size, cursor = it, intent) }
            ?.let { op -> eventStream.emit(Event.Paginate(op)) }
    }

    /**
     * Performs a fetch for the operation through the single flight.
     *
     * Returns a Data or Empty state on success; on failure returns an Error carrying the
     * last non-empty cached data.
     */
    internal suspend fun performFetch(
        operation: Operation.Single<Key>,
    ): Pair<StreamState<Data>, Origin<Key>> {
        settingsHolder.logger { "performFetch - operation: $operation" }
        // Concurrent calls with an equal fetchKey share one fetcher call and its Result.
        return singleFlight.run(
            fetchKey(operation),
            operation.intent,
        ) {
            // getOrThrow turns a failed Result into an exception, so the single flight's Result
            // captures it for every caller sharing this fetchKey.
            settingsHolder.fetcher.fetch(operation.key).getOrThrow()
        }.mapCatching { fetched ->
            val responseData = requireNotNull(fetched)
            settingsHolder.logger { "fetch success - key: $operation, data: $responseData" }
            if (settingsHolder.isEmpty(responseData)) {
                // Empty results still carry FetcherOrigin, but saveFetchedData saves only Data
                // states, so they are not persisted.
                StreamState.Empty(responseData) to Origin.FetcherOrigin(operation)
            } else {
                StreamState.Data(responseData) to Origin.FetcherOrigin(operation)
            }
        }.getOrElse { thrown ->
            settingsHolder.logger { "fetch failure - key: $operation, error: $thrown" }
            // The fallback is the first cached value. Empty cached data becomes null, so the Error
            // carries either non-empty data or none.
            val fallbackData = settingsHolder.cacheStream(operation.key)
                .first()
                ?.takeUnless(settingsHolder.isEmpty)
            // This return exits performFetch from inside getOrElse. Origin.Cache keeps the error
            // from being saved.
            return StreamState.Error(
                data = fallbackData,
                type = StreamState.ErrorType.FetchError(
                    message = thrown.message ?: "Exception thrown during fetch",
                    cause = thrown,
                ),
            ) to Origin.Cache
        }
    }

    /**
     * Performs a page fetch through the single flight and merges the page into the cached data
     * via [Saver.copyPage].
     *
     * On failure, including a missing or empty cache entry, returns an Error carrying the last
     * non-empty cached data.
     */
    internal suspend fun performPagination(
        operation: Operation.Page<Key>,
    ): Pair<StreamState<Data>, Origin<Key>> {
        settingsHolder.logger { "performPagination - operation: $operation" }
        return singleFlight.run(
            pageKey(operation),
            operation.intent,
        ) {
            settingsHolder.fetcher.page(operation.key, operation.size, operation.cursor.orEmpty()).getOrThrow()
        }.mapCatching { fetched ->
            val page = requireNotNull(fetched)
            settingsHolder.logger { "pagination query success - key: $operation, page: $page" }
            // The cursor comes from the fetched page and is handed to copyPage with it.
            val cursor = settingsHolder.saver.extractCursor(page)
            // requireNotNull throws inside mapCatching, so a missing or empty cached entry becomes
            // a PaginationError instead of a page merged onto nothing.
            val currentData = requireNotNull(
                settingsHolder.cacheStream(operation.key)
                    .firstOrNull()
                    ?.takeUnless(settingsHolder.isEmpty)
            )
            val merged = settingsHolder.saver.copyPage(currentData, page, cursor)
            // FetcherOrigin makes saveFetchedData upsert the merged data in place of the cached
            // entry.
            StreamState.Data(merged) to Origin.FetcherOrigin(operation)
        }.getOrElse { thrown ->
            settingsHolder.logger { "fetch failure - key: $operation, error: $thrown" }
            val fallbackData = settingsHolder.cacheStream(operation.key)
                .first()
                ?.takeUnless(settingsHolder.isEmpty)
            // This return exits performPagination from inside getOrElse. Origin.Cache keeps the
            // error from being saved.
            return StreamState.Error(
                data = fallbackData,
                type = StreamState.ErrorType.PaginationError(
                    message = thrown.message ?: "Exception thrown during fetch",
                    cause = thrown,
                ),
            ) to Origin.Cache
        }
    }
}
