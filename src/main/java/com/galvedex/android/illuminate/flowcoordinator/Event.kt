/*
 * Turns fetch and pagination events, and raw cache values, into (StreamState, Origin) pairs
 * emitted into a flow collector. Each event handler passes its operation to the settings holder's
 * consumeEvent. It then reads one cache snapshot for the operation's key to emit an interim state,
 * and finally emits the pair returned by performFetch or performPagination. handleCacheEmission
 * maps a present cache value to Data or Empty. When the value is null, the refresh strategy picks
 * the state instead.
 */
package com.galvedex.android.illuminate.flowcoordinator

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull

suspend fun <Key : Any, Data : Any> FlowCollector<Pair<StreamState<Data>, Origin<Key>>>.processFetchEvent(
    event: Event.Fetch<Key>,
    settingsHolder: CoordinatorSettingsHolder<Key, Data>,
) {
    with(settingsHolder) {
        logger { "processFetchEvent - event: $event" }
        consumeEvent(event.operation)
    }

    // first() suspends until the cache stream emits and throws NoSuchElementException if the
    // stream completes without a value; only this one snapshot is used.
    val cacheData = settingsHolder.cacheStream(event.operation.key).first()
    settingsHolder.run {
        // Non-empty cache gives Refreshing with that data from Cache, while null or empty cache
        // gives Loading with an Invalid origin.
        if (cacheData != null && !isEmpty(cacheData)) {
            logger { "processFetchEvent - cache is not empty, emit Refreshing" }
            emit(StreamState.Refreshing(cacheData) to Origin.Cache)
        } else {
            logger { "processFetchEvent - cache is ${if (cacheData == null) "null" else "empty"}, emit Loading" }
            emit(StreamState.Loading to Origin.Invalid)
        }
    }

    settingsHolder.run {
        logger { "processFetchEvent - performFetch with operation: ${event.operation}" }
        // Emitted after the interim state, so collectors always see Refreshing or Loading before
        // the fetch result.
        performFetch(event.operation).also {
            emit(it)
        }
    }
}

suspend fun <Key : Any, Data : Any> FlowCollector<Pair<StreamState<Data>, Origin<Key>>>.processPaginateEvent(
    event: Event.Paginate<Key>,
    settingsHolder: CoordinatorSettingsHolder<Key, Data>,
) {
    with(settingsHolder) {
        logger { "processPaginateEvent - event: $event" }
        consumeEvent(event.operation)
    }

    settingsHolder.run {
        // A null or empty cache returns before any emission, even though the event was already
        // consumed, so pagination only runs on top of existing data.
        val data = settingsHolder.cacheStream(event.operation.key).firstOrNull()
            ?.takeIf { !isEmpty(it) }
            ?: return

        emit(StreamState.Paginating(data) to Origin.Cache)
        performPagination(event.operation).also {
            emit(it)
        }
    }
}

suspend fun <Key : Any, Data : Any> FlowCollector<Pair<StreamState<Data>, Origin<Key>>>.handleCacheEmission(
    data: Data?,
    key: Key,
    refreshStrategy: RefreshStrategy<Data>,
    settingsHolder: CoordinatorSettingsHolder<Key, Data>,
) {
    settingsHolder.logger { "cache - operation: $key, data: $data" }

    // Non-null data is emitted directly, whatever the refresh strategy.
    if (data != null) {
        // Data exists, shortcut to emit it if it's non-empty
        if (!settingsHolder.isEmpty(data)) {
            emit(StreamState.Data(data) to Origin.Cache)
        } else {
            emit(StreamState.Empty(data) to Origin.Cache)
        }

        return
    }

    when (refreshStrategy) {
        is RefreshStrategy.Never<Data> -> {
            // Missing data is never refreshed here, so emit the resulting state right away.
            getNeverStrategyState(
                data = data,
                key = key,
                refreshStrategy = refreshStrategy,
                settingsHolder = settingsHolder
            ).also {
                emit(it)
            }
        }
        // The other strategies have already asked for a fetch in strategicCache when data is
        // missing; the fetch event's states follow.
        else -> Unit
    }
}

private suspend fun <Key : Any, Data : Any> getNeverStrategyState(
    data: Data?,
    key: Key,
    refreshStrategy: RefreshStrategy.Never<Data>,
    settingsHolder: CoordinatorSettingsHolder<Key, Data>
): Pair<StreamState<Data>, Origin<Key>> {
    settingsHolder.logger { "cache - operation: $key, data: $data" }
    // With the flag set, missing data reads as Loading; otherwise the cache is read again and its
    // value, possibly null, is wrapped in a NoDataError.
    return if (refreshStrategy.showMissingAsLoading) {
        // Missing data is shown as loading.
        StreamState.Loading to Origin.Invalid
    } else {
        // Report an error carrying whatever is currently in the cache.
        StreamState.Error(
            settingsHolder.cacheStream(key).first(),
            StreamState.ErrorType.NoDataError("No data for selected RefreshStrategy: $refreshStrategy")
        ) to Origin.Cache
    }
}
