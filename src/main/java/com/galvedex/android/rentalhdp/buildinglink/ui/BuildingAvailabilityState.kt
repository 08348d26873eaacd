package com.galvedex.android.rentalhdp.buildinglink.ui

/**
 * The building availability card: the building's id and name and how many rental units it has.
 */
data class BuildingAvailabilityState(
    val lotId: String?,
    val buildingName: String,
    val unitCount: Int,
)
