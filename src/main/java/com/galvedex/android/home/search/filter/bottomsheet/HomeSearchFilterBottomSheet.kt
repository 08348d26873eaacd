package com.galvedex.android.home.search.filter.bottomsheet

import androidx.compose.runtime.Composable

/**
 * The bottom sheet that edits one filter group (opened from a filter pill); onFilterUpdated runs
 * after each change to the filter.
 */
interface HomeSearchFilterBottomSheet {
    @Composable
    fun Content(
        state: HomeSearchFilterBottomSheetState,
        onClose: () -> Unit,
        onFilterUpdated: () -> Unit,
    )
}
