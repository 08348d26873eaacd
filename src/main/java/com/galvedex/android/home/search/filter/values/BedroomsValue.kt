package com.galvedex.android.home.search.filter.values

import androidx.annotation.StringRes
import com.galvedex.android.home.search.filter.data.R

/**
 * The bedroom counts of the bedroom filters. ANY (-1) stands for an open bound. descriptionId is
 * the exact count ("1"); minOnlyDescriptionId is the count as a minimum ("1+"), used when the
 * filter does not ask for an exact match.
 */
enum class BedroomsValue(
    val bedroomsValue: Int,
    @StringRes val descriptionId: Int,
    @StringRes val minOnlyDescriptionId: Int?
) {
    ANY(-1, R.string.master_any, R.string.master_any),
    STUDIO(0, R.string.master_studio, R.string.master_studio),
    ONE(1, R.string.bedrooms_one, R.string.master_one_plus),
    TWO(2, R.string.bedrooms_two, R.string.master_two_plus),
    THREE(3, R.string.bedrooms_three, R.string.master_three_plus),
    FOUR(4, R.string.bedrooms_four, R.string.master_four_plus),
    FIVE(5, R.string.bedrooms_five, R.string.master_five_plus);

    companion object {
        /**
         * Unknown counts map to index 0, which is the "any" entry.
         */
        fun indexOfValue(bedrooms: Int): Int = entries.indexOfFirst { it.bedroomsValue == bedrooms }.coerceAtLeast(0)

        /**
         * Get the match from the predefined dropdown values. Null or negative minimums become
         * ANY; minimums above the largest count become the largest count.
         */
        fun getMinValueFromQuMinValue(bedrooms: Int?): Int {
            if (bedrooms == null || bedrooms < 0) return ANY.bedroomsValue
            return minOf(bedrooms, FIVE.bedroomsValue)
        }

        /**
         * Get the match from the predefined dropdown values. Null, negative or beyond-the-largest
         * maximums become ANY.
         */
        fun getMaxValueFromQuMaxValue(bedrooms: Int?): Int {
            if (bedrooms == null || bedrooms < 0 || bedrooms > FIVE.bedroomsValue) return ANY.bedroomsValue
            return bedrooms
        }
    }
}
