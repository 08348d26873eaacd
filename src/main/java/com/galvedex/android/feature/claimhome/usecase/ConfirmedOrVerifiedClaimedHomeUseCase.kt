package com.galvedex.android.feature.claimhome.usecase

import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesDataRepository
import com.galvedex.android.ui.base.mappable.MappableItem
import com.galvedex.android.ui.base.mappable.home.HomeMapItem
import javax.inject.Inject

/**
 * This class consolidates all logic for detecting the presence of
 * confirmed or verified claimed home.
 */
class ConfirmedOrVerifiedClaimedHomeUseCase @Inject constructor(
    private val claimedHomesApiDataRepository: ClaimedHomesDataRepository
) {

    /**
     * Checks if logged in user has confirmed or verified claim home
     * @return boolean value indicating if user has confirmed or verified claim home. True if and only if user
     * has confirmed or verified homes, false otherwise.
     */
    suspend fun hasConfirmedOrVerifiedHomes(): Boolean {
        // An empty repository list gives false.
        return getConfirmedOrVerifiedClaimHomeList().isNotEmpty()
    }

    /**
     * Checks if a specific item is a confirmed or verified home
     * @param mappableItem The item to check
     * @return true if the item is a confirmed home, false otherwise
     */
    suspend fun isConfirmedOrVerified(
        mappableItem: MappableItem?
    ): Boolean {
        // Each call asks the repository again; nothing is cached in this class.
        val claimedHomeList = claimedHomesApiDataRepository.getClaimedHomeDataList()

        val confirmedHome = findConfirmedOrVerifiedItem(
            claimedHomeList,
            mappableItem
        )

        return confirmedHome != null
    }

    /**
     * @return list of confirmed or verified claim home list
     */
    suspend fun getConfirmedOrVerifiedClaimHomeList(): List<ClaimedHomeData> {
        val claimedHomeList = claimedHomesApiDataRepository.getClaimedHomeDataList()

        return filterConfirmedOrVerified(claimedHomeList)
    }

    @Deprecated("Use hasConfirmedOrVerifiedHomes instead, which is suspended")
    fun hasConfirmedOrVerifiedHomesSynchronous(): Boolean {
        // Same CONFIRMED or VERIFIED rule as the suspend variant, applied to the repository's
        // synchronous list.
        val synchronousData: List<ClaimedHomeData> = claimedHomesApiDataRepository.getClaimedHomeDataListSynchronous()
        val filteredList: List<ClaimedHomeData> = filterConfirmedOrVerified(synchronousData)
        return filteredList.isNotEmpty()
    }

    @Deprecated("Use isConfirmedOrVerified instead, which is suspended")
    fun isConfirmedOrVerifiedSynchronous(
        mappableItem: MappableItem?
    ): Boolean {
        // Shares findConfirmedOrVerifiedItem with the suspend version, so both give identical
        // answers for the same list.
        val synchronousData: List<ClaimedHomeData> = claimedHomesApiDataRepository.getClaimedHomeDataListSynchronous()
        val confirmedHome: ClaimedHomeData? = findConfirmedOrVerifiedItem(synchronousData, mappableItem)
        return confirmedHome != null
    }

    /**
     * Keeps repository order and drops every other claim type; an empty list yields an empty list.
     */
    private fun filterConfirmedOrVerified(claimedHomeList: List<ClaimedHomeData>): List<ClaimedHomeData> {
        val confirmedHomes = mutableListOf<ClaimedHomeData>()
        for (claimedHome in claimedHomeList) {
            if (claimedHome.claimedHomeType == ClaimedHomeData.ClaimedHomeType.CONFIRMED ||
                claimedHome.claimedHomeType == ClaimedHomeData.ClaimedHomeType.VERIFIED) {
                confirmedHomes += claimedHome
            }
        }
        return confirmedHomes
    }

    private fun findConfirmedOrVerifiedItem(
        claimedHomeList: List<ClaimedHomeData>,
        mappableItem: MappableItem?
    ): ClaimedHomeData? {
        // Null or non-HomeMapItem input is never confirmed, whatever the repository holds.
        val homeMapItem = mappableItem as? HomeMapItem ?: return null

        // Both conditions must hold on the same entry: other-typed entries for this zpid are
        // skipped, so a later CONFIRMED or VERIFIED entry still matches.
        return claimedHomeList.firstOrNull { claimedHome ->
            claimedHome.zpid == homeMapItem.zpid &&
                (claimedHome.claimedHomeType == ClaimedHomeData.ClaimedHomeType.CONFIRMED ||
                    claimedHome.claimedHomeType == ClaimedHomeData.ClaimedHomeType.VERIFIED)
        }
    }
}
