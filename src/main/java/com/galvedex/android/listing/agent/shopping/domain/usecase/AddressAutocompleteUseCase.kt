package com.galvedex.android.listing.agent.shopping.domain.usecase

import com.galvedex.android.listing.agent.shopping.domain.model.AddressAutocomplete
import kotlinx.coroutines.flow.Flow

/**
 * Looks up addresses that match what the user typed.
 */
interface AddressAutocompleteUseCase {

    fun search(query: String): Flow<Result>

    sealed interface Result {
        data object None : Result

        data class AutocompleteResult(val addressList: List<AddressAutocomplete>) : Result
    }
}
