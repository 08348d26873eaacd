package com.galvedex.android.multicommute.bottomsheet.impl.repository

import com.galvedex.android.webservices.gql.ZillowApolloResponse
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResponseType

/**
 * Keeps the address and commercial results that carry a location, in server order. A network
 * failure or a response with GraphQL errors gives an empty list.
 */
internal fun ZillowApolloResponse<AutocompleteQuery.Data>.mapToAutocompleteLocationSuggestions(): List<AutocompleteLocationSuggestion> {
    if (this !is ZillowApolloResponse.Response || response.hasErrors()) {
        return emptyList()
    }
    return response.data?.zgsAutocompleteRequest?.results?.filterNotNull()?.mapNotNull { result ->
        when (result.type) {
            SearchAssistanceResponseType.ADDRESS -> result.onSearchAssistanceAddressResult?.location?.let {
                AutocompleteLocationSuggestion(result.id, it.latitude, it.longitude)
            }
            SearchAssistanceResponseType.COMMERCIAL -> result.onSearchAssistanceCommercialResult?.location?.let {
                AutocompleteLocationSuggestion(result.id, it.latitude, it.longitude)
            }
            else -> null
        }
    } ?: emptyList()
}
