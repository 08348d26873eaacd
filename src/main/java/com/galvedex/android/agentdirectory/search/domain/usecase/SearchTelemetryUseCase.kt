/*
 * Turns search failures into telemetry exceptions, each with a custom data map that holds the
 * failure type, the error message and a project attribute. trackError chooses the failure kind
 * from a SearchErrorType, and GENERAL errors log nothing. The autocomplete failure method is also
 * public so it can be called directly, while the search bar failure is reached only through
 * trackError.
 */
package com.galvedex.android.agentdirectory.search.domain.usecase

import com.galvedex.android.agentdirectory.telemetry.agentfinder.AgentFinderTelemetryAttributes
import com.galvedex.android.agentdirectory.telemetry.agentfinder.AgentFinderTelemetryFailure
import com.galvedex.android.agentdirectory.telemetry.agentfinder.AgentFinderTelemetryTracker
import javax.inject.Inject

public class SearchTelemetryUseCase @Inject constructor(
    private val agentFinderTelemetryTracker: AgentFinderTelemetryTracker,
) {

    public fun trackError(
        errorType: SearchErrorType,
        errorMessage: String,
    ) {
        when (errorType) {
            SearchErrorType.FETCH_AUTOCOMPLETE -> trackFetchSearchAutocompleteFailure(errorMessage)
            SearchErrorType.FETCH_SEARCH_BAR -> trackFetchSearchBarFailure(errorMessage)
            SearchErrorType.GENERAL -> {
                // General errors don't have specific telemetry
            }
        }
    }

    /**
     * Both failure methods throw an exception with the same message. Only the error-type attribute
     * in the custom data tells the two failures apart.
     */
    public fun trackFetchSearchAutocompleteFailure(errorMessage: String) {
        agentFinderTelemetryTracker.logException(
            throwable = AgentFinderTelemetryError("FetchMoreSearchResultsFailure"),
            customData = createErrorCustomData(
                errorType = AgentFinderTelemetryFailure.FetchSearchAutocompleteFailure,
                errorMessage = errorMessage,
            ),
        )
    }

    private fun trackFetchSearchBarFailure(errorMessage: String) {
        agentFinderTelemetryTracker.logException(
            throwable = AgentFinderTelemetryError("FetchMoreSearchResultsFailure"),
            customData = createErrorCustomData(
                errorType = AgentFinderTelemetryFailure.FetchSearchBarFailure,
                errorMessage = errorMessage,
            ),
        )
    }

    /**
     * Builds a new map with three entries on every call. The keys are the attr values of the
     * telemetry attributes, and the project entry's value is the attr of ProjectName.
     */
    private fun createErrorCustomData(
        errorType: AgentFinderTelemetryFailure,
        errorMessage: String,
    ): Map<String, Any> =
        mapOf(
            AgentFinderTelemetryAttributes.CfeErrorType.attr to errorType.failure,
            AgentFinderTelemetryAttributes.CfeErrorReason.attr to errorMessage,
            AgentFinderTelemetryAttributes.CfeProject.attr to
                AgentFinderTelemetryAttributes.ProjectName.attr,
        )

    /**
     * Custom exception for search telemetry errors.
     */
    public class AgentFinderTelemetryError(override val message: String) : Exception(message)
}
