package com.galvedex.android.home.search.filter.values

import androidx.annotation.StringRes
import com.galvedex.android.home.search.filter.data.R

/**
 * The minimum parking spot counts of the parking spots filter. ANY (0) stands for no minimum.
 */
enum class ParkingSpotsValue(val parkingSpots: Int, @StringRes val descriptionId: Int) {
    ANY(0, R.string.master_any),
    ONE_PLUS(1, R.string.master_one_plus),
    TWO_PLUS(2, R.string.master_two_plus),
    THREE_PLUS(3, R.string.master_three_plus),
    FOUR_PLUS(4, R.string.master_four_plus);

    companion object {
        /**
         * Unknown counts map to index 0, which is the "any" entry.
         */
        fun indexOfValue(parkingSpots: Int): Int = entries.indexOfFirst { it.parkingSpots == parkingSpots }.coerceAtLeast(0)

        /**
         * Get the match from the predefined dropdown values: negative counts give ANY and counts
         * above the largest give the largest.
         */
        fun getValueFromQuValue(parkingSpots: Int): Int =
            parkingSpots.coerceIn(ANY.parkingSpots, FOUR_PLUS.parkingSpots)
    }
}
