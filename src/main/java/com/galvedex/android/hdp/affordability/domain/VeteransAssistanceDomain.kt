package com.galvedex.android.hdp.affordability.domain

/**
 * The VA loan status the server gives for the viewer on this home; null when it was not asked.
 */
data class VeteransAssistanceDomain(
    val vaLoanEligibility: String?,
)
