package com.galvedex.android.finance.instant.verification.impl.model

/**
 * The card shown while no loan officer is assigned: its text, the team's availability and the
 * call-to-action text.
 */
data class GenericLoanOfficer(
    val title: String,
    val description: String,
    val availability: String,
    val ctaText: String,
)
