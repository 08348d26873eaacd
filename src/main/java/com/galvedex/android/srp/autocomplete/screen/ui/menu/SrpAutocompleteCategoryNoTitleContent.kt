/*
 * Renders SrpAutocompleteCategory from sampleSearchHistory with its header set to null and every
 * other field kept.
 */
package com.galvedex.android.srp.autocomplete.screen.ui.menu

import androidx.compose.runtime.Composable

@Composable
private fun SrpAutocompleteCategoryNoTitleContent() {
    SrpAutocompleteCategory(
        state = sampleSearchHistory.copy(
            header = null,
        ),
    )
}
