package com.galvedex.android.bdp.ppcLink.ui

import com.galvedex.android.bdp.events.BdpUserEvent

/**
 * The user chose to share their contact info with the building from the PPC interstitial.
 */
data class OnPpcShareInfo(
    val zpid: Int,
    val providerListingId: String,
    val rentalSubmitId: String,
    val name: String,
    val phone: String,
    val message: String,
    val email: String,
) : BdpUserEvent
