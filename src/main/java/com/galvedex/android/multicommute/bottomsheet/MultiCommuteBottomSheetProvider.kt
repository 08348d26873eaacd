package com.galvedex.android.multicommute.bottomsheet

import androidx.compose.runtime.Composable

/**
 * Draws the commute locations bottom sheet of the search map while the visibility view model says
 * it is open.
 */
interface MultiCommuteBottomSheetProvider {
    @Composable
    fun MultiCommuteBottomSheet(
        multiCommuteBottomSheetVisibilityViewModel: MultiCommuteBottomSheetVisibilityViewModelInterface
    )
}
