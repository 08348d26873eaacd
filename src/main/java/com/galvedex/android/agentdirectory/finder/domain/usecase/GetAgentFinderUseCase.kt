/*
 * Turns the first page of the agent finder query into an AgentFinderModel. getInitialPage builds
 * the page input and asks AgentFinderRepository for the query data. It then hands each nullable
 * section of that data to a private mapper: the two resource cards, the search bar and the search
 * results. Only a repository failure makes the whole call fail, and any missing section just
 * becomes null in the model. Search results are mapped through a Result of their own, and the
 * results cards inside them are built by the top-level card mappers in the same package.
 */
package com.galvedex.android.agentdirectory.finder.domain.usecase

import com.apollographql.apollo.api.Optional
import com.galvedex.android.agentdirectory.finder.domain.model.AgentFinderModel
import com.galvedex.android.agentdirectory.finder.domain.repository.AgentFinderRepository
import com.galvedex.android.agentdirectory.model.AgentDirectoryFinderSearchResults
import com.galvedex.android.agentdirectory.model.AgentDirectoryFinderSearchResultsView
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardButtonModel
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardComponentType
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardModel
import com.galvedex.android.agentdirectory.search.domain.model.search.AgentDirectorySearchIcon
import com.galvedex.android.agentdirectory.search.domain.model.search.AgentDirectorySearchModel
import com.galvedex.android.agentdirectory.zggraph.AgentDirectoryFinderQuery
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderPageInput
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryIcon

/**
 * Holds no state besides the injected repository, so nothing carries over between calls.
 */
public class GetAgentFinderUseCase(
    private val agentFinderRepository: AgentFinderRepository
) {

    public suspend fun getInitialPage(
        locationText: String?,
        name: String? = null
    ): Result<AgentFinderModel> {
        // Always requests page 1. Optional.present(locationText) sends an explicit null when
        // locationText is null, whereas presentIfNotNull leaves name out of the request entirely.
        // pageLength is passed as a string.
        val input = AgentDirectoryFinderPageInput(
            page = Optional.present(1),
            locationText = Optional.present(locationText),
            name = Optional.presentIfNotNull(name),
            pageLength = Optional.present("2"),
        )

        val response = agentFinderRepository.getAgentFinderData(input)

        // A failed repository call ends here with a new failure that carries the repository's
        // exception as its cause, and nothing below runs.
        val queryData = response.getOrNull()
            ?: return Result.failure(Exception(response.exceptionOrNull()))

        // Each section below is optional in the query data, and its mapper returns null for a
        // missing section instead of failing.
        val findAnAgentCard = getFindAnAgentResourceCard(queryData.findAnAgentResourceCard)

        val areYouAnAgentCard = getAreYouAnAgentResourceCard(queryData.areYouAnAgentResourceCard)
        val searchModel = getSearchBar(queryData.searchBar)
        // A failure from getSearchResults is flattened to null searchResults in the model, so
        // getInitialPage still succeeds when the query has no search results.
        val searchResultModel = getSearchResults(queryData.searchResults)
        return Result.success(
            AgentFinderModel(
                searchComponent = searchModel,
                searchResults = searchResultModel.getOrNull(),
                findAnAgentResourceCard = findAnAgentCard,
                areYouAnAgentResourceCard = areYouAnAgentCard,
            )
        )
    }

    /**
     * Maps the find-an-agent card with a single CTA built from buttonText and buttonLink, and the
     * description is passed through as one value.
     */
    private fun getFindAnAgentResourceCard(
        findAnAgent: AgentDirectoryFinderQuery.FindAnAgentResourceCard?
    ): AgentDirectoryResourceCardModel? =
        findAnAgent?.let {
            AgentDirectoryResourceCardModel(
                imageUrlDarkTheme = it.imageUrlDark,
                imageUrlLightTheme = it.imageUrlLight,
                title = it.title,
                description = it.description,
                componentType = AgentDirectoryResourceCardComponentType.FIND_AN_AGENT,
                primaryCta = AgentDirectoryResourceCardButtonModel(
                    text = it.buttonText,
                    link = it.buttonLink
                )
            )
        }

    /**
     * Unlike the find-an-agent card, this one carries a secondary CTA. Its description arrives as
     * a list whose text entries are joined with joinToString's default separator, so ["A", "B"]
     * becomes "A, B" and an empty list becomes "".
     */
    private fun getAreYouAnAgentResourceCard(
        areYouAnAgentResourceCard: AgentDirectoryFinderQuery.AreYouAnAgentResourceCard?
    ): AgentDirectoryResourceCardModel? =
        areYouAnAgentResourceCard?.let {
            AgentDirectoryResourceCardModel(
                imageUrlDarkTheme = it.imageUrlDark,
                imageUrlLightTheme = it.imageUrlLight,
                title = it.title,
                description = it.description.joinToString { description -> description.text },
                componentType = AgentDirectoryResourceCardComponentType.ARE_YOU_AN_AGENT,
                primaryCta = AgentDirectoryResourceCardButtonModel(
                    text = it.buttonActionText,
                    link = it.buttonActionLink
                ),
                secondaryCta = AgentDirectoryResourceCardButtonModel(
                    text = it.secondaryActionText,
                    link = it.secondaryActionLink
                )
            )
        }

    private fun getSearchBar(
        searchBar: AgentDirectoryFinderQuery.SearchBar?
    ): AgentDirectorySearchModel? =
        searchBar?.let {
            // contentDescription reuses the searched location text and falls back to "" when no
            // location was searched.
            AgentDirectorySearchModel(
                locationLeadingIcon = when (searchBar.locationIcon) {
                    AgentDirectoryIcon.LOCATION -> AgentDirectorySearchIcon.LOCATION
                    else -> AgentDirectorySearchIcon.LOCATION
                },
                locationSubtitle = searchBar.locationPlaceholder,
                locationText = searchBar.searchedLocationText,
                leadingIcon = when (searchBar.nameIcon) {
                    // Likewise, every nameIcon value maps to NAME.
                    AgentDirectoryIcon.NAME -> AgentDirectorySearchIcon.NAME
                    else -> AgentDirectorySearchIcon.NAME
                },
                subtitle = searchBar.namePlaceholder,
                text = it.searchedNameText,
                title = searchBar.title,
                contentDescription = searchBar.searchedLocationText ?: ""
            )
        }

    /**
     * Returns a failure only when the section itself is missing. Otherwise it always succeeds,
     * even when the results union matches neither known type.
     */
    private fun getSearchResults(
        searchResults: AgentDirectoryFinderQuery.SearchResults?
    ): Result<AgentDirectoryFinderSearchResults> {
        if (searchResults == null) {
            return Result.failure(Exception("Search results are null"))
        }

        // The error variant is checked first, and the success variant is tried only when it is
        // absent. If neither matches, results is null.
        val resultsView = searchResults.results.onAgentDirectoryFinderSearchError?.let { searchError ->
            AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchError(
                imageUrlDarkTheme = searchError.imageUrlDark,
                imageUrlLightTheme = searchError.imageUrlLight,
                shortTitle = searchError.shortTitle,
                shortDescription = searchError.shortDescription,
                buttonText = searchError.buttonText
            )
        } ?: searchResults.results.onAgentDirectoryFinderSearchSuccess?.let { searchSuccess ->
            val resultCards = searchSuccess.resultsCards.mapNotNull { card ->
                getSearchResultsPLCCard(card) ?: getSearchResultsProfileCard(card)
            }

            // Each card is tried as a PLC card and then as a profile card. A card of any other
            // type yields null from both and is dropped by mapNotNull, and the remaining cards
            // keep their order.
            AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchSuccess(
                resultCards = resultCards
            )
        }

        // A missing title or description becomes "" and a missing resultsFound becomes 0.
        // resultsFoundLabel, page and loadMoreResultsButtonText pass through unchanged and may be
        // null.
        return Result.success(
            AgentDirectoryFinderSearchResults(
                title = searchResults.title ?: "",
                description = searchResults.description ?: "",
                resultsFound = searchResults.resultsFound ?: 0,
                resultsFoundLabel = searchResults.resultsFoundLabel,
                page = searchResults.currentPage,
                loadMoreResultsButtonText = searchResults.loadMoreResultsButtonText,
                results = resultsView
            )
        )
    }
}
