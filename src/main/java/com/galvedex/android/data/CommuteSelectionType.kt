package com.galvedex.android.data

/**
 * How the commute location of the filter was chosen: picked from the autocomplete list or typed.
 */
enum class CommuteSelectionType {
    AUTOCOMPLETE,
    MANUAL
}
