package com.galvedex.android.bdp.events

/**
 * The column headers the unit picker's table can be sorted by.
 */
enum class UnitPickerSortHeader {
    Unit,
    Sqft,
    Avail,
    BaseRent,
    ;

    companion object {
        /**
         * Clicking the header already sorted by flips its direction; clicking another header
         * sorts by it ascending.
         */
        fun nextDirection(
            currentHeader: UnitPickerSortHeader?,
            clickedHeader: UnitPickerSortHeader,
            currentIsAscending: Boolean,
        ): Boolean = if (currentHeader == clickedHeader) !currentIsAscending else true
    }
}
