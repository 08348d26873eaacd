package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures

/**
 * The air conditioning of a rental building; YES when it has some of unknown kind.
 */
enum class AirConditioner {
    CENTRAL,
    WALL,
    WINDOW,
    YES,
}
