/*
 * Handles a tap on a recent search in the Jump Back In section. It may clear the search bar,
 * records the selection with the suggested-searches manager, and sends two analytics events. It
 * then puts the suggestion title into the repository's search and runs the search by its id. The
 * repository's search text is read for analytics and saved to the home update manager before it is
 * overwritten, so those steps must stay ahead of the assignment.
 */
package com.galvedex.android.srp.autocomplete.screen.viewmodel.eventhandler

import com.galvedex.android.activity.ActivityProvider
import com.galvedex.android.maps.MapSearchRepository
import com.galvedex.android.srp.autocomplete.screen.analytics.SrpAutocompleteAnalytics
import com.galvedex.android.srp.autocomplete.screen.repository.SrpAutocompleteScreenRepository
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionState
import com.galvedex.android.srp.autocomplete.screen.ui.state.toSearchResultSourceType
import com.galvedex.android.ui.base.analytics.REUIAnalyticsInterface
import com.galvedex.android.ui.base.analytics.SuggestedSearchType
import com.galvedex.android.ui.base.managers.search.HomeUpdateManagerInterface
import com.galvedex.android.ui.base.managers.search.SuggestedSearchesManagerInterface
import javax.inject.Inject

/**
 * Handles a click on a recent search shown in the Jump Back In section.
 */
class OnJumpBackInRecentSearchClickedEventHandler @Inject constructor(
  private val repository: SrpAutocompleteScreenRepository,
  private val mapSearchRepository: MapSearchRepository,
  private val homeUpdateManager: HomeUpdateManagerInterface,
  private val suggestedSearchesManager: SuggestedSearchesManagerInterface,
  private val activityProvider: ActivityProvider,
  private val analytics: SrpAutocompleteAnalytics,
  private val reUiAnalytics: REUIAnalyticsInterface,
) {

  fun onEvent(
    suggestion: SrpAutocompleteSuggestionState,
    selectedIndex: Int
) {
    // Search text and chips are cleared only when the map has no chips; existing chips are left in
    // place.
    if (mapSearchRepository.chips.value.isNullOrEmpty()) {
      repository.searchBarManager?.clearSearchAndChips()
    }

    suggestedSearchesManager.setFromJumpBackIn(true)
    suggestedSearchesManager.setIndexForSelection(
      suggestion.title,
      selectedIndex,
    )
    activityProvider.useForegroundActivity { activity ->
      reUiAnalytics.trackSearchBoxSuggestedSearchSelected(
        suggestion.type.source.toSearchResultSourceType(),
        SuggestedSearchType.RECENT,
        selectedIndex,
        activity,
        repository.search,
        suggestion.title,
      )
    }

    // Looks up the first module whose collection name equals the suggestion title. With no match,
    // the name, typename and rank all stay null. Example: modules [A, B, C] with title B gives
    // rank 1.
    val jbiModule = repository.jbiCollections?.modules?.find {
      it?.onCollection?.name == suggestion.title
    }
    val collectionName = jbiModule?.onCollection?.name
    val filterType = jbiModule?.__typename
    val collectionIndex = jbiModule?.let {
      repository.jbiCollections?.modules?.indexOf(it)
    }

    analytics.trackJumpBackInSuggestionClicked(
      collectionTitle = collectionName,
      collectionTypename = filterType,
      moduleRank = collectionIndex,
    )

    // Saves the text that was there before the suggestion title replaces it on the next line.
    homeUpdateManager.userEnteredText = repository.search
    repository.search = suggestion.title
    repository.searchBarManager?.executeSearch(suggestion.searchId)
  }
}
