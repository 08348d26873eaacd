package com.galvedex.android.hdp.gettingaround.ui

/**
 * The getting-around section: its score rows and the link to the detailed scores.
 */
data class GettingAroundCollectionState(
    val scores: List<GettingAroundItemState>,
    val detailedScoreLink: String?,
)
