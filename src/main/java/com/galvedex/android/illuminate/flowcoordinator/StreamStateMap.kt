/*
 * Maps the data a stream state holds and keeps its status: Loading and Full errors pass through
 * as they are, every state with data carries the transformed data under the same status (a
 * Partial error keeps its error).
 */
package com.galvedex.android.illuminate.flowcoordinator

fun <Data, Mapped : Any> StreamState<Data>.map(transform: (Data) -> Mapped): StreamState<Mapped> =
    when (this) {
        StreamState.Loading -> StreamState.Loading
        is StreamState.Error.Full -> this
        is StreamState.Error.Partial -> StreamState.Error.Partial(transform(data), error)
        is StreamState.Data -> StreamState.Data(transform(data))
        is StreamState.Empty -> StreamState.Empty(transform(data))
        is StreamState.Refreshing -> StreamState.Refreshing(transform(data))
        is StreamState.Paginating -> StreamState.Paginating(transform(data))
    }
