/*
 * Builds the page-one request for the Agent Finder landing page, fetches it through the base use
 * case's fetchAgentFinderData, and assembles resource cards, search bar and results into one
 * AgentFinderModel through the base class's mapping helpers.
 */
package com.galvedex.android.agentdirectory.finder.domain.usecase

import com.apollographql.apollo.api.Optional
import com.galvedex.android.agentdirectory.finder.domain.model.AgentFinderModel
import com.galvedex.android.agentdirectory.finder.domain.repository.AgentFinderRepository
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderPageInput
import javax.inject.Inject

class GetAgentFinderInitialPageUseCase @Inject constructor(
    agentFinderRepository: AgentFinderRepository
) : BaseAgentFinderUseCase(
    agentFinderRepository
) {
    /**
     * Handles requests for the Agent Finder landing page: always requests the first page with `isLandingPage = true`
     * and maps the response into the full page model.
     */
    suspend operator fun invoke(
        locationText: String?,
        name: String? = null,
    ): Result<AgentFinderModel> {
        // Unlike the search and load-more use cases, locationText is sent as present even when
        // null or blank, so a null goes out as an explicit null; only a null name is left absent.
        val input = AgentDirectoryFinderPageInput(
            locationText = Optional.present(locationText),
            pageNumber = Optional.present(1),
            name = Optional.presentIfNotNull(name),
            profileType = Optional.present("2")
        )

        // Only a fetch failure fails the call: if the results mapping fails, getOrNull turns it
        // into null searchResults and the cards and search bar are still returned.
        return fetchAgentFinderData(input, isLandingPage = true)
            .fold(
                onSuccess = { data ->
                    Result.success(
                        AgentFinderModel(
                            agentDirectoryFindAnAgent = getFindAnAgentResourceCard(data.findAnAgentResourceCard),
                            agentDirectoryAreYouAnAgent = getAreYouAnAgentResourceCard(data.areYouAnAgentResourceCard),
                            agentDirectorySearchBar = getSearchBar(data.searchBar),
                            searchResults = getSearchResults(data.searchResults).getOrNull()
                        )
                    )
                },
                onFailure = { error ->
                    Result.failure(error)
                }
            )
    }

    private companion object
}
