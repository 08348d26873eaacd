/*
 * Turns a claimed-homes query response, which may be null, into ClaimedHomeData, either as a flat
 * list or grouped by claim type into sets.
 */
package com.galvedex.android.feature.claimhome.pub.repository

import com.galvedex.android.data.ClaimedHomeData
import com.galvedex.android.webservices.queries.zggraph.ListClaimedHomedQuery

interface ClaimedHomesHelper {

    fun parseListClaimedHomeData(data: ListClaimedHomedQuery.Data?):
        List<ClaimedHomeData>

    /**
     * The claimed homes grouped by claim type.
     */
    fun parseMapClaimedHomeData(data: ListClaimedHomedQuery.Data?):
        Map<ClaimedHomeData.ClaimedHomeType, Set<ClaimedHomeData>>
}
