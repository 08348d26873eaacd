/*
 * Checks the visit-pruning use case against an in-memory repository that counts, lists and deletes
 * visits by home id. The use case is invoked with a home id. The test then reads the fake's list
 * to see which visits were deleted.
 */
package com.galvedex.android.off.market.hdp.domain.impl

import com.galvedex.android.off.market.hdp.data.visit.OffMarketVisit
import com.galvedex.android.off.market.hdp.data.visit.OffMarketVisitRepository
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * Pruning a home's stored visits: nothing goes below 500 visits; from 500 on only the first and
 * the last visit stay, and other homes' visits are left alone.
 */
class PruneVisitsUseCaseImplTest {
    /**
     * Expands each (zpid, count) pair into that many visits, with ids and timestamps following
     * list position. For example, ("1" to 500, "2" to 3) gives home 1 ids 0 to 499 and home 2 ids
     * 500 to 502, each with timestamp index * 1000.
     */
    private class Visits(vararg counts: Pair<String, Int>) : OffMarketVisitRepository {
        val visits = counts.flatMap { (zpid, count) -> List(count) { zpid } }
            .mapIndexed { index, zpid -> OffMarketVisit(index.toLong(), zpid, index * 1000L) }
            .toMutableList()

        override suspend fun getVisitCount(zpid: String) = visits.count { it.zpid == zpid }
        override suspend fun getVisitsForZpid(zpid: String) = visits.filter { it.zpid == zpid }
        override suspend fun deleteVisitsByIds(ids: List<Long>) {
            // Removes only the visits whose ids were passed and keeps the rest in their order.
            visits.removeAll { it.id in ids }
        }
    }

    @Test
    fun `keeps every visit below the limit and only the first and last from it on`() = runBlocking {
        val below = Visits("1" to 499)
        // 499 is one below the limit, so nothing may be deleted.
        PruneVisitsUseCaseImpl(below)("1")
        assertEquals(499, below.visits.size)

        // The three visits of a second home check that pruning touches only the id it was given.
        val atLimit = Visits("1" to 500, "2" to 3)
        // Captured before pruning, because pruning mutates the same list in place.
        val first = atLimit.visits.first { it.zpid == "1" }
        val last = atLimit.visits.last { it.zpid == "1" }
        PruneVisitsUseCaseImpl(atLimit)("1")
        assertEquals(listOf(first, last), atLimit.visits.filter { it.zpid == "1" })
        assertEquals(3, atLimit.visits.count { it.zpid == "2" })
    }
}
