package com.galvedex.android.bdp.ppcLink.ui

/**
 * The interstitial sheet that offers to share the user's contact info with the building before
 * the PPC link opens. nameError and phoneError hold the message shown under the field, or null.
 */
data class PpcInterstitialState(
    val title: String,
    val body: String?,
    val userInfoState: PpcLinkUserInfoState,
    val promptForName: Boolean,
    val promptForPhone: Boolean,
    val rentalSubmitId: String,
    val providerListingId: String,
    val zpid: Int,
    val isEliseAi: Boolean,
    val nameError: String?,
    val phoneError: String?,
)
