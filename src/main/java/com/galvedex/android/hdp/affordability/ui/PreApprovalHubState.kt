package com.galvedex.android.hdp.affordability.ui

import com.galvedex.android.hdp.affordability.domain.PreApprovalMatchStatus

/**
 * What the pre-approval hub draws: its title, whether the buyer's pre-approval matches the home
 * (with the server's sentence for it), the detail lines, and a link to more details when the hub
 * has one.
 */
data class PreApprovalHubState(
    val title: String?,
    val matchStatus: PreApprovalMatchStatus,
    val matchText: String?,
    val details: List<String>,
    val moreDetailsText: String?,
    val moreDetailsUrl: String?,
    val licensing: String?,
)
