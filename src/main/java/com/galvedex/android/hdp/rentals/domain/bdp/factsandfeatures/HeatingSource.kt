package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures

/**
 * The heating source of a rental building.
 */
enum class HeatingSource {
    ELECTRIC,
    GAS,
    HEAT_PUMP,
    OIL,
    OTHER,
    PROPANE_BUTANE,
    SOLAR,
}
