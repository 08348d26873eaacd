package com.galvedex.android.rentalhdp.buildinglink.ui

/**
 * The "learn more about this building" link: the building's id and name.
 */
data class BuildingLearnMoreState(
    val lotId: String?,
    val buildingName: String?,
)
