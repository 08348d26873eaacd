package com.galvedex.android.home.search.filter.values

import androidx.annotation.StringRes
import com.galvedex.android.home.search.filter.data.R

/**
 * The minimum bathroom counts of the bathroom filter. ANY (0) stands for no minimum.
 */
enum class BathroomsValue(val bathroomsValue: Float, @StringRes val descriptionId: Int) {
    ANY(0f, R.string.master_any),
    ONE_PLUS(1f, R.string.master_one_plus),
    ONE_POINT_FIVE_PLUS(1.5f, R.string.master_one_point_five_plus),
    TWO_PLUS(2f, R.string.master_two_plus),
    THREE_PLUS(3f, R.string.master_three_plus),
    FOUR_PLUS(4f, R.string.master_four_plus);

    companion object {
        /**
         * Unknown counts map to index 0, which is the "any" entry.
         */
        fun indexOfValue(bathrooms: Float): Int = entries.indexOfFirst { it.bathroomsValue == bathrooms }.coerceAtLeast(0)

        /**
         * Get the match from the predefined dropdown values: the largest value not above the
         * given minimum, so 2.5 gives 2 and anything below 1 gives ANY.
         */
        fun getValueFromQuValue(bathrooms: Float): Float =
            entries.last { it.bathroomsValue <= bathrooms || it == ANY }.bathroomsValue
    }
}
