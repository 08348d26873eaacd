/*
 * Derives the header's state from the bottom sheet position, the drawer content and draw mode,
 * plus the current sort order and search filter. build reads these values fresh on each call, so
 * it must be called again whenever any of them change.
 */
package com.galvedex.android.search.results.page.list.drawer.sortsaveheader

import android.app.Application

import com.galvedex.android.search.results.page.list.drawer.SortSaveHeaderState
import com.galvedex.android.search.results.page.list.drawer.state.HomesListDrawerContentState
import com.galvedex.android.ui.base.managers.search.SearchFilterManagerInterface
import com.galvedex.android.ui.base.util.SortOrderUtil
import javax.inject.Inject

class SortSaveHeaderStateBuilder @Inject constructor(
    private val application: Application,
    private val searchFilterManager: SearchFilterManagerInterface,
) {
    fun build(
        bottomSheetState: Int,
        homesDrawerState: HomesListDrawerContentState,
        inDrawMode: Boolean,
    ):SortSaveHeaderState{
        // Visible only when the sheet is expanded, the drawer shows the homes list and draw mode
        // is off; for example, state 3 with HomesList content and inDrawMode true yields false.
        return SortSaveHeaderState(
            isVisible = when {
                // 3 is the expanded bottom sheet state
                bottomSheetState != 3 -> false
                else -> when (homesDrawerState) {
                    is HomesListDrawerContentState.HomesList -> !inDrawMode
                    else -> false
                }
            },
            sortLabel = SortOrderUtil.getListLabel(
                SortOrderUtil.getServerSortOrder(),
                application
            ),
            isForRentFilter = searchFilterManager.filter.isIncludeOnlyRental,
        )
    }
}
