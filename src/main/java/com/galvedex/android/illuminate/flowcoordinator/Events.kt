package com.galvedex.android.illuminate.flowcoordinator

/**
 * A request sent through a coordinator's event stream: a fetch, a page, or None, which stands in
 * for an event that was already handled.
 */
sealed interface Event<out Key> {
    data class Fetch<out Key>(val operation: Operation.Single<Key>) : Event<Key>
    data class Paginate<out Key>(val operation: Operation.Page<Key>) : Event<Key>
    data class None<out Key>(val operation: Operation<Key>?) : Event<Key>
}
