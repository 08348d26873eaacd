/*
 * Renders a SAVED_SEARCH suggestion whose title and subtitle are the same long Lorem ipsum
 * sentence, with searchQuery "dolor", the search-heart outline icon and hideDivider set to true.
 */
package com.galvedex.android.srp.autocomplete.screen.ui.menu

import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionState
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionType

@Composable
private fun SrpAutocompleteSuggestionLongTextNoDividerContent() {
    // The title is 71 characters, far below the numMaxCharsForTitle of 1000; "dolor" starts at
    // index 12 in both title and subtitle.
    SrpAutocompleteSuggestion(
        state = SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.SAVED_SEARCH,
            title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod",
            subtitle = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod",
            numMaxCharsForTitle = 1000,
        ),
        searchQuery = "dolor",
        titleImageRes = R.drawable.ic_cn_search_heart_outline,
        hideDivider = true,
    )
}
