package com.galvedex.android.feature.claimhome.pub.model

/** A home the user has claimed, by its zpid, with the kind of claim. */
data class ClaimedHome(
    val zpid: String,
    val claimType: ClaimedHomeType,
)
