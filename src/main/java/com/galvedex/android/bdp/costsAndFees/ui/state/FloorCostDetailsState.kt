package com.galvedex.android.bdp.costsAndFees.ui.state

/**
 * One floor cost summary card: the bed type, its price, and an id unique within the list.
 */
data class FloorCostDetailsState(
    val bedTypeText: String,
    val floorPriceText: String,
    val id: String,
)
