package com.galvedex.android.bottomsheet.result

/**
 * What a bottom sheet reports back when it closes through an action or its header's dismiss.
 */
sealed interface SheetResult {
    /** The sheet's primary action was confirmed. */
    data object Confirmed : SheetResult

    /** The sheet was dismissed from its header without a choice. */
    data object Cancelled : SheetResult
}
