/*
 * Translates the web-service HomeStatus enum into the renter hub's own RenterHubHomeStatus through
 * a fixed lookup table, so domain code does not depend on the query type.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import com.galvedex.android.renterhub.impl.domain.RenterHubHomeStatus
import com.galvedex.android.webservices.queries.zggraph.type.HomeStatus
import javax.inject.Inject

class HomeStatusMapper @Inject constructor() {
    /**
     * STATUS_UNKNOWN and UNKNOWN__ both collapse to UNKNOWN, and any HomeStatus constant missing
     * from these keys has no entry.
     */
    private val statusMap: Map<HomeStatus, RenterHubHomeStatus> = mapOf(
        HomeStatus.FORECLOSED to RenterHubHomeStatus.FORECLOSED,
        HomeStatus.FOR_RENT to RenterHubHomeStatus.FOR_RENT,
        HomeStatus.FOR_SALE to RenterHubHomeStatus.FOR_SALE,
        HomeStatus.OTHER to RenterHubHomeStatus.OTHER,
        HomeStatus.PENDING to RenterHubHomeStatus.PENDING,
        HomeStatus.PRE_FORECLOSURE to RenterHubHomeStatus.PRE_FORECLOSURE,
        HomeStatus.RECENTLY_SOLD to RenterHubHomeStatus.RECENTLY_SOLD,
        HomeStatus.SOLD to RenterHubHomeStatus.SOLD,
        HomeStatus.STATUS_UNKNOWN to RenterHubHomeStatus.UNKNOWN,
        HomeStatus.UNKNOWN__ to RenterHubHomeStatus.UNKNOWN
    )

    /**
     * Returns null for a status that is not a key, so callers must handle a missing mapping.
     */
    fun map(homeStatus: HomeStatus): RenterHubHomeStatus? {
        return statusMap[homeStatus]
    }
}
