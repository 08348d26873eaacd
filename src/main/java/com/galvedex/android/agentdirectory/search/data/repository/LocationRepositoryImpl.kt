/*
 * Implements the location repository by delegating to a remote autocomplete source and a
 * search-history source. Autocomplete results are unwrapped, stripped of null entries and
 * rewrapped in a Result, while saving and reading recent searches pass straight through to the
 * history source.
 */
package com.galvedex.android.agentdirectory.search.data.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.agentdirectory.search.data.datasource.remote.autocomplete.LocationDataSourceContract
import com.galvedex.android.agentdirectory.search.data.datasource.remote.persistance.AgentFinderSearchHistoryDataSourceContract
import com.galvedex.android.agentdirectory.search.data.persistance.model.AgentFinderSearchHistoryEntity
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType
import com.galvedex.android.agentdirectory.search.domain.repository.LocationRepository
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.queries.zggraph.AutocompleteQuery
import javax.inject.Inject

@ContributesBinding(AppScope::class)
class LocationRepositoryImpl @Inject constructor(
    private val locationDataSource: LocationDataSourceContract,
    private val searchHistoryDataSource: AgentFinderSearchHistoryDataSourceContract,
) : LocationRepository {

    override suspend fun getAutocompleteResults(
        query: String,
    ): Result<List<AutocompleteQuery.Result>> {
        val result = locationDataSource.updateResults(query)
        // A success whose value is null still becomes a success, holding an empty list, through
        // the helper below.
        return if (result.isSuccess) {
            Result.success(getLocationsFromAutocompleteResults(result.getOrNull()))
        } else {
            // A failure with no exception attached is reported as a generic Exception, so callers
            // always receive a non-null cause.
            Result.failure(result.exceptionOrNull() ?: Exception("Unknown error"))
        }
    }

    private fun getLocationsFromAutocompleteResults(autocompleteResponse: List<AutocompleteQuery.Result?>?): List<AutocompleteQuery.Result> {
        // For example, [a, null, b] yields [a, b], and a null list yields an empty list.
        return autocompleteResponse?.filterNotNull() ?: emptyList()
    }

    override suspend fun saveRecentSearch(
        query: String,
        type: SearchType,
        regionId: Int?,
    ) {
        searchHistoryDataSource.saveSearch(query, type, regionId)
    }

    override suspend fun getRecentSearches(type: SearchType): List<AgentFinderSearchHistoryEntity> {
        return searchHistoryDataSource.getRecentSearches(type)
    }
}
