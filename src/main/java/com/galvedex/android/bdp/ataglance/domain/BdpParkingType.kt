package com.galvedex.android.bdp.ataglance.domain

/**
 * A kind of parking the building offers: the schema's parking types and the other kinds its
 * at-a-glance tile names.
 */
enum class BdpParkingType {
    ATTACHED_GARAGE,
    DETACHED_GARAGE,
    UNDERGROUND_GARAGE,
    PARKING_LOT,
    COVERED_PARKING,
    MULTI_LEVEL_GARAGE,
    GARAGE,
    STREET_PARKING,
    SURFACE_PARKING_LOT,
    OTHER,
}
