/*
 * Turns each incoming RepositoryTabState into one integer for the downstream collector: zero while
 * loading, otherwise the gleamCount total of the sub tabs that onlyVisibleTabs keeps.
 */
package com.galvedex.android.inbox.data

import com.galvedex.android.inbox.utils.onlyVisibleTabs
import kotlinx.coroutines.flow.FlowCollector

class GleamCountCollector<in T>(
    private val downstream: FlowCollector<Int>
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // Any value that is not a RepositoryTabState makes this cast throw a ClassCastException,
        // whatever T is.
        val state = (value as RepositoryTabState)

        val count = when (state) {
            RepositoryTabState.Loading -> 0
            is RepositoryTabState.Ready -> {
                state.subTabs.onlyVisibleTabs().list.fold(0) { acc, tabConfig ->
                    acc + tabConfig.gleamCount
                }
            }
        }

        downstream.emit(count)
    }
}
