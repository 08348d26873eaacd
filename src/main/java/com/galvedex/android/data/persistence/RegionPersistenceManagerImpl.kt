/*
 * Caches looked-up regions in a local database and reads them back. Each region is stored by id,
 * type, matched text and bounding rect, with two timestamps. Writes run fire-and-forget on IO
 * coroutines, and each write also purges entries older than a cutoff taken from a remote-config
 * hour count. Reads are suspend functions, with CompletableFuture wrappers for callers outside
 * coroutines.
 */
package com.galvedex.android.data.persistence

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.RegionType
import com.galvedex.android.experimentation.legacy.RemoteConfigKeys
import com.galvedex.android.experimentation.legacy.RemoteConfigManager
import com.galvedex.android.util.ZGeoRect

import java.util.Calendar
import java.util.Date
import java.util.concurrent.CompletableFuture
import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.future.future
import kotlinx.coroutines.launch

@ContributesBinding(AppScope::class)
class RegionPersistenceManagerImpl @Inject constructor (private val regionDatabase: RegionDatabase) :
    RegionPersistenceManager {

    companion object {
        /**
         * Recomputed on every read as now minus the configured hours. For example, 24 gives the
         * epoch millis of this moment 24 hours ago.
         */
        val deleteRecordsBeforeTime: Long get() {
            val calendar = Calendar.getInstance()
            var configRegionCacheExpirationHours =
                    RemoteConfigManager.getInstance().getConfigLong(RemoteConfigKeys.ANDROID_REGION_CACHE_EXPIRATION_HOURS)
            // Negated so that calendar.add steps back in time rather than forward.
            configRegionCacheExpirationHours *= -1
            calendar.add(Calendar.HOUR, configRegionCacheExpirationHours.toInt())
            return calendar.timeInMillis
        }
    }

    // Caches the region in the local db
    override fun storeRegion(regionId: Int, regionType: RegionType, matchedText: String, rect: ZGeoRect) {
        // Returns at once, so the caller is not told when the purge and insert finish or whether
        // they failed.
        CoroutineScope(Dispatchers.IO).launch {
            regionDatabase
                .regionDao()
                .apply {
                    // Purge expired records before inserting the record
                    deleteExpiredEntriesOrIfOverLimit(deleteRecordsBeforeTime)
                    // Both timestamp fields start at the current time, but each comes from its own
                    // Date call.
                    insertOrUpdateRegionEntity(RegionEntity(regionId, regionType, matchedText, rect, Date().time, Date().time))
                }

        }
    }

    /**
     * Refreshes a region's timestamp without blocking the caller.
     */
    override fun touchRegion(regionId: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            // The timestamp is refreshed before the purge so a touched region that was older than
            // the cutoff is not removed by this same purge.
            regionDatabase.regionDao().updateTimestamp(regionId, Date().time)
            // Purge expired records after updating the timestamp
            regionDatabase.regionDao().deleteExpiredEntriesOrIfOverLimit(deleteRecordsBeforeTime)
        }
    }

    /**
     * Lookup by region id; the result is null when nothing is found.
     */
    override suspend fun getRegion(id: Int): RegionEntity? {
        return regionDatabase
            .regionDao()
            .findByRegionId(id)
    }

    /**
     * Lookup by the text the region was matched from, with the same nullable result as the id
     * lookup.
     */
    override suspend fun getRegion(matchedText: String): RegionEntity? {
        return regionDatabase
            .regionDao()
            .findByRegionMatchedText(matchedText)
    }

    /**
     * Runs the suspend lookup on the IO dispatcher, and the future completes exceptionally if the
     * lookup throws.
     */
    override fun getRegionAsync(id: Int): CompletableFuture<RegionEntity?> {
        return CoroutineScope(Dispatchers.IO).future { getRegion(id) }
    }

    override fun getRegionAsync(matchedText: String): CompletableFuture<RegionEntity?> {
        return CoroutineScope(Dispatchers.IO).future { getRegion(matchedText) }
    }
}
