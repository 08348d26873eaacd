package com.galvedex.android.ui.controls.chipgroup

/**
 * What a search-bar chip stands for.
 */
enum class ChipDataType {
    REGION,
    SCHOOL,
    CURRENT_LOCATION,
    CUSTOM_BOUNDARY,
    NLS_QUERY,
    POINT_OF_INTEREST,
    POINT_REGION,
    SAVED_SEARCH
}
