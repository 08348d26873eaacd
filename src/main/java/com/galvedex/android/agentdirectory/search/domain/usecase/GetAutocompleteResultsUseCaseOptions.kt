/*
 * The agent directory's autocomplete use case with caller-given result types and query options
 * (by default zip codes, cities and neighborhoods, at most 5 results without boundaries), giving
 * each result's region id.
 */
package com.galvedex.android.agentdirectory.search.domain.usecase

import com.apollographql.apollo.api.Optional
import com.galvedex.android.agentdirectory.search.domain.model.search.AgentDirectorySearchAutoCompleteResult
import com.galvedex.android.agentdirectory.search.domain.repository.LocationRepository
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceQueryOptions
import com.galvedex.android.webservices.queries.zggraph.type.SearchAssistanceResultType

/**
 * Use case for getting autocomplete search results.
 */
public class GetAutocompleteResultsUseCase(
    private val repository: LocationRepository,
    private val searchTelemetryUseCase: SearchTelemetryUseCase,
) {
    /**
     * Never throws for a repository failure: a failed result is reported to telemetry and becomes
     * an empty list.
     */
    public suspend operator fun invoke(
        query: String,
        resultType: List<SearchAssistanceResultType>? = null,
        queryOptions: SearchAssistanceQueryOptions? = null,
    ): List<AgentDirectorySearchAutoCompleteResult> {
        // Applies only when queryOptions is null: at most 5 results, without region boundaries.
        val defaultQueryOptions =
            SearchAssistanceQueryOptions(
                resultCount = Optional.presentIfNotNull(5),
                includeBoundary = Optional.presentIfNotNull(false),
            )
        // Only a null resultType falls back to zip codes, cities and neighborhoods. An empty list
        // is passed through unchanged.
        val resultTypes =
            resultType ?: listOf(
                SearchAssistanceResultType.ZIPCODES,
                SearchAssistanceResultType.CITIES,
                SearchAssistanceResultType.NEIGHBORHOODS,
            )
        return repository.getAutocompleteResults(
            query,
            resultTypes,
            queryOptions ?: defaultQueryOptions,
        ).map { results ->
            results.map { result ->
                AgentDirectorySearchAutoCompleteResult(
                    displayText = result.id,
                    regionId = result.onSearchAssistanceRegionResult?.regionId,
                )
            }
        }
            .getOrElse {
                searchTelemetryUseCase.trackFetchSearchAutocompleteFailure(
                    errorMessage = it.message ?: "Unknown error",
                )
                emptyList()
            }
    }

    companion object
}
