/*
 * Renders one SAVED_SEARCH suggestion row titled "Saved Search Name" with the search-heart outline
 * icon and hideDivider set to true; no subtitle or searchQuery is passed.
 */
package com.galvedex.android.srp.autocomplete.screen.ui.menu

import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionState
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionType

@Composable
private fun SrpAutocompleteSuggestionSavedSearchNoDividerContent() {
    // The title is 17 characters long, under the numMaxCharsForTitle of 20.
    SrpAutocompleteSuggestion(
        state = SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.SAVED_SEARCH,
            title = "Saved Search Name",
            numMaxCharsForTitle = 20,
        ),
        titleImageRes = R.drawable.ic_cn_search_heart_outline,
        hideDivider = true,
    )
}
