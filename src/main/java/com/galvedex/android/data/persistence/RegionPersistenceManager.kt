package com.galvedex.android.data.persistence

import com.galvedex.android.data.RegionType
import com.galvedex.android.util.ZGeoRect
import java.util.concurrent.CompletableFuture

/**
 * Stores looked-up regions on the device and reads them back by id or matched text.
 */
interface RegionPersistenceManager {
    fun storeRegion(regionId: Int, regionType: RegionType, matchedText: String, rect: ZGeoRect)

    fun touchRegion(regionId: Int)

    suspend fun getRegion(id: Int): RegionEntity?

    suspend fun getRegion(matchedText: String): RegionEntity?

    fun getRegionAsync(id: Int): CompletableFuture<RegionEntity?>

    fun getRegionAsync(matchedText: String): CompletableFuture<RegionEntity?>
}
