/*
 * Declares address search for typed text, returning a sealed Result that is either matching
 * addresses or an error.
 */
package com.galvedex.android.listing.agent.shopping.data.remote

import com.galvedex.android.listing.agent.shopping.data.remote.model.AddressAutocompleteResult

/**
 * Addresses that match a typed query.
 */
interface AddressAutocompleteRepository {

    suspend fun searchAddress(query: String): Result

    sealed interface Result {
        data class Success(val data: List<AddressAutocompleteResult>) : Result

        /**
         * The message may be null.
         */
        data class Error(val message: String?) : Result
    }
}
