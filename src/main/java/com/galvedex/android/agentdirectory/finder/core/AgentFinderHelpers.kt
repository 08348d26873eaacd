/*
 * Holds helpers for agent-finder code that run a use case with error reporting, unwrap search
 * results from a view state, and read location status. Each one turns a thrown exception or
 * unexpected input into a fallback value instead of propagating it, except coroutine cancellation.
 */
package com.galvedex.android.agentdirectory.finder.core

import com.galvedex.android.agentdirectory.finder.domain.usecase.AgentFinderErrorType
import com.galvedex.android.agentdirectory.model.AgentDirectoryFinderSearchResultsView
import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderSearchResultsCard
import com.galvedex.android.agentdirectory.search.domain.service.LocationService
import kotlin.coroutines.cancellation.CancellationException

internal object AgentFinderHelpers {
    
    /**
     * Returns null only when block throws, after reporting through errorHandler. A Result.failure from
     * block is returned as-is and is not reported.
     */
    suspend fun <T> runUseCase(
        errorType: AgentFinderErrorType,
        fallbackMessage: String,
        errorHandler: (AgentFinderErrorType, Throwable, String) -> Unit,
        block: suspend () -> Result<T>,
    ): Result<T>? = try {
        block()
    } catch (cancellation: CancellationException) {
        // Cancellation is rethrown so that coroutine cancellation keeps propagating instead of
        // being reported as an error.
        throw cancellation
    } catch (throwable: Throwable) {
        errorHandler(errorType, throwable, fallbackMessage)
        null
    }

    /**
     * A null view or any non-success view yields an empty list, and on success both null results
     * and null entries are dropped.
     */
    fun extractResults(view: AgentDirectoryFinderSearchResultsView?): List<AgentDirectoryFinderSearchResultsCard> =
        view
            .takeIf { it is AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchSuccess }
            ?.let { (it as AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchSuccess).results?.filterNotNull().orEmpty() }
            ?: emptyList()

    /**
     * Any exception from the service counts as location disabled.
     */
    fun isLocationEnabled(locationService: LocationService): Boolean =
        runCatching { locationService.isLocationEnabled() }.getOrDefault(false)
}
