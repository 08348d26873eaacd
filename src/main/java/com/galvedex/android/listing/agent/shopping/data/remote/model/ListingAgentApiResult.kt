package com.galvedex.android.listing.agent.shopping.data.remote.model

/**
 * What a listing agent API call gives back: its data or its error.
 */
sealed interface ListingAgentApiResult<out T, out E> {
    data class Success<T>(val data: T) : ListingAgentApiResult<T, Nothing>

    data class Failure<E>(val error: E) : ListingAgentApiResult<Nothing, E>
}
