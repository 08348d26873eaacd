package com.galvedex.android.hdp.rentals.domain.bdp.factsandfeatures

/**
 * A laundry appliance of a rental building.
 */
enum class Appliance {
    DRYER,
    WASHER,
}
