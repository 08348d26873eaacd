package com.galvedex.android.home.search.filter.bottomsheet

import com.galvedex.android.ui.base.viewmodel.BottomSheetViewModel

/**
 * Backs the filter bottom sheet: [onFilterUpdated] runs after each filter change; [callback] runs
 * when the sheet closes.
 */
class HomeSearchFilterBottomSheetViewModel(
    state: HomeSearchFilterBottomSheetState,
    val onFilterUpdated: () -> Unit,
    callback: (() -> Unit)?,
) : BottomSheetViewModel(state, callback, true)
