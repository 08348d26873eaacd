/*
 * Fetches autocomplete suggestions for a query from the location repository and turns each one
 * into a result whose location text is the item's id and whose region id is set only when the item
 * is a region result. If the repository returns a failure, the failure is reported to search
 * telemetry and an empty list is returned.
 */
package com.galvedex.android.agentdirectory.search.domain.usecase

import com.galvedex.android.agentdirectory.search.domain.model.search.AgentDirectorySearchAutoCompleteResult
import com.galvedex.android.agentdirectory.search.domain.repository.LocationRepository
import javax.inject.Inject

/**
 * Use case for getting autocomplete search results.
 */
public class GetAutocompleteResultsUseCase @Inject constructor(
    private val repository: LocationRepository,
    private val searchTelemetryUseCase: SearchTelemetryUseCase,
) {
    /**
     * Never passes a repository failure on to the caller. A failure becomes an empty list, so
     * callers see the same outcome as a query with no matches.
     */
    public suspend operator fun invoke(
        query: String,
    ): List<AgentDirectorySearchAutoCompleteResult> {
        // The location data source asks for at most 5 region results near the last known location.
        return repository.getAutocompleteResults(
            query,
        ).map { results ->
            results.map { result ->
                AgentDirectorySearchAutoCompleteResult(
                    locationText = result.id,
                    regionId = result.onSearchAssistanceRegionResult?.regionId,
                )
            }
        }
            .getOrElse {
                searchTelemetryUseCase.trackFetchSearchAutocompleteFailure(
                    errorMessage = it.message ?: "Unknown error",
                )
                // The empty list is only the fallback value; the telemetry call above has already
                // recorded why it happened.
                emptyList()
            }
    }

    companion object
}
