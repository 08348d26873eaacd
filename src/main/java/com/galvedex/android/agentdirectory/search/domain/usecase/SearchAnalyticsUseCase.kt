/*
 * Sends analytics events for typed search-bar input and for chosen location suggestions, and skips
 * repeated input. The last location query and the last name query are kept in mutable fields that
 * both methods share. A suggestion click overwrites the last location query, so typing that same
 * text afterwards is treated as a repeat. The deduplication therefore depends on this instance
 * living across calls.
 */
package com.galvedex.android.agentdirectory.search.domain.usecase

import com.galvedex.android.agentdirectory.analytics.agentfinder.AgentFinderAnalyticsEvent
import com.galvedex.android.agentdirectory.analytics.agentfinder.AgentFinderAnalyticsTracker
import com.galvedex.android.agentdirectory.analytics.agentfinder.AgentFinderContextualData
import com.galvedex.android.agentdirectory.analytics.agentfinder.AgentFinderTriggerObject
import com.galvedex.android.agentdirectory.search.domain.model.search.SearchType
import com.galvedex.android.agentdirectory.search.presentation.ui.search.results.SearchSuggestionSource
import javax.inject.Inject

public class SearchAnalyticsUseCase @Inject constructor(
    private val agentFinderAnalyticsTracker: AgentFinderAnalyticsTracker,
) {
    /**
     * Stays null until the first non-empty location query or suggestion click. The first typed
     * location query only seeds this value and is never tracked.
     */
    private var lastLocationQuery: String? = null
    /**
     * Unlike location, the first non-empty name query is tracked because a null value never equals
     * a query.
     */
    private var lastNameQuery: String? = null

    public fun trackSearchQueryChanged(
        type: SearchType,
        query: String,
    ) {
        // Empty input is neither tracked nor stored. For example, with a last query of "abc",
        // clearing the field and then typing "abc" again counts as a repeat.
        if (query.isEmpty()) return

        // Trace for location input: "a" first seeds the field and is skipped, "ab" is tracked, and
        // a second "ab" is skipped.
        val isDuplicate = when (type) {
            SearchType.LOCATION -> {
                // The first location query only seeds the last query and is not tracked
                if (lastLocationQuery == null) {
                    lastLocationQuery = query
                }
                query == lastLocationQuery
            }
            SearchType.NAME -> query == lastNameQuery
        }

        if (isDuplicate) return

        // The field is only updated once a query has passed the repeat check.
        when (type) {
            SearchType.LOCATION -> lastLocationQuery = query
            SearchType.NAME -> lastNameQuery = query
        }

        val triggerObject = when (type) {
            SearchType.LOCATION -> AgentFinderTriggerObject.SEARCH_BAR_LOCATION
            SearchType.NAME -> AgentFinderTriggerObject.SEARCH_BAR_NAME
        }

        val analytics = AgentFinderAnalyticsEvent.Interaction.SearchBarInput(
            triggerObject = triggerObject,
        ).analytics

        // The contextual data carries only the text of the field that changed, and the other text
        // stays null.
        agentFinderAnalyticsTracker.track(
            analytics.copy(
                contextualData = AgentFinderContextualData(
                    locationSearchText = if (type == SearchType.LOCATION) query else null,
                    nameSearchText = if (type == SearchType.NAME) query else null,
                ),
            ),
        )
    }

    public fun trackSearchSuggestionClicked(
        source: SearchSuggestionSource,
        text: String,
    ) {
        // Stored for every source, including history and current location.
        lastLocationQuery = text
        // Any source not listed here is reported as an autocomplete pick.
        val triggerObject = when (source) {
            SearchSuggestionSource.Autocomplete -> AgentFinderTriggerObject.SEARCH_BAR_LOCATION_AUTOCOMPLETE
            SearchSuggestionSource.History -> AgentFinderTriggerObject.SEARCH_BAR_LOCATION_HISTORY
            SearchSuggestionSource.CurrentLocation -> AgentFinderTriggerObject.SEARCH_BAR_LOCATION
            else -> AgentFinderTriggerObject.SEARCH_BAR_LOCATION_AUTOCOMPLETE
        }

        val analytics = AgentFinderAnalyticsEvent.Interaction.SearchBarInput(
            triggerObject = triggerObject,
        ).analytics

        // Sent as the event builds it, without the query-text contextual data that
        // trackSearchQueryChanged adds.
        agentFinderAnalyticsTracker.track(analytics)
    }
}
