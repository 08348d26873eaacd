package com.galvedex.android.hdp.affordability.ui

/**
 * The mortgage pre-qualification card: the link its get-pre-qualified button opens.
 */
data class MortgagePreQualificationState(
    val getPrequalifiedLink: String,
)
