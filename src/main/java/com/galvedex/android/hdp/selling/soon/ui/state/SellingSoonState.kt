package com.galvedex.android.hdp.selling.soon.ui.state

/**
 * What the selling-soon module shows for a home likely to be listed soon: its percentile (0 to 1)
 * and the listing source's name, when known.
 */
data class SellingSoonState(
    val percentile: Double,
    val mlsName: String?,
)
