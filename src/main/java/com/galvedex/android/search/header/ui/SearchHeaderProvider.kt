/*
 * Contract for building the search header from its state, the map options view model and a
 * callback that receives each pressed button type.
 */
package com.galvedex.android.search.header.ui

import androidx.compose.runtime.Composable

import com.galvedex.android.map.options.MapOptionsViewModelInterface
import com.galvedex.android.search.header.state.SearchHeaderButtonType
import com.galvedex.android.search.header.state.SearchHeaderState

interface SearchHeaderProvider {
    @Composable
    fun BuildSearchHeader(
        state: SearchHeaderState,
        mapOptionsViewModel: MapOptionsViewModelInterface,
        onButtonPressed: (SearchHeaderButtonType) -> Unit
    )
}
