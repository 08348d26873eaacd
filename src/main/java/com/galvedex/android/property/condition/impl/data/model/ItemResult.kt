package com.galvedex.android.property.condition.impl.data.model

/**
 * The outcome of a call on one item: its content; a conflict with another change, carrying the
 * server's error body; the report being in signing (no change allowed); another failure; or no
 * network.
 */
sealed class ItemResult<out T, out E> {
    data class Success<out T>(val data: T) : ItemResult<T, Nothing>()

    data class ConflictError<out E>(val error: E) : ItemResult<Nothing, E>()

    data object SigningError : ItemResult<Nothing, Nothing>()

    data object Error : ItemResult<Nothing, Nothing>()

    data object NetworkError : ItemResult<Nothing, Nothing>()
}
