package com.galvedex.android.listing.agent.shopping.data.remote.model

/**
 * A failed listing agent API call: the server's message, or the network error.
 */
data class ListingAgentApiError(
    val message: String? = null,
    val error: Throwable? = null,
)
