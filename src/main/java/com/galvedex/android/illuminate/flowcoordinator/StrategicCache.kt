/*
 * Turns a key's cache stream into a flow of data where the first cached value decides, through the
 * refresh strategy, whether it is shown and whether a fetch is requested. Later values pass
 * straight through. The exception is that with autoFetchOnEmpty, a null or empty later value sends
 * a fetch event instead of being emitted. Interval strategies store their repeating fetch job per
 * key in the settings holder, so one loop serves every collector of that key.
 */
package com.galvedex.android.illuminate.flowcoordinator

import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.flow.withIndex
import kotlinx.coroutines.launch

fun <Key : Any, Data : Any> strategicCache(
    operation: Operation.Single<Key>,
    refreshStrategy: RefreshStrategy<Data>,
    settingsHolder: CoordinatorSettingsHolder<Key, Data>,
): Flow<Data?> {
    return settingsHolder
        .cacheStream(operation.key)
        .withIndex()
        .transform { (index, data) ->
            val isFirstEmit = index == 0

            if (!isFirstEmit) {
                if (refreshStrategy.autoFetchOnEmpty && (data == null || settingsHolder.isEmpty(data))) {
                    settingsHolder.logger { "strategicCache - autoFetching because data is ${if (data == null) "null" else "empty"}" }
                    settingsHolder.sendEvent(Event.Fetch(operation))

                    return@transform
                }

                return@transform emit(data)
            }

            // Skipping the cache only withholds this first value; the refresh decision below still
            // runs on it.
            val shouldSkipCache = refreshStrategy.shouldSkipCache(data)

            settingsHolder.logger { "strategicCache - should skip cache: $shouldSkipCache" }
            if (!shouldSkipCache) {
                emit(data)
            }

            val shouldRefresh = when (refreshStrategy) {
                is RefreshStrategy.Conditional -> { refreshStrategy.shouldRefresh(data) }
                is RefreshStrategy.OnStart -> { true }
                is RefreshStrategy.Interval -> {
                    // An active job already stored for this key means a loop is running, so this
                    // returns early and no extra fetch is sent.
                    if (settingsHolder.intervalJobs[operation.key]?.isActive == true) {
                        settingsHolder.logger { "strategicCache - skipping interval job for $operation" }
                        return@transform
                    }
                    settingsHolder.logger { "strategicCache - starting interval job for $operation" }
                    settingsHolder.intervalJobs[operation.key] = settingsHolder.scope.launch(settingsHolder.dispatcherProvider.io) {
                        while (true) {
                            // The loop sends a fetch at once, then one after each interval,
                            // until the stored job is cancelled.
                            ensureActive()
                            settingsHolder.logger { "strategicCache - refreshing based on interval strategy of ${refreshStrategy.interval}" }
                            settingsHolder.sendEvent(Event.Fetch(operation))
                            delay(refreshStrategy.interval)
                        }
                    }
                    // False, because the loop sends the first fetch.
                    false
                }
                is RefreshStrategy.Never -> { false }
            }

            if (shouldRefresh) {
                settingsHolder.logger { "strategicCache - refreshing based on refresh strategy of $refreshStrategy" }
                settingsHolder.sendEvent(Event.Fetch(operation))
            }
        }
}
