package com.galvedex.android.buyingpower.data

/**
 * The outcome of saving the buying power inputs, as the snackbar shows it: its text and whether
 * the save succeeded.
 */
data class SavingResult(
    val text: String,
    val saveSucceeded: Boolean
)
