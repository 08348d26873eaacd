package com.galvedex.android.off.market.hdp.data.visit

/**
 * The stored visits of off-market listing pages, which the claims discovery nudge counts per home.
 */
interface OffMarketVisitRepository {
    suspend fun getVisitCount(zpid: String): Int

    /** The home's visits, oldest first. */
    suspend fun getVisitsForZpid(zpid: String): List<OffMarketVisit>

    suspend fun deleteVisitsByIds(ids: List<Long>)
}
