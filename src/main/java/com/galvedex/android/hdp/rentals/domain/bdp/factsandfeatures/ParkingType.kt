package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures

/**
 * A kind of parking a rental building offers.
 */
enum class ParkingType {
    ATTACHED_GARAGE,
    COVERED_PARKING,
    DETACHED_GARAGE,
    MULTI_LEVEL_GARAGE,
    PARKING_LOT,
    UNDERGROUND_GARAGE,
}
