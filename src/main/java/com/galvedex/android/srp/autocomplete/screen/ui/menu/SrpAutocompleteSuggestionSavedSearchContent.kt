/*
 * Renders a SAVED_SEARCH suggestion row titled "Saved Search Name" with the search-heart outline
 * icon and numMaxCharsForTitle of 20.
 */
package com.galvedex.android.srp.autocomplete.screen.ui.menu

import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionState
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionType

@Composable
private fun SrpAutocompleteSuggestionSavedSearchContent() {
    // Same arguments as the no-divider saved-search row except hideDivider, which is left at its
    // default here.
    SrpAutocompleteSuggestion(
        state = SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.SAVED_SEARCH,
            title = "Saved Search Name",
            numMaxCharsForTitle = 20,
        ),
        titleImageRes = R.drawable.ic_cn_search_heart_outline,
    )
}
