/*
 * Describes a request for a key: Single for one item, Page adding a page size and an optional
 * cursor.
 */
package com.galvedex.android.illuminate.flowcoordinator

import com.galvedex.android.illuminate.flowcoordinator.singleflight.FetchIntent

sealed interface Operation<out Key> {
    val key: Key
    val intent: FetchIntent

    data class Single<out Key>(override val key: Key, override val intent: FetchIntent = FetchIntent.UserInitiated): Operation<Key>
    data class Page<out Key>(override val key: Key, val size: Int, val cursor: String?, override val intent: FetchIntent = FetchIntent.UserInitiated): Operation<Key>
}
