/*
 * Turns a ListClaimedHomedQuery result into ClaimedHomeData, either as one list or grouped by
 * claim type. Both parsers map confirmed homes to CONFIRMED and verified homes to VERIFIED in the
 * same way, and both give an empty result when data or viewer is null.
 */
package com.galvedex.android.feature.claimhome.impl.repository

import com.squareup.anvil.annotations.ContributesBinding
import com.galvedex.android.anvil.AppScope
import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.data.ClaimedHomeData.ClaimedHomeType
import com.galvedex.android.webservices.queries.zggraph.ListClaimedHomedQuery
import com.galvedex.android.feature.claimhome.pub.repository.ClaimedHomesHelper
import javax.inject.Inject

/**
 * Anvil binds this class as the ClaimedHomesHelper implementation in AppScope.
 */
@ContributesBinding(AppScope::class)
class ClaimedHomesHelperImpl @Inject constructor() : ClaimedHomesHelper {
    override fun parseListClaimedHomeData(data: ListClaimedHomedQuery.Data?): List<ClaimedHomeData> {
        // Confirmed entries come first, then verified ones; a home in both lists appears twice,
        // once per type.
        return data?.viewer?.let { viewer ->
            val claimedConfirmedPolys = viewer.confirmedClaimedHomes.orEmpty().map {
                // A null entry or a null propertyId becomes the string "null", since toString on a
                // null value gives that text.
                ClaimedHomeData(it?.propertyId.toString(), ClaimedHomeType.CONFIRMED)
            }
            val claimedVerifiedPolys = viewer.verifiedClaimedHomes.orEmpty().map {
                ClaimedHomeData(it?.propertyId.toString(), ClaimedHomeType.VERIFIED)
            }
            claimedConfirmedPolys.plus(claimedVerifiedPolys)
        }.orEmpty()
    }

    override fun parseMapClaimedHomeData(data: ListClaimedHomedQuery.Data?): Map<ClaimedHomeType, Set<ClaimedHomeData>> {
        // The inner return exits the function, so the empty map is reached only when data or
        // viewer is null. That case gives an empty map, not empty sets.
        return data?.viewer?.let { viewer ->
            return mapOf(
                ClaimedHomeType.CONFIRMED to viewer.confirmedClaimedHomes.orEmpty().map {
                    // toSet drops entries that compare equal, so ids repeated within one type
                    // collapse, unlike in the list parser.
                    ClaimedHomeData(it?.propertyId.toString(), ClaimedHomeType.CONFIRMED)
                }.toSet(),

                ClaimedHomeType.VERIFIED to viewer.verifiedClaimedHomes.orEmpty().map {
                    ClaimedHomeData(it?.propertyId.toString(), ClaimedHomeType.VERIFIED)
                }.toSet()
            )
        } ?: emptyMap()
    }
}
