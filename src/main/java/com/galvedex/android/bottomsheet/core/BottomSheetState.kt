package com.galvedex.android.bottomsheet.core

/**
 * What the sheet host shows: nothing, a configured sheet, a loading or error fallback, or a sheet
 * waiting for its result to be handled.
 */
sealed interface BottomSheetState {
    data object Hidden : BottomSheetState

    /** A shown sheet and what the user has entered in its body so far. */
    data class Visible<out T : BottomSheetConfig>(
        val config: T,
        val interactionState: InteractionState = InteractionState.None,
    ) : BottomSheetState

    data class Loading(val message: String? = null) : BottomSheetState

    data class Error(val error: Throwable, val recoverable: Boolean) : BottomSheetState

    data object ResultPending : BottomSheetState
}
