package com.galvedex.android.multicommute.bottomsheet.impl.repository

/**
 * Address suggestions for the commute destination form.
 */
interface LocationAddressAutocompleteRepository {
    suspend fun searchAddress(query: String): List<AutocompleteLocationSuggestion>
}
