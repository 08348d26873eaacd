/*
 * Carries the strings and loan officer details that the dashboard's contact section displays,
 * keyed by loan id.
 */
package com.galvedex.android.finance.prequalification.impl.compose.state

/**
 * Only the first four fields must be given; each contactCard field defaults to null when omitted.
 */
data class DashboardContactUiState(
    val loanId: String,
    val hasAssignedLoanOfficer: Boolean,
    val header: String?,
    val description: String?,
    val contactCardHeader: String? = null,
    val contactCardSubText: String? = null,
    val contactCardTagText: String? = null,
    val contactCardAvailableHtml: String? = null,
    val contactCardCtaText: String? = null,
    val contactCardCtaPhoneNumber: String? = null,
    val contactCardLoanOfficer: String? = null,
    val contactCardLoanOfficerProfilePictureUrl: String? = null,
    val contactCardLenderCompanyName: String? = null,
    val contactCardContactMethods: List<ContactMethod>? = null,
)
