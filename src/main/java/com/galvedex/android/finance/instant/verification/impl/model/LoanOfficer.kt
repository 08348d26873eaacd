package com.galvedex.android.finance.instant.verification.impl.model

/**
 * The loan officer assigned to the borrower. title and description are the officer's and the
 * company's NMLS numbers, which the card puts into its NMLS lines.
 */
data class LoanOfficer(
    val name: String?,
    val urlProfileImage: String?,
    val title: String,
    val description: String,
    val email: String,
    val contactLO: List<ContactLO> = emptyList(),
)
