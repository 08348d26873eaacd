package com.galvedex.android.miso.questionnaire.data.remote

/**
 * Address suggestions for the questionnaire's address page.
 */
interface AddressAutocompleteRepository {
    /**
     * The ids of the addresses matching [query]; empty when none match or the lookup fails.
     */
    suspend fun updateResults(query: String): List<String>
}
