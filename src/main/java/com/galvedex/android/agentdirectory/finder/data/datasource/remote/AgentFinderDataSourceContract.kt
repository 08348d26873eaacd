/*
 * Declares the two Agent Finder fetches. Each takes a page input and reports its outcome as a
 * Result instead of throwing.
 */
package com.galvedex.android.agentdirectory.finder.data.datasource.remote

import com.galvedex.android.agentdirectory.zggraph.AgentDirectoryFinderQuery
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderPageInput

interface AgentFinderDataSourceContract {
    suspend fun getAgentFinderData(
        agentDirectoryFinderPageInput: AgentDirectoryFinderPageInput,
        isLandingPage: Boolean
    ): Result<AgentDirectoryFinderQuery.Data>

    /**
     * Searches using the parameters carried in the same input type.
     */
    suspend fun searchAgentsByParameters(
        agentDirectoryFinderPageInput: AgentDirectoryFinderPageInput
    ): Result<AgentDirectoryFinderQuery.Data>
}
