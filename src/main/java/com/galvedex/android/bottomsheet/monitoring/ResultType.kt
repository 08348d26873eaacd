package com.galvedex.android.bottomsheet.monitoring

/**
 * The category of the result a sheet session ended with.
 */
enum class ResultType {
    /** The sheet was hidden without a result. */
    NONE,

    /** A form was submitted. */
    SUBMITTED,

    /** A selection was applied. */
    APPLIED,

    /** The sheet's primary action was confirmed ([com.galvedex.android.bottomsheet.result.SheetResult.Confirmed]). */
    CONFIRMED,

    /** The sheet was cancelled ([com.galvedex.android.bottomsheet.result.SheetResult.Cancelled]). */
    CANCELLED,
}
