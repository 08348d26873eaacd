package com.galvedex.android.bdp.unitpicker.ui.v2.state

/**
 * The show-more button under a section of a building's unit list. [hiddenUnitCount] is the number
 * of the section's units that the collapsed list does not show; zero means the list is expanded.
 */
data class BdpShowMoreUnitsState(
    val showMoreType: BdpShowMoreType,
    val hiddenUnitCount: Int,
)

/** The section of the unit list that a show-more button expands: floor plans or single units. */
enum class BdpShowMoreType {
    FLOOR_PLANS,
    UNITS,
}
