package com.galvedex.android.bdp.floorPlanSelectors.ui

/**
 * ALL stands for every option of the row, ROOM for the rooms-for-rent option; every other chip is
 * DEFAULT.
 */
enum class FloorPlanSelectorChipType {
    DEFAULT,
    ALL,
    ROOM,
}
