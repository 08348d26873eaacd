/*
 * Renders one SrpAutocompleteCategory from sampleSearchHistory, changing only its seeMoreLabel to
 * "NEW".
 */
package com.galvedex.android.srp.autocomplete.screen.ui.menu

import androidx.compose.runtime.Composable

@Composable
private fun SrpAutocompleteCategoryNewLabelContent() {
    SrpAutocompleteCategory(
        category = sampleSearchHistory.copy(
            seeMoreLabel = "NEW",
        ),
    )
}
