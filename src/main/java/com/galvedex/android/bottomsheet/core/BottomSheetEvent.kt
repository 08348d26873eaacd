package com.galvedex.android.bottomsheet.core

import com.galvedex.android.bottomsheet.policy.AutoHidePolicy
import com.galvedex.android.bottomsheet.result.SheetResult

/**
 * What the sheet reports back to its owner.
 */
sealed interface BottomSheetEvent {
    /** The user dismissed the sheet (scrim, back or swipe). */
    data object Dismissed : BottomSheetEvent

    /** The sheet should be hidden. */
    data object Hide : BottomSheetEvent

    /** An action reported [result]; [autoHideOverride] replaces the sheet's own auto-hide policy. */
    data class Result(
        val result: SheetResult,
        val autoHideOverride: AutoHidePolicy? = null,
    ) : BottomSheetEvent

    /** The user picked or unpicked [value] in a selection body. */
    data class SelectionChanged(val value: Any?) : BottomSheetEvent

    /** The user changed the form field [key] to [value]. */
    data class FormFieldChanged(val key: String, val value: String) : BottomSheetEvent
}
