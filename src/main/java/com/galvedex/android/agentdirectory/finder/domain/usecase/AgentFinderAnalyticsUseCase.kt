/*
 * Turns agent finder screen actions into analytics events and hands each one to the injected
 * tracker. Each method picks an event from AgentFinderAnalyticsEvent based on its arguments and
 * sends that event's analytics model. For card clicks and impressions, the method first copies the
 * model with contextual data: card type, position, and, for profile cards, the encoded id and
 * first tag text. Card impressions are deduplicated through an in-memory set of ids that lives as
 * long as the instance. A card therefore counts once until clearImpressions empties that set.
 */
package com.galvedex.android.agentdirectory.finder.domain.usecase

import com.galvedex.android.agentdirectory.analytics.agentfinder.AgentFinderAnalyticsEvent
import com.galvedex.android.agentdirectory.analytics.agentfinder.AgentFinderAnalyticsTracker
import com.galvedex.android.agentdirectory.analytics.agentfinder.AgentFinderContextualData
import com.galvedex.android.agentdirectory.analytics.agentfinder.AgentFinderTriggerObject
import com.galvedex.android.agentdirectory.analytics.agentfinder.AgentFinderTriggerSource
import com.galvedex.android.agentdirectory.analytics.agentfinder.CardType
import com.galvedex.android.agentdirectory.model.card.AgentDirectoryFinderSearchResultsCard
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardButtonType
import com.galvedex.android.agentdirectory.model.resourcecard.AgentDirectoryResourceCardComponentType
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType
import com.galvedex.android.agentdirectory.search.presentation.ui.search.results.SearchSuggestionSource
import javax.inject.Inject

class AgentFinderAnalyticsUseCase @Inject constructor(
    private val agentFinderAnalyticsTracker: AgentFinderAnalyticsTracker,
) {
    /**
     * Holds the ids of impressions already sent, such as "agent_<encodedZuid>", "plc_<title>" or
     * "resource_<index>". Only trackAgentCardImpression adds to it and only clearImpressions
     * empties it.
     */
    private val impressionsSent = mutableSetOf<String>()

    fun trackLandingPageLoaded() {
        // Sends no deduplication check, so each call sends one view event.
        val event = AgentFinderAnalyticsEvent.View.AgentFinderViewContent(
            triggerSource = AgentFinderTriggerSource.AGENT_FINDER,
        )

        agentFinderAnalyticsTracker.track(event.analytics)
    }

    fun trackSRPLoaded(searchType: SearchType, searchSuggestionSource: SearchSuggestionSource?) {
        // Within each search type, Autocomplete and History pick their own trigger, and any other
        // source, including null, falls back to the plain variant. For example, NAME with a null
        // source gives SEARCH_BAR_NAME.
        val triggerObject = when (searchType) {
            SearchType.LOCATION -> {
                if (searchSuggestionSource == SearchSuggestionSource.Autocomplete) {
                    AgentFinderTriggerObject.SEARCH_BAR_LOCATION_AUTOCOMPLETE
                } else if (searchSuggestionSource == SearchSuggestionSource.History) {
                    AgentFinderTriggerObject.SEARCH_BAR_LOCATION_HISTORY
                } else {
                    AgentFinderTriggerObject.SEARCH_BAR_LOCATION
                }
            }
            SearchType.NAME -> {
                if (searchSuggestionSource == SearchSuggestionSource.Autocomplete) {
                    AgentFinderTriggerObject.SEARCH_BAR_NAME_AUTOCOMPLETE
                } else if (searchSuggestionSource == SearchSuggestionSource.History) {
                    AgentFinderTriggerObject.SEARCH_BAR_NAME_HISTORY
                } else {
                    AgentFinderTriggerObject.SEARCH_BAR_NAME
                }
            }
        }

        val event = AgentFinderAnalyticsEvent.Interaction.LoadSearchResults(triggerObject = triggerObject)
        agentFinderAnalyticsTracker.track(event.analytics)
    }

    fun trackResourceCardButtonClicked(
        componentType: AgentDirectoryResourceCardComponentType,
        buttonType: AgentDirectoryResourceCardButtonType,
    ) {
        // FIND_AN_AGENT ignores buttonType, so its primary and secondary buttons report the same
        // event. Only ARE_YOU_AN_AGENT distinguishes the two buttons.
        val event = when (componentType) {
            AgentDirectoryResourceCardComponentType.FIND_AN_AGENT -> {
                AgentFinderAnalyticsEvent.Interaction.ResourceCardFindAnAgentButtonClicked
            }
            AgentDirectoryResourceCardComponentType.ARE_YOU_AN_AGENT -> {
                when (buttonType) {
                    AgentDirectoryResourceCardButtonType.PRIMARY -> {
                        AgentFinderAnalyticsEvent.Interaction.ResourceCardAreYouAnAgentPrimaryButtonClicked
                    }
                    AgentDirectoryResourceCardButtonType.SECONDARY -> {
                        AgentFinderAnalyticsEvent.Interaction.ResourceCardAreYouAnAgentSecondaryButtonClicked
                    }
                }
            }
        }

        agentFinderAnalyticsTracker.track(event.analytics)
    }

    fun trackAgentCardClicked(index: Int, agentDirectoryFinderProfileCardModel: AgentDirectoryFinderSearchResultsCard) {
        val triggerSource = AgentFinderTriggerSource.AGENT_FINDER_SEARCH_RESULTS

        // Propertyless connection cards report only type and position. Profile cards also report
        // the encoded id and their first tag's text, which is null when the tag list is empty.
        val contextualData = when (agentDirectoryFinderProfileCardModel) {
            is AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderPLCCardModel -> {
                AgentFinderContextualData(
                    cardType = CardType.PROPERTYLESS_CONNECTION,
                    cardPosition = index,
                )
            }
            is AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderProfileCardModel -> {
                AgentFinderContextualData(
                    cardType = CardType.DEFAULT,
                    cardPosition = index,
                    clickedZuid = agentDirectoryFinderProfileCardModel.encodedZuid,
                    cardTagText = agentDirectoryFinderProfileCardModel.agentDirectoryFinderTagList.firstOrNull()?.text,
                )
            }
        }

        val event = AgentFinderAnalyticsEvent.Interaction.AgentCardClick(triggerSource)
        // The click event only carries its trigger source, so the card details are attached by
        // copying its analytics model with the contextual data.
        val agentFinderAnalyticsModel = event.analytics.copy(
            contextualData = contextualData,
        )

        agentFinderAnalyticsTracker.track(agentFinderAnalyticsModel)
    }

    fun trackViewMoreClicked() {
        // Reuses the card-click event under a separate trigger source and attaches no contextual
        // data.
        val triggerSource = AgentFinderTriggerSource.AGENT_FINDER_VIEW_MORE

        val event = AgentFinderAnalyticsEvent.Interaction.AgentCardClick(triggerSource)

        agentFinderAnalyticsTracker.track(event.analytics)
    }

    fun clearImpressions() {
        // After this, every card sends an impression again the next time trackAgentCardImpression
        // sees it.
        impressionsSent.clear()
    }

    fun trackAgentCardImpression(
        index: Int,
        agentDirectoryFinderSearchResultsCard: AgentDirectoryFinderSearchResultsCard?,
    ) {
        // Create unique ID for this impression
        val impressionId = when (agentDirectoryFinderSearchResultsCard) {
            is AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderProfileCardModel -> "agent_${agentDirectoryFinderSearchResultsCard.encodedZuid}"
            is AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderPLCCardModel -> "plc_${agentDirectoryFinderSearchResultsCard.title}"
            // A null card is keyed by its position, so index 3 gives "resource_3". Profile cards
            // are keyed by encoded id and propertyless cards by title, so two propertyless cards
            // sharing a title yield one impression.
            null -> "resource_$index"
        }

        // add returns true only when the id was not yet present, so checking and recording happen
        // in one step. For example, a profile card seen at index 0 and again at index 5 sends one
        // event, reported at position 0.
        if (impressionsSent.add(impressionId)) {
            val contextualData = when (agentDirectoryFinderSearchResultsCard) {
                is AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderProfileCardModel -> {
                    AgentFinderContextualData(
                        cardType = CardType.DEFAULT,
                        cardPosition = index,
                        clickedZuid = agentDirectoryFinderSearchResultsCard.encodedZuid,
                        cardTagText = agentDirectoryFinderSearchResultsCard.agentDirectoryFinderTagList.firstOrNull()?.text,
                    )
                }
                is AgentDirectoryFinderSearchResultsCard.AgentDirectoryFinderPLCCardModel -> {
                    AgentFinderContextualData(
                        cardType = CardType.PROPERTYLESS_CONNECTION,
                        cardPosition = index,
                    )
                }
                // A missing card is reported as an agent resource center card at the given
                // position.
                null -> {
                    AgentFinderContextualData(
                        cardType = CardType.AGENT_RESOURCE_CENTER,
                        cardPosition = index,
                    )
                }
            }

            val event = AgentFinderAnalyticsEvent.Impression.AgentFinderCardImpression
            // The impression event carries no card details itself, so the contextual data built
            // above is copied onto its model before tracking.
            val agentFinderAnalyticsModel = event.analytics.copy(
                contextualData = contextualData,
            )
            agentFinderAnalyticsTracker.track(agentFinderAnalyticsModel)
        }
    }
}
