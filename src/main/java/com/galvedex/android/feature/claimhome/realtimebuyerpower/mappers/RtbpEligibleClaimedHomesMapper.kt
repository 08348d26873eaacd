/*
 * Keeps only the claimed homes that pass three checks, on their zestimate, price and sold date,
 * and turns each one into an RtbpClaimedHome whose fields are never null. The public method
 * filters first and then hands the survivors to the private converter, so the converter only ever
 * sees eligible homes.
 */
package com.galvedex.android.feature.claimhome.realtimebuyerpower.mappers

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.data.HomeInfoContainer
import com.galvedex.android.feature.claimhome.realtimebuyerpower.models.RtbpClaimedHome
import com.galvedex.android.feature.claimhome.realtimebuyerpower.models.ZestimateRange

class RtbpEligibleClaimedHomesMapper(private val useHighResImages: Boolean) {

    fun mapToEligibleClaimedHomes(claimedHomes: HomeInfoContainer?): List<RtbpClaimedHome> {
        // A null container gives an empty list, not null, so callers can always iterate the
        // result.
        claimedHomes?.let { container ->
            val validClaimedHomes = container.filter { claimedHomeInfo ->
                claimedHomeInfo.isRtbpEligible()
            }
            return mapToClaimedHomesList(validClaimedHomes)
        } ?: return mutableListOf()
    }

    private fun HomeInfo.isRtbpEligible(): Boolean {
        // A home is kept only if all three checks pass.
        return hasValidZestimate() && hasNonZeroPrice() && hasValidDateSold()
    }

    private fun mapToClaimedHomesList(homes: List<HomeInfo>): List<RtbpClaimedHome> {
        // Missing text becomes an empty string and missing numbers become zero. The zestimate
        // percents are parsed from strings, so a value like "abc" maps to 0.0, the same as null.
        return homes.map { home ->
            RtbpClaimedHome(
                zpid = home.zpid.toString(),
                streetAddress = home.streetAddress ?: "",
                city = home.city ?: "",
                state = home.state ?: "",
                zipCode = home.zipCode ?: "",
                imageUrl = home.getImageLink(useHighResImages) ?: "",
                zestimateRange = ZestimateRange(
                    mid = home.zestimate ?: 0,
                    low = home.zestimateLowPercent?.toDoubleOrNull() ?: 0.0,
                    high = home.zestimateHighPercent?.toDoubleOrNull() ?: 0.0
                ),
                lastSoldDate = home.dateSold ?: 0L,
                lastSoldPrice = home.price.toDouble()
            )
        }
    }
}
