package com.galvedex.android.bdp.ataglance.domain

/**
 * The building's air conditioning, as its at-a-glance tile names it; AVAILABLE when it has some of
 * no named kind.
 */
enum class BdpAirConditioningType {
    AVAILABLE,
    CENTRAL,
    WALL,
    WINDOW,
}
