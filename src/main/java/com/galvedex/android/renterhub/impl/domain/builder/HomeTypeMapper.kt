/*
 * Converts the web-service HomeType enum into RenterHubHomeType by a direct lookup in a fixed
 * table.
 */
package com.galvedex.android.renterhub.impl.domain.builder

import com.galvedex.android.renterhub.impl.domain.RenterHubHomeType
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import javax.inject.Inject

class HomeTypeMapper @Inject constructor() {
    /**
     * Each listed type maps to the constant of the same name; a HomeType left out of these keys
     * makes map return null rather than a fallback such as HOME_TYPE_UNKNOWN.
     */
    private val typeMap = mapOf(
        HomeType.APARTMENT to RenterHubHomeType.APARTMENT,
        HomeType.CONDO to RenterHubHomeType.CONDO,
        HomeType.LOT to RenterHubHomeType.LOT,
        HomeType.MANUFACTURED to RenterHubHomeType.MANUFACTURED,
        HomeType.MULTI_FAMILY to RenterHubHomeType.MULTI_FAMILY,
        HomeType.SINGLE_FAMILY to RenterHubHomeType.SINGLE_FAMILY,
        HomeType.HOME_TYPE_UNKNOWN to RenterHubHomeType.HOME_TYPE_UNKNOWN,
        HomeType.TOWNHOUSE to RenterHubHomeType.TOWNHOUSE,
    )

    fun map(type: HomeType): RenterHubHomeType? {
        return typeMap[type]
    }
}
