package com.galvedex.android.feature.claimhome.pub.model

/** The homes a claimed-homes service call added. */
data class ClaimedHomesResponse(
    val homes: List<ClaimedHome>,
)
