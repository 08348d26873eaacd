/*
 * Handles a request to remove an autocomplete suggestion by opening a feedback bottom sheet, and
 * acts on the user's choice from that sheet. onEvent builds the sheet's view model with two
 * callbacks, and onFeedbackOptionClicked sends the chosen option index to one of two paths based
 * on the suggestion type. The jump-back-in path removes the matching module from the repository's
 * cached collections. The recent-search path deletes the entry through the suggested-searches
 * manager and reloads the list. Both paths call repository.updateDomain after changing the
 * repository state, and both send the same two analytics events.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.re.ui.compose.MainTabComposeUtil
import com.galvedex.android.srp.autocomplete.screen.analytics.SrpAutocompleteAnalytics
import com.galvedex.android.srp.autocomplete.screen.event.SrpAutocompleteScreenEvent
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionType
import com.galvedex.android.srp.autocomplete.screen.viewmodel.factory.RemoveSearchSuggestionViewModelFactory
import com.galvedex.android.ui.base.BottomSheetComposeViewHolder
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface

import javax.inject.Inject

class OnSuggestionRemovedEventHandler @Inject constructor(
    private val repository: SrpAutocompleteScreenRepository,
    private val suggestedSearchesManager: SuggestedSearchesManagerInterface,
    private val activityProvider: ActivityProvider,
    private val analytics: SrpAutocompleteAnalytics,
    private val viewModelFactory: RemoveSearchSuggestionViewModelFactory
) {

    fun onEvent(event: SrpAutocompleteScreenEvent.OnSuggestionRemoved) {
        // The first callback gets the index of the chosen feedback option. The second callback
        // clears search-bar focus, and does nothing when searchBarManager is null.
        val viewModel = viewModelFactory.create(
            { selectedIndex -> onFeedbackOptionClicked(event, selectedIndex) },
            { repository.searchBarManager?.clearSearchBarFocus() }
        )

        // The sheet opens only if the foreground activity is a BottomSheetComposeViewHolder.
        // Otherwise the view model is dropped and nothing is shown.
        activityProvider.useForegroundActivity {
            (it as? BottomSheetComposeViewHolder)
                ?.let { holder -> MainTabComposeUtil.launchBottomSheet(viewModel, holder) }
        }
    }

    private fun onFeedbackOptionClicked(
        event: SrpAutocompleteScreenEvent.OnSuggestionRemoved,
        selectedIndex: Int
    ) {
        // For any other suggestion type, picking a feedback option changes nothing and sends no
        // analytics.
        when (event.suggestion.type) {
            SrpAutocompleteSuggestionType.JUMP_BACK_IN_RECENT_SEARCH -> {
                onJbiFeedbackOptionClicked(event, selectedIndex)
            }

            SrpAutocompleteSuggestionType.RECENT_SEARCH,
            SrpAutocompleteSuggestionType.RECENT_SCHOOL,
            SrpAutocompleteSuggestionType.RECENT_SCHOOL_DISTRICT,
            SrpAutocompleteSuggestionType.RECENT_POINT_OF_INTEREST -> {
                onRecentSearchFeedbackOptionClicked(event, selectedIndex)
            }

            else -> Unit
        }
    }

    private fun onJbiFeedbackOptionClicked(
        event: SrpAutocompleteScreenEvent.OnSuggestionRemoved,
        selectedIndex: Int
    ) {
        // A module matches when its collection name equals the suggestion title. The first match
        // wins, and the result is null if nothing matches.
        val module = repository.jbiCollections?.modules
            ?.firstOrNull { it?.onCollection?.name == event.suggestion.title }
        val jbiType = module?.__typename
        val jbiId = buildJbiAnalyticsId(event.suggestion.title, event.suggestion.subtitle)
        // The index is read before the module is removed, so it is the module's position in the
        // list the user saw. It is null when no module matched.
        val jbiIndex = module?.let { repository.jbiCollections?.modules?.indexOf(it) }
        // Only the first tracking tag is reported, and it is null if there are no tags.
        val trackingTag = repository.jbiCollections?.trackingTags?.firstOrNull()?.value

        // Drop the removed module from the cached collections
        repository.jbiCollections = repository.jbiCollections?.copy(
            modules = repository.jbiCollections?.modules?.minus(module)
        )
        // These calls happen after the cache has changed, but they use the values captured above.
        analytics.trackSrpSearchSuggestionDeleted(jbiId, jbiType, jbiIndex, trackingTag)
        analytics.trackSrpCollectionFeedbackDislikeOptionSubmitted(
            selectedIndex, jbiId, jbiType, jbiIndex, trackingTag
        )

        // This runs after the collections are replaced, so it sees the list without the removed
        // module.
        repository.updateDomain()
    }

    /**
     * Joins the title and caption, so "Homes" and "Seattle" give "Homes; Seattle". A null caption
     * gives just "Homes".
     */
    private fun buildJbiAnalyticsId(title: String, caption: String?): String {
        return caption?.let { "$title; $it" } ?: title
    }

    private fun onRecentSearchFeedbackOptionClicked(
        event: SrpAutocompleteScreenEvent.OnSuggestionRemoved,
        selectedIndex: Int
    ) {
        // The recent search is removed by its title.
        suggestedSearchesManager.removeRecentSearch(event.suggestion.title)
        // The list is fetched again for the current search text rather than edited in place.
        repository.recentSearches = suggestedSearchesManager
            .getMatchingRecentSearches(repository.search, false, true)

        repository.updateDomain()

        // This path reports the suggestion's searchId, unlike the jump-back-in path, which reports
        // a built ID.
        analytics.trackSrpSearchSuggestionDeleted(event.suggestion.searchId)
        analytics.trackSrpCollectionFeedbackDislikeOptionSubmitted(selectedIndex, event.suggestion.searchId)
    }
}
