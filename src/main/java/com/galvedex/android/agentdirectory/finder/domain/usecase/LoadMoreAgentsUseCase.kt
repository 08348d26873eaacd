package com.galvedex.android.agentdirectory.finder.domain.usecase

import com.apollographql.apollo.api.Optional
import com.galvedex.android.agentdirectory.finder.domain.repository.AgentFinderRepository
import com.galvedex.android.agentdirectory.model.AgentDirectoryFinderSearchResults
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderPageInput
import javax.inject.Inject

class LoadMoreAgentsUseCase @Inject constructor(
    agentFinderRepository: AgentFinderRepository
) : BaseAgentFinderUseCase(
    agentFinderRepository
) {
    /**
     * Handles subsequent page requests for the Agent Finder results page. A blank or null location text or name
     * is sent as an absent value.
     */
    suspend fun loadMoreAgents(
        locationText: String?,
        name: String?,
        page: Int,
        isLandingPage: Boolean,
    ): Result<AgentDirectoryFinderSearchResults> {
        // Blank or null location text and name are left out of the request, so whitespace-only
        // input is never sent as a filter.
        val input = AgentDirectoryFinderPageInput(
            locationText = if (locationText.isNullOrBlank()) {
                Optional.absent()
            } else {
                Optional.present(locationText)
            },
            pageNumber = Optional.present(page),
            name = if (name.isNullOrBlank()) Optional.absent() else Optional.present(name),
            profileType = Optional.present("2")
        )

        // A failure from either the fetch or the results mapping is returned as is.
        return fetchAgentFinderData(input, isLandingPage)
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
