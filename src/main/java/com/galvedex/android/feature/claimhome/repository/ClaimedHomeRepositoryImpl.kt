/*
 * Supplies claimed-home lists built from the home info container held by the claim-home manager.
 * The container is fetched through a suspending bridge that uses the cached value if present, or
 * otherwise registers a listener and asks the manager to reload. Each public list is then built by
 * a mapper. With the eyeball flag, the RTBP list is narrowed to homes whose zpid also appears in
 * the ZO list, which takes a second container fetch.
 */
package com.galvedex.android.feature.claimhome.repository

import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.feature.claimhome.realtimebuyerpower.mappers.RtbpEligibleClaimedHomesMapper
import com.galvedex.android.feature.claimhome.realtimebuyerpower.mappers.ZoClaimedHomesMapper
import com.galvedex.android.feature.claimhome.realtimebuyerpower.models.RtbpClaimedHome
import com.galvedex.android.feature.claimhome.realtimebuyerpower.models.ZoClaimedHome
import com.galvedex.android.ui.base.managers.savehome.claimhome.ClaimHomeManagerInterface
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

class ClaimedHomeRepositoryImpl(
    private val claimedHomesManager: ClaimHomeManagerInterface,
    private val rtbpClaimedHomesMapper: RtbpEligibleClaimedHomesMapper,
    private val zoClaimedHomesMapper: ZoClaimedHomesMapper
): ClaimedHomeRepository {

    // Returns the cached container, or waits for the manager to load it
    internal suspend fun getClaimedHomesContainer(): HomeInfoContainer {
        // Suspends until a non-null container exists; the isActive checks keep a cancelled or
        // already resumed continuation from being resumed again.
        return suspendCancellableCoroutine { continuation ->
            val claimedHomeInfoContainer = claimedHomesManager.claimedHomeInfoContainer
            if(claimedHomeInfoContainer != null && continuation.isActive) {
                continuation.resume(claimedHomeInfoContainer)
            }
            else {
                // Registered before updateClaimHomeData so that a container delivered during that
                // call still reaches this continuation; null deliveries are ignored, so the
                // coroutine keeps waiting.
                claimedHomesManager.addClaimedHomeInfoContainerListener { homeInfoContainer ->
                    if (homeInfoContainer != null && continuation.isActive) {
                        continuation.resume(homeInfoContainer)
                    }
                }
                claimedHomesManager.updateClaimHomeData()
            }
        }
    }

    override suspend fun getRtbpClaimedHomes(withEyeball: Boolean): List<RtbpClaimedHome> {
        val homeInfoContainer = getClaimedHomesContainer()
        val claimedHomes = rtbpClaimedHomesMapper.mapToEligibleClaimedHomes(homeInfoContainer)
        // Without the flag, every eligible home is returned unfiltered.
        if(withEyeball) {
            val zoClaimedHomes = getZoClaimedHomes()
            val zoClaimedHomesZpids = zoClaimedHomes.map { it.zpid }
            // Keeps original order; e.g. RTBP zpids [1, 2, 3] and ZO zpids [2, 3] give the homes
            // with zpids 2 and 3, and an empty ZO list yields an empty result.
            return claimedHomes.filter { rtbpClaimedHome ->
                zoClaimedHomesZpids.contains(rtbpClaimedHome.zpid)
            }
        }

        return claimedHomes
    }


    suspend fun getZoClaimedHomes(): List<ZoClaimedHome> {
        val homeInfoContainer = getClaimedHomesContainer()
        return zoClaimedHomesMapper.map(homeInfoContainer)
    }


}
