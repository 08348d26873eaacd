package com.galvedex.android.hdp.affordability.ui.impl.compose.linechart

/**
 * The order of the line chart's segments: as given, or by percentage.
 */
enum class Sort {
    FIXED,
    ASCENDING,
    DESCENDING,
}
