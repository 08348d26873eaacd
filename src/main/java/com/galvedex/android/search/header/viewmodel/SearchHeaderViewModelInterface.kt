/*
 * Exposes search header state as a StateFlow, plus setters the caller uses to report draw mode,
 * drawer offset, bottom sheet, satellite and card pager changes.
 */
package com.galvedex.android.search.header.viewmodel

import com.galvedex.android.search.header.state.SearchHeaderState
import kotlinx.coroutines.flow.StateFlow

interface SearchHeaderViewModelInterface {
    val searchHeaderState: StateFlow<SearchHeaderState>

    fun setInDrawMode(inDrawMode: Boolean)
    fun setDrawerOffset(drawerOffset: Float)
    fun setBottomSheetState(bottomSheetState: Int)
    fun setIsSatellite(isSatellite: Boolean)
    fun setMapCardPagerVisible(mapCardPagerVisible: Boolean)
}
