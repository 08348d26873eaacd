/*
 * Answers nudge queries from one process-wide list held in memory, and every read takes the Mutex,
 * so concurrent coroutines never see the list halfway through a change.
 */
package com.galvedex.android.off.market.hdp.data.visit.impl

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.off.market.hdp.data.visit.NudgeStatus
import com.galvedex.android.off.market.hdp.data.visit.OffMarketNudge
import com.galvedex.android.off.market.hdp.data.visit.OffMarketNudgeRepository
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Keeps the claims discovery nudges for the life of the process, oldest first.
 */
@Singleton
@ContributesBinding(AppScope::class)
class InMemoryOffMarketNudgeRepository @Inject constructor() : OffMarketNudgeRepository {
    private val mutex = Mutex()
    private val nudges = mutableListOf<OffMarketNudge>()

    /**
     * The count is inclusive, so a SHOWN nudge stamped exactly at sinceMillis counts, while
     * SNOOZED and PERMANENTLY_SUPPRESSED ones never do.
     */
    override suspend fun countShownNudgesSince(sinceMillis: Long): Int =
        mutex.withLock { nudges.count { it.status == NudgeStatus.SHOWN && it.timestamp >= sinceMillis } }

    /**
     * filter builds a new list, so the caller keeps a snapshot that later changes to the store do
     * not touch.
     */
    override suspend fun getNudgesForZpid(zpid: String): List<OffMarketNudge> =
        mutex.withLock { nudges.filter { it.zpid == zpid } }
}
