package com.galvedex.android.hdp.gettingaround.ui

/**
 * The kinds of getting-around scores.
 */
enum class GettingAroundItemType {
    WALK_SCORE,
    TRANSIT_SCORE,
    BIKE_SCORE,
}
