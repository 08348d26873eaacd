/*
 * Models a data stream's lifecycle as a closed set of states, each exposing its current data or
 * null. Loading and Full errors carry no data, while Partial errors and the Empty, Refreshing and
 * Paginating states keep data beside their status. ErrorType extends Throwable, so an error kind
 * can be thrown or passed as a cause.
 */
package com.galvedex.android.illuminate.flowcoordinator

sealed interface StreamState<out Data> {
    /**
     * Null for Loading and Full, and possibly for Empty, whose type parameter has no non-null
     * bound.
     */
    val data: Data?

    data object Loading : StreamState<Nothing> {
        override val data: Nothing? = null
    }

    /**
     * The out variance lets Full, typed Error<Nothing>, stand in for an Error of any data type.
     */
    sealed interface Error<out Data> : StreamState<Data> {
        companion object {
            // Without data the error is Full, otherwise it keeps the data as Partial
            operator fun <Data> invoke(
                data: Data?,
                type: ErrorType
            ): Error<Data> {
                return when (data) {
                    null -> Full(type)
                    else -> Partial(data, type)
                }
            }
        }

        data class Full(val error: ErrorType) : Error<Nothing> {
            override val data: Nothing? = null
        }

        data class Partial<Data>(
            override val data: Data,
            val error: ErrorType
        ) : Error<Data>
    }

    sealed class ErrorType : Throwable() {
        data class FetchError(
            override val message: String,
            override val cause: Throwable? = null
        ) : ErrorType()

        data class PaginationError(
            override val message: String,
            override val cause: Throwable? = null
        ) : ErrorType()

        data class NoDataError(
            override val message: String,
            override val cause: Throwable? = null
        ) : ErrorType()

        data class UnknownError(
            override val message: String,
            override val cause: Throwable? = null
        ) : ErrorType()
    }

    /**
     * The Any bound on Data, Refreshing and Paginating keeps their data non-null.
     */
    data class Data<Data : Any>(override val data: Data) : StreamState<Data>
    data class Empty<Data>(override val data: Data) : StreamState<Data>
    data class Refreshing<Data : Any>(override val data: Data) : StreamState<Data>
    data class Paginating<Data : Any>(override val data: Data) : StreamState<Data>
}
