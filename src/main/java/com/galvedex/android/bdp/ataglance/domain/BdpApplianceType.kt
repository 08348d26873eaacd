package com.galvedex.android.bdp.ataglance.domain

/**
 * In-unit appliances the building lists; the lowercase name is shown in the laundry tile.
 */
enum class BdpApplianceType {
    DRYER,
    WASHER,
}
