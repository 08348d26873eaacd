/*
 * Renders a SAVED_SEARCH suggestion whose title and subtitle are the same long Lorem ipsum
 * sentence, with query "dolor" and the search-heart outline icon, leaving hideDivider at its
 * default.
 */
package com.galvedex.android.srp.autocomplete.screen.ui.menu

import androidx.compose.runtime.Composable
import com.galvedex.android.constellation.lib.R
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionState
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionType

@Composable
private fun SrpAutocompleteSuggestionLongTextContent() {
    // The 71-character title is far below the numMaxCharsForTitle of 1000, and "dolor" occurs at
    // index 12 in both strings.
    SrpAutocompleteSuggestion(
        state = SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.SAVED_SEARCH,
            title = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod",
            subtitle = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod",
            numMaxCharsForTitle = 1000,
        ),
        query = "dolor",
        iconRes = R.drawable.ic_cn_search_heart_outline,
    )
}
