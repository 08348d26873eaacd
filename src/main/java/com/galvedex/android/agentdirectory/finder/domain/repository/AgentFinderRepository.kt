/*
 * Declares the repository contract for loading the agent finder page and for searching agents.
 * Both methods take a page input and return a Result.
 */
package com.galvedex.android.agentdirectory.finder.domain.repository

import com.galvedex.android.agentdirectory.zggraph.AgentDirectoryFinderQuery
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderPageInput

interface AgentFinderRepository {
    suspend fun getAgentFinderData(
        input: AgentDirectoryFinderPageInput,
        isLandingPage: Boolean
    ): Result<AgentDirectoryFinderQuery.AgentDirectoryFinderDisplay>

    /**
     * Returns the display type of the by-parameters query, which is a different type from the one
     * returned above.
     */
    suspend fun searchAgentsByParameters(
        input: AgentDirectoryFinderPageInput
    ): Result<AgentDirectoryFinderQuery.AgentDirectoryFinderDisplay>
}
