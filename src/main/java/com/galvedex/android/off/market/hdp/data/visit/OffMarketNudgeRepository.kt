package com.galvedex.android.off.market.hdp.data.visit

/** The claims discovery nudges shown so far, across all homes. */
interface OffMarketNudgeRepository {
    /** How many nudges with status SHOWN were recorded at or after [sinceMillis]. */
    suspend fun countShownNudgesSince(sinceMillis: Long): Int

    /** The home's nudges, oldest first. */
    suspend fun getNudgesForZpid(zpid: String): List<OffMarketNudge>
}
