package com.galvedex.android.bottomsheet.core

/**
 * What the sheet host shows: nothing, a configured sheet, a loading or error fallback, or a sheet
 * waiting for its result to be handled.
 */
sealed interface BottomSheetState {
    data object Hidden : BottomSheetState

    data class Visible<out T : BottomSheetConfig>(val config: T) : BottomSheetState

    data class Loading(val message: String? = null) : BottomSheetState

    data class Error(val error: Throwable, val recoverable: Boolean) : BottomSheetState

    data object ResultPending : BottomSheetState
}
