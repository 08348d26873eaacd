package com.galvedex.android.srp.filter.ui.viewmodel

import com.galvedex.android.searchbar.ui.state.FiltersButtonState
import kotlinx.coroutines.flow.StateFlow

/**
 * State of the search results page's filter row.
 */
interface SrpFilterUiViewModelInterface {
    fun getFiltersButtonState(): StateFlow<FiltersButtonState>
}
