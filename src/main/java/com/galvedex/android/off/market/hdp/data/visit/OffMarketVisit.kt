package com.galvedex.android.off.market.hdp.data.visit

/** One visit of an off-market listing page, in the order the visits were stored. */
data class OffMarketVisit(
    val id: Long,
    val zpid: String,
    val timestamp: Long,
)
