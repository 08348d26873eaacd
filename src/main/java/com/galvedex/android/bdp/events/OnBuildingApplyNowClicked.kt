package com.galvedex.android.bdp.events

/**
 * A tap on the building's apply now button.
 */
data class OnBuildingApplyNowClicked(
    val providerListingId: String?,
    val referralUrl: String?,
) : BdpUserEvent
