/*
 * Tags each emitted state with its source: a fetcher operation, the cache, or Invalid.
 */
package com.galvedex.android.illuminate.flowcoordinator

sealed interface Origin<out Key> {
    data class FetcherOrigin<Key>(val operation: Operation<Key>): Origin<Key>
    data object Cache : Origin<Nothing>
    data object Invalid : Origin<Nothing>
}
