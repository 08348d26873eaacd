/*
 * Reduces the data source's query results to the finder display object, so callers get either the
 * display or an exception. Both methods follow the same steps: call the data source, take the
 * success value if there is one, read its display field, and turn a missing display into a
 * failure.
 */
package com.galvedex.android.agentdirectory.finder.data.repository

import androidx.compose.runtime.internal.StabilityInferred
import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.agentdirectory.finder.data.datasource.remote.AgentFinderDataSourceContract
import com.galvedex.android.agentdirectory.finder.domain.repository.AgentFinderRepository
import com.galvedex.android.agentdirectory.zggraph.AgentDirectoryFinderQuery
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderPageInput
import javax.inject.Inject

/**
 * Anvil binds this class as the app-scoped implementation of the repository interface.
 */
@StabilityInferred(parameters = 0)
@ContributesBinding(AppScope::class)
class AgentFinderRepositoryImpl @Inject constructor(
    private val agentFinderDataSourceContract: AgentFinderDataSourceContract
) : AgentFinderRepository {
    override suspend fun getAgentFinderData(
        input: AgentDirectoryFinderPageInput,
        isLandingPage: Boolean
    ): Result<AgentDirectoryFinderQuery.AgentDirectoryFinderDisplay> {
        // If this call fails, data stays null and control falls through to the failure branch.
        val result = agentFinderDataSourceContract.getAgentFinderData(input, isLandingPage)
        val data = result.getOrNull()
        val display = data?.agentDirectoryFinderDisplay

        return if (display != null) {
            Result.success(display)
        } else {
            // Handles two cases: a failed call passes its own exception on, while a call that
            // succeeded without a display gets a newly built Exception.
            Result.failure(result.exceptionOrNull() ?: Exception(result.exceptionOrNull()))
        }
    }

    override suspend fun searchAgentsByParameters(
        input: AgentDirectoryFinderPageInput
    ): Result<AgentDirectoryFinderQuery.AgentDirectoryFinderDisplay> {
        val result = agentFinderDataSourceContract.searchAgentsByParameters(input)
        val data = result.getOrNull()
        val display = data?.agentDirectoryFinderDisplay

        return if (display != null) {
            Result.success(display)
        } else {
            // Unwraps the result the same way as above, but a successful call with no display
            // becomes an Exception with the message "Unknown error".
            Result.failure(result.exceptionOrNull() ?: Exception("Unknown error"))
        }
    }
}
