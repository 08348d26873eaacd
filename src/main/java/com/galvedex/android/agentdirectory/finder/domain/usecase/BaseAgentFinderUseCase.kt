/*
 * Base for Agent Finder use cases. It fetches the finder page through the repository and maps the
 * query's response pieces into UI models. fetchAgentFinderData hands back the repository Result
 * untouched, and subclasses then pass parts of the returned display to the protected mappers. A
 * missing resource card or search bar maps to null, while missing search results map to a failed
 * Result. For the results list, the error fragment is checked before the success fragment. Each
 * result card is tried as a PLC card, then as a profile card, and cards of neither kind are
 * dropped. Icon and tag values outside the known case fall back to fixed defaults.
 */
package com.galvedex.android.agentdirectory.finder.domain.usecase

import com.galvedex.android.agentdirectory.finder.domain.repository.AgentFinderRepository
import com.galvedex.android.agentdirectory.model.AgentDirectoryComponentsIcon
import com.galvedex.android.agentdirectory.model.AgentDirectoryFinderSearchResults
import com.galvedex.android.agentdirectory.model.AgentDirectoryFinderSearchResultsView
import com.galvedex.android.agentdirectory.model.avatar.AgentDirectoryAvatarModel
import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderProfileCardDataModel
import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderSearchResultsCard
import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderTag
import com.galvedex.android.agentdirectory.model.card.AgentDirectoryProfileReviewData
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardButtonModel
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardComponentType
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardModel
import com.galvedex.android.agentdirectory.search.domain.model.search.AgentDirectorySearchIcon
import com.galvedex.android.agentdirectory.model.searchbar.AgentDirectorySearchModel
import com.galvedex.android.agentdirectory.zggraph.AgentDirectoryFinderQuery
import com.galvedex.android.constellation.lib.compose.m3.tag.TagType
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryFinderPageInput
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryIcon
import com.galvedex.android.webservices.queries.zggraph.type.AgentDirectoryTag

open class BaseAgentFinderUseCase(
    private val agentFinderRepository: AgentFinderRepository
) {

    /**
     * Pure delegation: the repository's success or failure is returned as is, with no retry or
     * mapping here.
     */
    protected suspend fun fetchAgentFinderData(
        input: AgentDirectoryFinderPageInput,
        isLandingPage: Boolean
    ): Result<AgentDirectoryFinderQuery.AgentDirectoryFinderDisplay> = agentFinderRepository.getAgentFinderData(
        input,
        isLandingPage
    )

    /**
     * Returns null when the card is absent. The single button takes the card's buttonText and
     * buttonLink.
     */
    protected fun getFindAnAgentResourceCard(
        findAnAgent: AgentDirectoryFinderQuery.FindAnAgentResourceCard?
    ) = findAnAgent?.let { card ->
        AgentDirectoryResourceCardModel(
            imageUrlDark = card.imageUrlDark,
            imageUrlLight = card.imageUrlLight,
            title = card.title,
            description = card.description,
            type = AgentDirectoryResourceCardComponentType.FIND_AN_AGENT,
            primaryButton = AgentDirectoryResourceCardButtonModel(
                text = card.buttonText,
                link = card.buttonLink
            )
        )
    }

    /**
     * The description arrives as a list of parts whose text is joined with no separator. For
     * example, parts "Join " and "today" give "Join today", and an empty list gives "". Unlike the
     * find-an-agent card, this one also gets a secondary button.
     */
    protected fun getAreYouAnAgentResourceCard(
        areYouAnAgent: AgentDirectoryFinderQuery.AreYouAnAgentResourceCard?
    ) = areYouAnAgent?.let { card ->
        AgentDirectoryResourceCardModel(
            imageUrlDark = card.imageUrlDark,
            imageUrlLight = card.imageUrlLight,
            title = card.title,
            description = card.description.joinToString(
                separator = ""
            ) { description ->
                description.text
            },
            type = AgentDirectoryResourceCardComponentType.ARE_YOU_AN_AGENT,
            primaryButton = AgentDirectoryResourceCardButtonModel(
                text = card.buttonActionText,
                link = card.buttonActionLink
            ),
            secondaryButton = AgentDirectoryResourceCardButtonModel(
                text = card.secondaryActionText,
                link = card.secondaryActionLink
            )
        )
    }

    /**
     * A null search bar yields null. The lambda parameter shadows the function parameter of the
     * same name.
     */
    protected fun getSearchBar(searchBar: AgentDirectoryFinderQuery.SearchBar?): AgentDirectorySearchModel? = searchBar?.let { searchBar ->
        val locationIcon = when (searchBar.locationIcon) {
            // Both branches give the same value, so every icon value becomes LOCATION. The name
            // icon below likewise always becomes NAME.
            AgentDirectoryIcon.LOCATION -> AgentDirectorySearchIcon.LOCATION
            else -> AgentDirectorySearchIcon.LOCATION // Default to location icon for unknown icons
        }
        val nameIcon = when (searchBar.nameIcon) {
            AgentDirectoryIcon.NAME -> AgentDirectorySearchIcon.NAME
            else -> AgentDirectorySearchIcon.NAME // Default to name icon for unknown icons
        }
        // titleLocation is never null: it is "" when no location was searched, while
        // searchedLocationText stays null.
        AgentDirectorySearchModel(
            locationIcon = locationIcon,
            locationPlaceholder = searchBar.locationPlaceholder,
            searchedLocationText = searchBar.searchedLocationText,
            agentNameIcon = nameIcon,
            agentNamePlaceholder = searchBar.namePlaceholder,
            searchedAgentNameText = searchBar.searchedNameText,
            title = searchBar.title,
            titleLocation = searchBar.searchedLocationText.orEmpty()
        )
    }

    /**
     * Absent search results become a failed Result with the message "Search results are null".
     * Present results always succeed, even when the view inside is null. A null title or
     * description becomes "", and a null count becomes 0.
     */
    protected fun getSearchResults(searchResults: AgentDirectoryFinderQuery.SearchResults?): Result<AgentDirectoryFinderSearchResults> =
        searchResults?.let { results ->
            val resultView = extractResultsView(results)
            Result.success(
                AgentDirectoryFinderSearchResults(
                    title = results.title.orEmpty(),
                    description = results.description.orEmpty(),
                    resultsFound = results.resultsFound ?: 0,
                    resultsFoundLabel = results.resultsFoundLabel,
                    currentPage = results.currentPage,
                    results = resultView,
                    loadMoreResultsButtonText = results.loadMoreResultsButtonText,
                    titleLocation = results.titleLocation.orEmpty()
                )
            )
        } ?: Result.failure(Exception("Search results are null"))

    /**
     * The error fragment wins: if both fragments were set, the error view is returned. If neither
     * is set, the result is null and is stored as the results field.
     */
    private fun extractResultsView(
        searchResults: AgentDirectoryFinderQuery.SearchResults
    ): AgentDirectoryFinderSearchResultsView? =
        searchResults.results.onAgentDirectoryFinderSearchError?.let { error ->
            createErrorView(error)
        } ?: searchResults.results.onAgentDirectoryFinderSearchSuccess?.let { success ->
            createSuccessView(success)
        }

    /**
     * The error's shortTitle becomes the view's title.
     */
    private fun createErrorView(error: AgentDirectoryFinderQuery.OnAgentDirectoryFinderSearchError) =
        AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchError(
            imageUrlDark = error.imageUrlDark,
            imageUrlLight = error.imageUrlLight,
            title = error.shortTitle,
            shortDescription = error.shortDescription,
            buttonText = error.buttonText
        )

    /**
     * The empty view is built from success.emptyView even when cards are present. Card order is
     * kept, but the list can be shorter than resultsCards because unmatched cards are dropped.
     */
    private fun createSuccessView(success: AgentDirectoryFinderQuery.OnAgentDirectoryFinderSearchSuccess) =
        AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchSuccess(
            results = success.resultsCards.mapNotNull { card ->
                getSearchResultsPLCCard(card) ?: getSearchResultsProfileCard(card)
            },
            emptyView = AgentDirectoryFinderSearchResultsView.AgentDirectoryFinderSearchError(
                imageUrlDark = success.emptyView.imageUrlDark,
                imageUrlLight = success.emptyView.imageUrlLight,
                title = success.emptyView.shortTitle,
                shortDescription = success.emptyView.shortDescription,
                buttonText = success.emptyView.buttonText
            )
        )
}

// Internal helper functions for mapping result cards
internal fun getSearchResultsPLCCard(card: AgentDirectoryFinderQuery.ResultsCard): AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderPLCCardModel? {
    // The return inside let exits the whole function, so a PLC card never reaches the null return
    // below.
    card.onAgentDirectoryFinderPLCCard?.let {
        val icon = when (it.cardIcon) {
            // Both branches yield PHONE, so every icon value maps to PHONE.
            AgentDirectoryIcon.PHONE -> AgentDirectoryComponentsIcon.PHONE
            else -> AgentDirectoryComponentsIcon.PHONE
        }
        return AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderPLCCardModel(
            title = it.cardTitle,
            icon = icon,
            description = it.cardDescription,
            actionText = it.cardActionText,
            actionLink = it.cardActionLink

        )
    }
    // Reached only when the card is not a PLC card, which lets the caller try the profile mapping
    // next.
    return null
}

internal fun getSearchResultsProfileCard(card: AgentDirectoryFinderQuery.ResultsCard): AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderProfileCardModel? {
    card.onAgentDirectoryFinderProfileResultsCard?.let {
        // Missing review values get defaults. A null average becomes 0f and a null count text
        // becomes "", while a present average such as 4.5 becomes 4.5f.
        val reviewData = AgentDirectoryProfileReviewData(
            average = it.reviewInformation.reviewAverage?.toFloat() ?: 0f,
            count = it.reviewInformation.reviewCountText ?: "",
            noReviewsText = it.reviewInformation.noReviewsText
        )

        // Each profile entry keeps its position. A null data value becomes "", and the label is
        // copied as is.
        val profileDataList = it.profileData.map { data ->
            AgentDirectoryFinderProfileCardDataModel(
                data = data.data ?: "",
                label = data.label
            )
        }

        // Every tag, whatever its tagType, becomes TagType.WARNING. The tag text is passed as the
        // second positional argument.
        val tagList = it.tags.map { tag ->
            AgentDirectoryFinderTag(
                tagType = when (tag.tagType) {
                    AgentDirectoryTag.WARNING -> TagType.WARNING
                    else -> TagType.WARNING
                },

                tag.text
            )
        }

        // The avatar pairs the agent's image URL with the logo URL. The other fields are copied
        // from the card unchanged.
        return AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderProfileCardModel(
            avatar = AgentDirectoryAvatarModel(
                imageUrl = it.imageUrl,
                logoUrl = it.logoUrl
            ),
            agentDirectoryProfileReviewData = reviewData,
            title = it.cardTitle,
            secondaryCardTitle = it.secondaryCardTitle,
            dataList = profileDataList,
            isTopAgent = it.isTopAgent,
            agentDirectoryFinderTagList = tagList,
            encodedZuid = it.encodedZuid,
            cardActionLink = it.cardActionLink
        )
    }
    // Reached only when the card is not a profile card. The caller's mapNotNull then drops it.
    return null
}
