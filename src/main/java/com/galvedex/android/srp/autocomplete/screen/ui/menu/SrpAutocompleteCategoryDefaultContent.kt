/*
 * Renders SrpAutocompleteCategory from sampleSearchHistory exactly as it is, with no field
 * changed.
 */
package com.galvedex.android.srp.autocomplete.screen.ui.menu

import androidx.compose.runtime.Composable

@Composable
private fun SrpAutocompleteCategoryDefaultContent() {
    SrpAutocompleteCategory(
        state = sampleSearchHistory,
    )
}
