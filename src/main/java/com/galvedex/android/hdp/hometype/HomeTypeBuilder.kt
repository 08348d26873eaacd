package com.galvedex.android.hdp.hometype

import com.galvedex.android.data.HomeInfo
import com.galvedex.android.webservices.queries.zggraph.type.HomeType
import javax.inject.Inject

/**
 * Maps the graph's home type onto the app's home type.
 */
class HomeTypeBuilder @Inject constructor() {

    /**
     * The same mapping as the mappable item builder: CONDO and LOT map to the wider CONDO_COOP and
     * LOT_LAND values, and null or any type not listed maps to OTHER.
     */
    fun convertToHomeInfoHomeType(homeType: HomeType?): HomeInfo.HomeType {
        return when (homeType) {
            HomeType.SINGLE_FAMILY -> HomeInfo.HomeType.SINGLE_FAMILY
            HomeType.CONDO -> HomeInfo.HomeType.CONDO_COOP
            HomeType.APARTMENT -> HomeInfo.HomeType.APARTMENT
            HomeType.LOT -> HomeInfo.HomeType.LOT_LAND
            HomeType.TOWNHOUSE -> HomeInfo.HomeType.TOWNHOUSE
            HomeType.MULTI_FAMILY -> HomeInfo.HomeType.MULTI_FAMILY
            HomeType.MANUFACTURED -> HomeInfo.HomeType.MANUFACTURED
            else -> HomeInfo.HomeType.OTHER
        }
    }
}
