package com.galvedex.android.home.search.filter.values

import androidx.annotation.StringRes
import com.galvedex.android.home.search.filter.data.R

/**
 * The home size (living area) values of the square feet dropdowns, smallest first. ANY (0) stands
 * for an open bound on either side.
 */
enum class HomeSizeValue(val sqftValue: Int, @StringRes val descriptionId: Int) {
    ANY(0, R.string.master_any),
    FIVE_HUNDRED_SQFT(500, R.string.five_hundred_sqft),
    SEVEN_HUNDRED_FIFTY_SQFT(750, R.string.seven_hundred_fifty_sqft),
    ONE_THOUSAND_SQFT(1000, R.string.one_thousand_sqft),
    ONE_THOUSAND_TWO_HUNDRED_FIFTY_SQFT(1250, R.string.one_thousand_two_hundred_fifty_sqft),
    ONE_THOUSAND_FIVE_HUNDRED_SQFT(1500, R.string.one_thousand_five_hundred_sqft),
    ONE_THOUSAND_SEVEN_HUNDRED_FIFTY_SQFT(1750, R.string.one_thousand_seven_hundred_fifty_sqft),
    TWO_THOUSAND_SQFT(2000, R.string.two_thousand_sqft),
    TWO_THOUSAND_TWO_HUNDRED_FIFTY_SQFT(2250, R.string.two_thousand_two_hundred_fifty_sqft),
    TWO_THOUSAND_FIVE_HUNDRED_SQFT(2500, R.string.two_thousand_five_hundred_sqft),
    TWO_THOUSAND_SEVEN_HUNDRED_FIFTY_SQFT(2750, R.string.two_thousand_seven_hundred_fifty_sqft),
    THREE_THOUSAND_SQFT(3000, R.string.three_thousand_sqft),
    THREE_THOUSAND_FIVE_HUNDRED_SQFT(3500, R.string.three_thousand_five_hundred_sqft),
    FOUR_THOUSAND_SQFT(4000, R.string.four_thousand_sqft),
    FIVE_THOUSAND_SQFT(5000, R.string.five_thousand_sqft),
    SEVEN_THOUSAND_FIVE_HUNDRED_SQFT(7500, R.string.seventy_five_hundred_sqft);

    companion object {
        /**
         * Unknown sizes map to index 0, which is the "any" entry.
         */
        fun indexOfValue(sqft: Int): Int = entries.indexOfFirst { it.sqftValue == sqft }.coerceAtLeast(0)

        /**
         * Get the match from the predefined dropdown values: the largest value not above the
         * given minimum. Null or non-positive minimums become ANY.
         */
        fun getMinValueFromQuMinValue(sqft: Int?): Int {
            if (sqft == null || sqft <= 0) return ANY.sqftValue
            return entries.last { it.sqftValue <= sqft }.sqftValue
        }

        /**
         * Get the match from the predefined dropdown values: the smallest value not below the
         * given maximum. Null, non-positive or beyond-the-largest maximums become ANY.
         */
        fun getMaxValueFromQuMaxValue(sqft: Int?): Int {
            if (sqft == null || sqft <= 0) return ANY.sqftValue
            return (entries.firstOrNull { it != ANY && it.sqftValue >= sqft } ?: ANY).sqftValue
        }
    }
}
