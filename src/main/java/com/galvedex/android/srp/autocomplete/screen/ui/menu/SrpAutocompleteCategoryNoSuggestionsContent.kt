/*
 * Renders SrpAutocompleteCategory from sampleSearchHistory with its suggestions replaced by an
 * empty list, other fields kept.
 */
package com.galvedex.android.srp.autocomplete.screen.ui.menu

import androidx.compose.runtime.Composable

@Composable
private fun SrpAutocompleteCategoryNoSuggestionsContent() {
    SrpAutocompleteCategory(
        state = sampleSearchHistory.copy(
            suggestions = emptyList(),
        ),
    )
}
