/*
 * Turns Agent Finder load failures and render timings into telemetry calls on the injected
 * tracker. trackError routes three error kinds to private helpers. Each helper logs an
 * AgentFinderTelemetryError named after the failure, together with a shared custom-data map built
 * by createErrorCustomData. The three render methods each send one event that carries only the
 * duration. The remaining error kinds produce no tracker call.
 */
package com.galvedex.android.agentdirectory.finder.domain.usecase

import com.galvedex.android.agentdirectory.telemetry.agentfinder.AgentFinderTelemetryAttributes
import com.galvedex.android.agentdirectory.telemetry.agentfinder.AgentFinderTelemetryEvent
import com.galvedex.android.agentdirectory.telemetry.agentfinder.AgentFinderTelemetryFailure
import com.galvedex.android.agentdirectory.telemetry.agentfinder.AgentFinderTelemetryTracker
import javax.inject.Inject

class AgentFinderTelemetryUseCase @Inject constructor(private val telemetryTracker: AgentFinderTelemetryTracker) {

    /**
     * Dispatches on the error kind. Only landing-page, search and load-more failures reach the
     * tracker. The message is passed on as the failure reason without any change.
     */
    fun trackError(errorType: AgentFinderErrorType, errorMessage: String) {
        when (errorType) {
            AgentFinderErrorType.AGENT_FINDER_LANDING_PAGE_ERROR -> {
                trackFetchLandingPageFailure(errorMessage)
            }

            AgentFinderErrorType.AGENT_FINDER_SEARCH_ERROR -> {
                trackFetchSearchResultsFailure(errorMessage)
            }

            AgentFinderErrorType.AGENT_FINDER_LOAD_MORE_ERROR -> {
                trackFetchMoreSearchResultsFailure(errorMessage)
            }

            // These three kinds return without touching the tracker. To start tracking one of
            // them, give it a helper like the three below.
            AgentFinderErrorType.LOCATION_PERMISSION,
            AgentFinderErrorType.LOCATION_SERVICE,
            AgentFinderErrorType.GENERAL -> {
                // These error types are not tracked
            }
        }
    }

    private fun trackFetchLandingPageFailure(errorMessage: String) {
        // The exception's message string and the AgentFinderTelemetryFailure entry are written
        // separately, so renaming one needs the other changed to match.
        telemetryTracker.logException(
            AgentFinderTelemetryError("FetchLandingPageFailure"),
            createErrorCustomData(AgentFinderTelemetryFailure.FetchLandingPageFailure, errorMessage)
        )
    }

    private fun trackFetchSearchResultsFailure(errorMessage: String) {
        telemetryTracker.logException(
            AgentFinderTelemetryError("FetchSearchResultsFailure"),
            createErrorCustomData(AgentFinderTelemetryFailure.FetchSearchResultsFailure, errorMessage)
        )
    }

    private fun trackFetchMoreSearchResultsFailure(errorMessage: String) {
        telemetryTracker.logException(
            AgentFinderTelemetryError("FetchMoreSearchResultsFailure"),
            createErrorCustomData(AgentFinderTelemetryFailure.FetchMoreSearchResultsFailure, errorMessage)
        )
    }

    /**
     * The time is recorded exactly as given, with no unit conversion, so the duration's unit is
     * whatever the caller measured in.
     */
    fun trackLandingPageRendered(time: Double) {
        val params = mapOf(AgentFinderTelemetryAttributes.Duration.attr to time)
        telemetryTracker.track(AgentFinderTelemetryEvent.AgentFinderLandingPageRendered, params)
    }

    fun trackSearchResultsRendered(time: Double) {
        val params = mapOf(AgentFinderTelemetryAttributes.Duration.attr to time)
        telemetryTracker.track(AgentFinderTelemetryEvent.AgentFinderSearchResultsRendered, params)
    }

    fun trackLoadMoreSearchResultsRendered(time: Double) {
        val params = mapOf(AgentFinderTelemetryAttributes.Duration.attr to time)
        telemetryTracker.track(AgentFinderTelemetryEvent.AgentFinderLoadMoreSearchResultsRendered, params)
    }

    /**
     * Every logged failure carries these three entries. The project entry's value is the
     * ProjectName attribute string, and an empty errorMessage is still recorded as "".
     */
    private fun createErrorCustomData(errorType: AgentFinderTelemetryFailure, errorMessage: String): Map<String, Any> {
        return mapOf(
            AgentFinderTelemetryAttributes.CfeErrorType.attr to errorType.failure,
            AgentFinderTelemetryAttributes.CfeErrorReason.attr to errorMessage,
            AgentFinderTelemetryAttributes.CfeProject.attr to AgentFinderTelemetryAttributes.ProjectName.attr
        )
    }

    /**
     * Only ever built and handed to logException here, never thrown, so it serves as a named
     * carrier for the failure.
     */
    class AgentFinderTelemetryError(override val message: String?) : Exception(message)
}
