/*
 * Built only when the server's status matches a PreApprovalMatchStatus name; otherwise the header
 * is null.
 */
package com.galvedex.android.hdp.affordability.domain

data class PreApprovalMatchHeader(
    val text: String?,
    val status: PreApprovalMatchStatus,
)
