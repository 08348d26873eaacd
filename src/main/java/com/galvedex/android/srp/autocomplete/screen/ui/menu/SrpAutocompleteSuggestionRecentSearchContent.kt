/*
 * Renders a JUMP_BACK_IN_RECENT_SEARCH suggestion titled "Seattle, WA" with a listing-filter
 * subtitle and isPrefixSearch set to true, passing no titleImageRes, searchQuery or hideDivider.
 */
package com.galvedex.android.srp.autocomplete.screen.ui.menu

import androidx.compose.runtime.Composable
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionState
import com.galvedex.android.srp.autocomplete.screen.ui.state.SrpAutocompleteSuggestionType

@Composable
private fun SrpAutocompleteSuggestionRecentSearchContent() {
    SrpAutocompleteSuggestion(
        state = SrpAutocompleteSuggestionState(
            type = SrpAutocompleteSuggestionType.JUMP_BACK_IN_RECENT_SEARCH,
            title = "Seattle, WA",
            subtitle = "For sale, 2+bd, <$500K",
            isPrefixSearch = true,
        ),
    )
}
