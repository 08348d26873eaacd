/*
 * Serves per-home visit counts, per-home visit lists and deletions by id from one process-wide
 * list in memory. Each access runs under the same Mutex, so a count cannot interleave with a
 * delete.
 */
package com.galvedex.android.off.market.hdp.data.visit.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.off.market.hdp.data.visit.OffMarketVisit
import com.galvedex.android.off.market.hdp.data.visit.OffMarketVisitRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Keeps the off-market page visits for the life of the process, oldest first.
 */
@Singleton
@ContributesBinding(AppScope::class)
class InMemoryOffMarketVisitRepository @Inject constructor() : OffMarketVisitRepository {
    private val mutex = Mutex()
    private val visits = mutableListOf<OffMarketVisit>()

    override suspend fun getVisitCount(zpid: String): Int =
        mutex.withLock { visits.count { it.zpid == zpid } }

    override suspend fun getVisitsForZpid(zpid: String): List<OffMarketVisit> =
        mutex.withLock { visits.filter { it.zpid == zpid } }

    override suspend fun deleteVisitsByIds(ids: List<Long>) {
        // The ids become a set before the lock is taken, so each membership test inside removeAll
        // is constant time and duplicate ids collapse. An empty list deletes nothing.
        val idSet = ids.toSet()
        mutex.withLock { visits.removeAll { it.id in idSet } }
    }
}
