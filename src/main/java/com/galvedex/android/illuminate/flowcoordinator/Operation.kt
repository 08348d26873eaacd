/*
 * Describes a request for a key: Single for one item, Page adding a page size and an optional
 * cursor.
 */
package com.galvedex.android.illuminate.flowcoordinator

sealed interface Operation<out Key> {
    val key: Key

    data class Single<out Key>(override val key: Key): Operation<Key>
    data class Page<out Key>(override val key: Key, val size: Int, val cursor: String?): Operation<Key>
}
