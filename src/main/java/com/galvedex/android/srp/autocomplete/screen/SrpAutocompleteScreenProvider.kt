package com.galvedex.android.srp.autocomplete.screen

import androidx.compose.runtime.Composable

/**
 * Supplies the search autocomplete screen.
 */
interface SrpAutocompleteScreenProvider {
    @Composable
    fun BuildSrpAutocompleteScreen()
}
