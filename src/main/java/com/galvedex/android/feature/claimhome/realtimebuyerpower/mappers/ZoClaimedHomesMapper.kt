/*
 * Converts a home info container into ZoClaimedHome values. It keeps only entries whose
 * zoAvailable is exactly true, so both false and null are dropped. Missing text fields and a
 * missing image link become empty strings.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.mappers

import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.feature.claimhome.realtimebuyerpower.models.ZoClaimedHome

class ZoClaimedHomesMapper(
    private val useHighResImage: Boolean
) {
    /**
     * For example, three entries with zoAvailable true, null and false yield a one-element list.
     */
    fun map(claimedHomeInfoContainer: HomeInfoContainer): List<ZoClaimedHome> {
        return claimedHomeInfoContainer
            .filter { homeInfo -> homeInfo.zoAvailable == true }
            .map { homeInfo ->
                ZoClaimedHome(
                    zpid = "${homeInfo.zpid}",
                    streetAddress = homeInfo.streetAddress ?: "",
                    city = homeInfo.city ?: "",
                    state = homeInfo.state ?: "",
                    zipCode = homeInfo.zipCode ?: "",
                    imageUrl = homeInfo.getImageLink(useHighRes = useHighResImage) ?: ""
                )
            }
    }
}
