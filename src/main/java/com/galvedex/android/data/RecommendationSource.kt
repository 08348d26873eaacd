package com.galvedex.android.data

/**
 * A class of integers that specify the source of the recommendation
 */
enum class RecommendationSource(val value: Int) {
    /**
     * Zero means unknown; known sources use 1 through 4.
     */
    SOURCE_UNKNOWN(0),
    GRS(1),
    HRS(2),
    ZO(3),
    VIRTUAL_TOUR(4)
}
