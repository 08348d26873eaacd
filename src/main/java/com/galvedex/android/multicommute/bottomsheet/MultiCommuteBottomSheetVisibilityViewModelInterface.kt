package com.galvedex.android.multicommute.bottomsheet

import kotlinx.coroutines.flow.StateFlow

/**
 * Whether the search map's commute locations bottom sheet is open.
 */
interface MultiCommuteBottomSheetVisibilityViewModelInterface {
    val isBottomSheetVisible: StateFlow<Boolean>

    fun showBottomSheet()

    fun hideBottomSheet()
}
