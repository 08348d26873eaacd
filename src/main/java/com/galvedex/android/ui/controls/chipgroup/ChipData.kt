package com.galvedex.android.ui.controls.chipgroup

/**
 * One chip of the search bar: its label, the id of what it stands for (a region id, a school id,
 * or one of the fixed ids below for chips that have no id of their own) and its type.
 */
data class ChipData(
    val label: String,
    val id: Int,
    val idType: ChipDataType = ChipDataType.REGION
) {
    val type: ChipDataType
        get() = idType

    companion object {
        // Region ids are positive, so the chips without an id of their own take negative ones.
        const val SAVED_SEARCH_CHIP_ID = -1
        const val POINT_OF_INTEREST_CHIP_ID = -2
        const val POINT_REGION = -3
        const val NLS_QUERY_CHIP_ID = -4
        const val CURRENT_LOCATION_CHIP_ID = -5
        const val CUSTOM_BOUNDARY_CHIP_ID = -6
    }
}
