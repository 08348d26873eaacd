/*
 * Runs the same steps as hideBottomSheet: it awaits the sheet's hide(), then clears the show flag,
 * and leaves the flag true if hide throws.
 */
package com.galvedex.android.rachelapplication.lib.ui.screens.incomehistory

import androidx.compose.material3.SheetState
import androidx.compose.runtime.MutableState

internal suspend fun hideBottomSheetB(
    bottomSheetState: SheetState,
    showBottomSheet: MutableState<Boolean>,
) {
    bottomSheetState.hide()
    showBottomSheet.value = false
}
