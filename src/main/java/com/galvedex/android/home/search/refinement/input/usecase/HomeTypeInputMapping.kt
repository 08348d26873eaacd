package com.galvedex.android.home.search.refinement.input.usecase

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.webservices.queries.zggraph.type.PropertySearchHomeType

/**
 * The search service's name for a home type: condos/co-ops are CONDO, lots/land LAND and
 * townhouses TOWNHOME. A type the service has no name for is UNKNOWN__.
 */
fun HomeInfo.HomeType.toSearchHomeType(): PropertySearchHomeType = when (this) {
    HomeInfo.HomeType.SINGLE_FAMILY -> PropertySearchHomeType.SINGLE_FAMILY
    HomeInfo.HomeType.CONDO_COOP -> PropertySearchHomeType.CONDO
    HomeInfo.HomeType.MULTI_FAMILY -> PropertySearchHomeType.MULTI_FAMILY
    HomeInfo.HomeType.MANUFACTURED -> PropertySearchHomeType.MANUFACTURED
    HomeInfo.HomeType.LOT_LAND -> PropertySearchHomeType.LAND
    HomeInfo.HomeType.TOWNHOUSE -> PropertySearchHomeType.TOWNHOME
    HomeInfo.HomeType.APARTMENT -> PropertySearchHomeType.APARTMENT
    HomeInfo.HomeType.OTHER -> PropertySearchHomeType.UNKNOWN__
}
