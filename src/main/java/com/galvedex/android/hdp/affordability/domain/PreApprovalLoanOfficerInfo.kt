/*
 * Loan officer contact and licensing fields, copied unchanged from the pre-approval hub.
 */
package com.galvedex.android.hdp.affordability.domain

data class PreApprovalLoanOfficerInfo(
    val name: String?,
    val imageUrl: String?,
    val licensingDetails: String?,
    val email: String?,
    val phone: String?,
)
