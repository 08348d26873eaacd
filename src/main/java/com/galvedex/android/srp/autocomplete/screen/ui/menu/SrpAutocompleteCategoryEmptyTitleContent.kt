/*
 * Renders SrpAutocompleteCategory from sampleSearchHistory with its header set to an empty string
 * rather than null.
 */
package com.galvedex.android.srp.autocomplete.screen.ui.menu

import androidx.compose.runtime.Composable

@Composable
private fun SrpAutocompleteCategoryEmptyTitleContent() {
    SrpAutocompleteCategory(
        state = sampleSearchHistory.copy(
            header = "",
        ),
    )
}
