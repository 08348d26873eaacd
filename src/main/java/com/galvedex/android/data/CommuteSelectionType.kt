package com.galvedex.android.data

/**
 * How the commute location of the filter was chosen: picked from the autocomplete list or typed.
 * [analyticsValue] is the code the search filter block reports.
 */
enum class CommuteSelectionType(val analyticsValue: String) {
    AUTOCOMPLETE("autocomplete"),
    MANUAL("manual")
}
