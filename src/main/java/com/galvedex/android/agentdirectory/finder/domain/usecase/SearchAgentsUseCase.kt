package com.galvedex.android.agentdirectory.finder.domain.usecase

import com.apollographql.apollo.api.Optional
import com.galvedex.android.agentdirectory.finder.domain.repository.AgentFinderRepository
import com.galvedex.android.agentdirectory.model.AgentDirectoryFinderSearchResults
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderPageInput
import javax.inject.Inject

class SearchAgentsUseCase @Inject constructor(
    agentFinderRepository: AgentFinderRepository
) : BaseAgentFinderUseCase(
    agentFinderRepository
) {
    /**
     * Handles the initial search request for the Agent Finder results page. A blank or null location text or name
     * is sent as an absent value.
     */
    suspend fun searchAgents(
        locationText: String?,
        name: String?,
    ): Result<AgentDirectoryFinderSearchResults> {
        // Always asks for page 1. Blank or null location text and name are left out of the
        // request.
        val input = AgentDirectoryFinderPageInput(
            locationText = if (locationText.isNullOrBlank()) {
                Optional.absent()
            } else {
                Optional.present(locationText)
            },
            pageNumber = Optional.present(1),
            name = if (name.isNullOrBlank()) Optional.absent() else Optional.present(name),
            profileType = Optional.present("2")
        )

        // isLandingPage is false. Fetch and mapping failures are returned unchanged.
        return fetchAgentFinderData(input, isLandingPage = false)
            .fold(
                onSuccess = { data ->
                    getSearchResults(data.searchResults)
                },
                onFailure = { error ->
                    Result.failure(error)
                }
            )
    }

    private companion object
}
