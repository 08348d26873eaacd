package com.galvedex.android.srp.autocomplete.screen

import androidx.compose.runtime.Composable

/**
 * Draws the search autocomplete screen shown under the search bar.
 */
interface SrpAutocompleteScreenProvider {
    @Composable
    fun BuildSrpAutocompleteScreen()
}
