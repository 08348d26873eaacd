package com.galvedex.android.searchbar.ui

import androidx.compose.runtime.Composable
import com.galvedex.android.searchbar.ui.state.FiltersButtonState

/**
 * Draws the filters button with its applied-filter badge.
 */
interface FiltersButtonProvider {
    @Composable
    fun BuildFiltersButton(state: FiltersButtonState, onFiltersButtonClicked: () -> Unit)
}
