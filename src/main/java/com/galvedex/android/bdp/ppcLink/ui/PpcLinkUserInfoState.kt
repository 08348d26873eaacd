package com.galvedex.android.bdp.ppcLink.ui

/**
 * The contact info the interstitial shares with the building.
 */
data class PpcLinkUserInfoState(
    val name: String,
    val phoneNumber: String,
    val email: String,
    val message: String,
)
