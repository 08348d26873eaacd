package com.galvedex.android.srp.autocomplete.screen.event

import com.galvedex.android.home.search.filter.common.tabs.ListingTypeTabValue
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionState

/**
 * What the user does on the search autocomplete screen.
 */
sealed class SrpAutocompleteScreenEvent {
    /** A listing type tab (for sale, for rent, sold) was picked. */
    data class OnListingTypeTabSelected(val selectedTab: ListingTypeTabValue) : SrpAutocompleteScreenEvent()

    /** A suggestion was tapped; selectedIndex is its zero-based row in its category. */
    data class OnSuggestionClicked(
        val suggestion: SrpAutocompleteSuggestionState,
        val selectedIndex: Int,
    ) : SrpAutocompleteScreenEvent()

    /** The user asked to remove a suggestion. */
    data class OnSuggestionRemoved(val suggestion: SrpAutocompleteSuggestionState) : SrpAutocompleteScreenEvent()

    /** A jump-back-in suggestion was shown. */
    data class OnJumpBackInImpression(val suggestion: SrpAutocompleteSuggestionState) : SrpAutocompleteScreenEvent()
}
