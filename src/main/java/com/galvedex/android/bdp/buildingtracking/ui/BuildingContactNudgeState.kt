package com.galvedex.android.bdp.buildingtracking.ui

/**
 * The building contact nudge: a card that asks a renter who follows a building to contact it.
 * [type] picks its wording: the renter's engagement with the building, or the renter's visits.
 */
data class BuildingContactNudgeState(
    val buildingId: String,
    val type: BuildingContactNudgeType = BuildingContactNudgeType.ENGAGEMENT,
)

/** What the nudge points to: the renter's engagement with the building, or repeat visits. */
enum class BuildingContactNudgeType {
    ENGAGEMENT,
    VISITS,
}
