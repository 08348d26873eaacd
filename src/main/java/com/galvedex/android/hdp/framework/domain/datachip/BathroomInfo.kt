package com.galvedex.android.hdp.framework.domain.datachip

import java.io.Serializable

/**
 * Represents a listing's bathroom counts: the total as a decimal and the count of each kind.
 */
data class BathroomInfo(
    val bathroomFloat: Double = 0.0,
    val bathroomsFull: Int = 0,
    val bathroomsThreeQuarter: Int = 0,
    val bathroomsHalf: Int = 0,
    val bathroomsOneQuarter: Int = 0,
    val bathroomsPartial: Int = 0
) : Serializable {
    /**
     * The tooltip spells out the kinds of bathroom when a three-quarter or quarter bath is
     * among them, which the decimal total does not tell.
     */
    val shouldShowTooltip: Boolean
        get() = bathroomsThreeQuarter > 0 || bathroomsOneQuarter > 0
}
