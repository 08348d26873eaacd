/*
 * Default SearchHeaderProvider that hands its arguments straight to SearchHeaderScreen, so the
 * built header includes the map layers bottom sheet behaviour on top of the plain SearchHeader.
 */
package com.galvedex.android.search.header.ui

import androidx.compose.runtime.Composable

import com.galvedex.android.map.options.MapOptionsViewModelInterface
import com.galvedex.android.search.header.state.SearchHeaderButtonType
import com.galvedex.android.search.header.state.SearchHeaderState

class SearchHeaderProviderImpl : SearchHeaderProvider {
    @Composable
    override fun BuildSearchHeader(
        state: SearchHeaderState,
        mapOptionsViewModel: MapOptionsViewModelInterface,
        onButtonPressed: (SearchHeaderButtonType) -> Unit
    ) {
        SearchHeaderScreen(state, mapOptionsViewModel, onButtonPressed)
    }
}
