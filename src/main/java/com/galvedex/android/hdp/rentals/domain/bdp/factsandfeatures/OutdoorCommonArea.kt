package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures

/**
 * An outdoor common area of a rental building.
 */
enum class OutdoorCommonArea {
    DECK,
    GARDEN,
    GAZEBO,
    LAWN,
    PATIO,
    PICNIC_AREA,
    PLAYGROUND,
    ROOFTOP_DECK,
    TRAIL,
    WATER_FEATURE,
}
