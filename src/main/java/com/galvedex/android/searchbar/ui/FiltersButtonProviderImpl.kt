/*
 * Exposes FiltersButton through the FiltersButtonProvider interface. Anvil contributes this class
 * as that interface's binding in AppScope, so consumers that inject the provider get this
 * rendering.
 */
package com.galvedex.android.searchbar.ui

import androidx.compose.runtime.Composable

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.searchbar.ui.state.FiltersButtonState
import javax.inject.Inject

@ContributesBinding(AppScope::class, boundType = FiltersButtonProvider::class)
public class FiltersButtonProviderImpl @Inject constructor(): FiltersButtonProvider {
    @Composable
    override fun BuildFiltersButton(state: FiltersButtonState, onFiltersButtonClicked: () -> Unit) {
        // Passes both arguments straight through, adding no styling or behavior of its own.
        FiltersButton(state, onFiltersButtonClicked)
    }
}
